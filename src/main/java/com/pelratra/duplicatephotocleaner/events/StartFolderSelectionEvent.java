/*
 * An empty class with no fields; only its type distinguishes its instances.
 */
package com.pelratra.duplicatephotocleaner.events;

public class StartFolderSelectionEvent {
}
