/*
 * Wraps a SparseArray mapping int keys to lists of ImageData; the field stays null until assigned.
 */
package com.pelratra.duplicatephotocleaner.events;

import android.util.SparseArray;

import com.pelratra.duplicatephotocleaner.service.ImageData;

import java.util.List;

public class ShowResultsEvent {
    public SparseArray<List<ImageData>> resultSet;
}
