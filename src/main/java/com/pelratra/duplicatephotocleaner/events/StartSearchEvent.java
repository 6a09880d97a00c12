/*
 * Carries one public boolean, start, which is false until assigned.
 */
package com.pelratra.duplicatephotocleaner.events;

public class StartSearchEvent {
    public boolean start;
}
