/*
 * Holds an error flag and an error count, both set by the constructor into public, mutable fields.
 */
package com.pelratra.duplicatephotocleaner.events;

public class FileDeleteCompleteEvent {
    public int errorCount;
    public boolean hasError;

    /**
     * The parameters come flag first and count second, the reverse of the field order.
     */
    public FileDeleteCompleteEvent(boolean hasError,int errorCount){
        this.errorCount=errorCount;
        this.hasError=hasError;
    }
}
