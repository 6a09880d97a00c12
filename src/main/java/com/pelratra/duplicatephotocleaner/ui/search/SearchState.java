package com.pelratra.duplicatephotocleaner.ui.search;

/**
 * Whether a scan is running; the start/stop text and the folder choice follow it.
 */
public enum SearchState {
    STOPPED,
    SCANNING
}
