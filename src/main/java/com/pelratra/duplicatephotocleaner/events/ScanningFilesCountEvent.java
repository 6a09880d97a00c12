/*
 * Carries one file count, which the constructor copies into a public field.
 */
package com.pelratra.duplicatephotocleaner.events;

public class ScanningFilesCountEvent {
    public int filesCount;
    public ScanningFilesCountEvent(int filesCount){
        this.filesCount=filesCount;
    }
}
