/*
 * Wraps one event type taken from the constructor. CANCEL (1) and APPLY (2) are the defined
 * values, but any int is accepted.
 */
package com.pelratra.duplicatephotocleaner.events;

public class SettingsChangeEvent {

    public static final int CANCEL=1;
    public static final int APPLY=2;
    public int eventType;

    public SettingsChangeEvent(int eventType){
        this.eventType=eventType;
    }
}
