/*
 * Static adapters that the bindings call to push bound values into views. Images are decoded from
 * file paths at thumbnail size or at screen width. A photo detail and its label hide themselves
 * when the value is null. Counts, progress and elapsed times are formatted through string
 * resources. Each method takes the target view first and the bound value second, and it changes
 * only that view.
 */
package com.pelratra.duplicatephotocleaner;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.pelratra.duplicatephotocleaner.service.ImageData;
import com.pelratra.duplicatephotocleaner.ui.search.SearchState;

/**
 * The binding adapters that the layouts' bindings call.
 */
public class Bindings {
    /** Thumbnails are decoded at no less than this many pixels a side. */
    private static final int THUMBNAIL_SIZE = 256;

    /**
     * Used when the layout binds a ready drawable; a null drawable clears the image.
     */
    public static void loadImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void loadImage(ImageView view, String path) {
        // A null path clears the image without decoding. Otherwise each side is kept at least 256
        // pixels: a 4000 x 3000 photo is sampled by 8 and decoded at 500 x 375, since sampling by
        // 16 would leave 250 x 187.
        view.setImageBitmap(path == null ? null : ImageData.decodeSampled(path, THUMBNAIL_SIZE));
    }

    public static void bindImageFullSize(ImageView view, String path) {
        // The decode is sized to the screen's width in pixels, so the full-size view keeps that
        // much detail on each side where the picture has it.
        int width = view.getResources().getDisplayMetrics().widthPixels;
        view.setImageBitmap(path == null ? null : ImageData.decodeSampled(path, width));
    }

    /**
     * Shows a photo's detail, or hides its view when the photo has none.
     */
    public static void setMetaData(TextView view, String value) {
        view.setText(value);
        metaVisibility(view, value);
    }

    /**
     * Hides a detail's label when the photo has no such detail.
     */
    public static void metaVisibility(View view, String value) {
        view.setVisibility(value == null ? View.GONE : View.VISIBLE);
    }

    public static void setElapsedTime(TextView view, long elapsedMillis) {
        view.setText(minutesAndSeconds(view, elapsedMillis));
    }

    public static void setScanElapsedTime(TextView view, long elapsedMillis) {
        // Wraps the same minutes-and-seconds text in the scan_elapsed_time string.
        view.setText(view.getContext().getString(R.string.scan_elapsed_time, minutesAndSeconds(view, elapsedMillis)));
    }

    private static String minutesAndSeconds(View view, long elapsedMillis) {
        // Integer division drops the leftover milliseconds. For example, 125900 ms gives 125 s,
        // which is passed on as 2 minutes and 5 seconds.
        long seconds = elapsedMillis / 1000;
        return view.getContext().getString(R.string.elapsed_time, seconds / 60, seconds % 60);
    }

    /**
     * The scan's details show once it has found files to look at.
     */
    public static void setInfoViewVisibility(View view, int filesCount) {
        view.setVisibility(filesCount > 0 ? View.VISIBLE : View.GONE);
    }

    public static void setFilesCount(TextView view, int filesCount) {
        view.setText(view.getContext().getString(R.string.files_count, filesCount));
    }

    public static void bindProgressToView(TextView view, int progress) {
        view.setText(view.getContext().getString(R.string.progress, progress));
    }

    public static void setProgress(ArcProgress view, int progress) {
        view.setProgress(progress);
    }

    public static void setStartStopString(TextView view, SearchState state) {
        // Every state other than SCANNING shows the start label, so the button offers stop only
        // while a scan runs.
        view.setText(state == SearchState.SCANNING ? R.string.stop : R.string.start);
    }

    public static void setDuplicateText(TextView view, int duplicateCount) {
        view.setText(view.getContext().getString(R.string.duplicates_found, duplicateCount));
    }

    public static void setSelectedFolderVisibility(View view, String selectedFolder) {
        // A null folder hides the view, and any chosen folder shows it.
        view.setVisibility(selectedFolder == null ? View.GONE : View.VISIBLE);
    }
}
