/*
 * Two public int fields, currentProgress and totalFiles, both zero until assigned.
 */
package com.pelratra.duplicatephotocleaner.events;

public class ScanProgressEvent {
    public int currentProgress;
    public int totalFiles;
}
