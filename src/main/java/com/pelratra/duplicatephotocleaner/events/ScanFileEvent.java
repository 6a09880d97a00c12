/*
 * Holds one public string field, currentFile, which stays null until a caller assigns it.
 */
package com.pelratra.duplicatephotocleaner.events;

public class ScanFileEvent {
    public String currentFile;
}
