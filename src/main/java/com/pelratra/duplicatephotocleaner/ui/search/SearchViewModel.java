/*
 * Holds the scan screen's observable state for data binding and drives a scan through the event
 * bus. onStartStopClicked flips between STOPPED and SCANNING and posts a StartSearchEvent whose
 * start flag says which. A start also resets the counters and the time base. While the view model
 * is registered, file counts, progress and final results arrive from the bus on the main thread.
 * On results it counts the duplicates, marks the scan stopped and shows the fix button.
 * showResultView then passes the stored result set on in a ShowResultsEvent.
 */
package com.pelratra.duplicatephotocleaner.ui.search;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

import com.pelratra.duplicatephotocleaner.events.ScanProgressEvent;
import com.pelratra.duplicatephotocleaner.events.ScanResultsEvent;
import com.pelratra.duplicatephotocleaner.events.ScanningFilesCountEvent;
import com.pelratra.duplicatephotocleaner.events.ShowResultsEvent;
import com.pelratra.duplicatephotocleaner.events.StartFolderSelectionEvent;
import com.pelratra.duplicatephotocleaner.events.StartSearchEvent;
import com.pelratra.duplicatephotocleaner.service.ImageData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The search screen's state: starts and stops the scan and follows its events to the end.
 */
public class SearchViewModel {
    /**
     * Milliseconds since the last start, measured with SystemClock.elapsedRealtime, so changes to
     * the wall clock do not affect it.
     */
    private final ObservableLong elapsedTime = new ObservableLong();
    /**
     * Shared with the scanner and set by the folder chooser; it is null until a folder is chosen.
     */
    private final ObservableField<String> selectedFolderText = new ObservableField<>();
    private final ObservableInt selectFolderVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Shown when results arrive and hidden again when a new scan starts.
     */
    private final ObservableInt fixButtonVisibility = new ObservableInt(View.GONE);
    private final ObservableInt scanFilesCount = new ObservableInt();
    private final ObservableInt currentSearchProgress = new ObservableInt();
    private final ObservableField<SearchState> currentSearchState = new ObservableField<>(SearchState.STOPPED);
    private final ObservableInt duplicateCount = new ObservableInt();
    /**
     * Set only by onScanResults, and null before the first results arrive.
     */
    private SparseArray<List<ImageData>> resultSet;
    /**
     * The elapsedRealtime value at the last start; the base for elapsedTime.
     */
    private long startTime;

    public ObservableLong getElapsedTime() {
        return elapsedTime;
    }

    public ObservableField<String> getSelectedFolderText() {
        return selectedFolderText;
    }

    public ObservableInt getSelectFolderVisibility() {
        return selectFolderVisibility;
    }

    public ObservableInt getFixButtonVisibility() {
        return fixButtonVisibility;
    }

    public ObservableInt getScanFilesCount() {
        return scanFilesCount;
    }

    public ObservableInt currentSearchProgress() {
        return currentSearchProgress;
    }

    public ObservableField<SearchState> getCurrentSearchState() {
        return currentSearchState;
    }

    public int getProgressViewVisibility() {
        return View.VISIBLE;
    }

    public ObservableInt getDuplicateCount() {
        return duplicateCount;
    }

    public void onStartStopClicked() {
        StartSearchEvent event = new StartSearchEvent();
        // Any state other than SCANNING starts a scan, so a press while scanning stops it.
        event.start = currentSearchState.get() != SearchState.SCANNING;
        // Only a start resets; a stop leaves the last counts and time on screen.
        if (event.start) {
            startTime = SystemClock.elapsedRealtime();
            elapsedTime.set(0);
            scanFilesCount.set(0);
            currentSearchProgress.set(0);
            fixButtonVisibility.set(View.GONE);
        }
        currentSearchState.set(event.start ? SearchState.SCANNING : SearchState.STOPPED);
        // The folder button is hidden while scanning, so the folder cannot be changed mid-scan.
        selectFolderVisibility.set(event.start ? View.GONE : View.VISIBLE);
        EventBus.getDefault().post(event);
    }

    public void onSelectFolderClicked() {
        EventBus.getDefault().post(new StartFolderSelectionEvent());
    }

    /**
     * Sends the last stored results; SearchActivity puts them in its results model and shows the
     * group list.
     */
    public void showResultView() {
        ShowResultsEvent event = new ShowResultsEvent();
        event.resultSet = resultSet;
        EventBus.getDefault().post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanningFilesCount(ScanningFilesCountEvent event) {
        scanFilesCount.set(event.filesCount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanProgress(ScanProgressEvent event) {
        // Guards the division. For example, 37 of 250 files gives 37 * 100 / 250 = 14, because
        // integer division drops the .8.
        if (event.totalFiles > 0) {
            currentSearchProgress.set(event.currentProgress * 100 / event.totalFiles);
        }
        // Elapsed time only moves when a progress event comes in; there is no timer.
        elapsedTime.set(SystemClock.elapsedRealtime() - startTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResults(ScanResultsEvent event) {
        // A group holds a photo and its copies, so a group of n adds n - 1: groups of 3 and 2 give
        // 2 + 1 = 3 duplicates.
        resultSet = event.resultSet;
        int duplicates = 0;
        for (int i = 0; i < resultSet.size(); i++) {
            duplicates += resultSet.valueAt(i).size() - 1;
        }
        duplicateCount.set(duplicates);
        // Shown as complete whatever the last progress event reported.
        currentSearchProgress.set(100);
        elapsedTime.set(SystemClock.elapsedRealtime() - startTime);
        currentSearchState.set(SearchState.STOPPED);
        selectFolderVisibility.set(View.VISIBLE);
        fixButtonVisibility.set(View.VISIBLE);
    }
}
