/*
 * Runs a scan on an EventBus background thread each time a StartSearchEvent asks to start. It
 * collects the picture files under the chosen folder or under DCIM. Exact mode groups them by
 * SHA-256 digest; similar mode compares 16 x 16 samples of each picture. On the way it posts the
 * file count, the current file and the progress, and at the end the groups. All handler threads
 * share the scans counter. Each event raises it, and a scan quits as soon as the counter no longer
 * matches its own number, so only the newest scan posts results.
 */
package com.pelratra.duplicatephotocleaner.service;

import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.util.SparseArray;

import com.pelratra.duplicatephotocleaner.events.ScanFileEvent;
import com.pelratra.duplicatephotocleaner.events.ScanProgressEvent;
import com.pelratra.duplicatephotocleaner.events.ScanResultsEvent;
import com.pelratra.duplicatephotocleaner.events.ScanningFilesCountEvent;
import com.pelratra.duplicatephotocleaner.events.StartSearchEvent;
import com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Scans a folder and its subfolders for photos on a background thread and groups them: in exact
 * mode the files with the same content, in similar mode the pictures that are alike at or above
 * the saved threshold. Every start or stop event ends the scan that runs.
 */
public class PhotoScanner {
    /**
     * These are compared with the end of the lower-cased file name, so "IMG.JPG" also counts.
     */
    private static final String[] EXTENSIONS = {".jpg", ".jpeg", ".png", ".bmp", ".gif", ".webp"};
    /** Pictures are compared as this many pixels a side. */
    private static final int SIDE = 16;

    private final boolean similar;
    private final SharedPreferences preferences;
    private final ObservableField<String> folder;
    /**
     * The number of the newest start or stop event. Each scan keeps its own number and compares it
     * against this one.
     */
    private final AtomicInteger scans = new AtomicInteger();

    public PhotoScanner(boolean similar, SharedPreferences preferences, ObservableField<String> folder) {
        this.similar = similar;
        this.preferences = preferences;
        this.folder = folder;
    }

    /**
     * ASYNC mode runs each event on a pool thread. A new event can therefore arrive while an
     * earlier scan still runs, and the two overlap until the older one notices it has lost.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onStartSearch(StartSearchEvent event) {
        // A stop event (start false) raises the counter too. That is what makes the running scan
        // see a mismatch and return.
        int scan = scans.incrementAndGet();
        if (!event.start) {
            return;
        }
        // When no folder is chosen, the public DCIM folder is scanned.
        File root = folder.get() != null ? new File(folder.get())
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        List<File> files = new ArrayList<>();
        collect(root, files);
        EventBus.getDefault().post(new ScanningFilesCountEvent(files.size()));
        // null means the scan was stopped while it was walking the files.
        SparseArray<List<ImageData>> groups = similar ? findSimilar(scan, files) : findExact(scan, files);
        // The counter is checked again because a stop can arrive after the last check inside
        // findExact, while the groups are still being built.
        if (groups != null && scans.get() == scan) {
            ScanResultsEvent results = new ScanResultsEvent();
            results.resultSet = groups;
            EventBus.getDefault().post(results);
        }
    }

    /**
     * Walks the tree depth-first. listFiles gives null for a folder it cannot read, and such a
     * folder is skipped, not treated as an error.
     */
    private static void collect(File folder, List<File> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                String name = child.getName().toLowerCase(Locale.US);
                for (String extension : EXTENSIONS) {
                    if (name.endsWith(extension)) {
                        files.add(child);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Tells the screen which file comes next; false once this scan has been stopped.
     */
    private boolean next(int scan, File file) {
        // This check runs once per file, so a stop takes effect before the next file is read.
        if (scans.get() != scan) {
            return false;
        }
        ScanFileEvent event = new ScanFileEvent();
        event.currentFile = file.getPath();
        EventBus.getDefault().post(event);
        return true;
    }

    /**
     * done counts from 1: after the third of 10 files the event carries 3 and 10.
     */
    private static void progress(int done, int total) {
        ScanProgressEvent event = new ScanProgressEvent();
        event.currentProgress = done;
        event.totalFiles = total;
        EventBus.getDefault().post(event);
    }

    private SparseArray<List<ImageData>> findExact(int scan, List<File> files) {
        // A LinkedHashMap keeps the digests in the order of the first file seen for each, so the
        // groups follow scan order.
        Map<String, List<File>> byContent = new LinkedHashMap<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            if (!next(scan, file)) {
                return null;
            }
            String digest = digest(file);
            // An unreadable file gives a null digest and is left out of every group.
            if (digest != null) {
                List<File> same = byContent.get(digest);
                if (same == null) {
                    byContent.put(digest, same = new ArrayList<>());
                }
                same.add(file);
            }
            progress(i + 1, files.size());
        }
        SparseArray<List<ImageData>> groups = new SparseArray<>();
        for (List<File> same : byContent.values()) {
            // Only content shared by two or more files forms a group. Each put uses the current
            // size as its key, so the keys run 0, 1, 2 with no gaps.
            if (same.size() > 1) {
                List<ImageData> group = new ArrayList<>();
                for (File file : same) {
                    // Files with the same digest are reported as 100 percent similar.
                    group.add(new ImageData(file, 100));
                }
                groups.put(groups.size(), group);
            }
        }
        return groups;
    }

    private static String digest(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[64 * 1024];
            for (int read; (read = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, read);
            }
            // A signum of 1 keeps the number positive. SHA-256 digests all have 32 bytes, so equal
            // strings come only from equal digests, even though leading zeros are dropped.
            return new BigInteger(1, digest.digest()).toString(16);
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    private SparseArray<List<ImageData>> findSimilar(int scan, List<File> files) {
        // The settings are read once, so a change made during a scan applies from the next scan
        // on.
        int threshold = preferences.getInt(SettingsViewModel.KEY_THRESHOLD, SettingsViewModel.DEFAULT_THRESHOLD);
        boolean grayScale = preferences.getBoolean(SettingsViewModel.KEY_GRAYSCALE, SettingsViewModel.DEFAULT_GRAYSCALE);
        boolean rotation = preferences.getBoolean(SettingsViewModel.KEY_ROTATION, SettingsViewModel.DEFAULT_ROTATION);
        List<File> pictures = new ArrayList<>();
        List<int[]> samples = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            if (!next(scan, file)) {
                return null;
            }
            int[] sample = sample(file, grayScale);
            if (sample != null) {
                pictures.add(file);
                samples.add(sample);
            }
            progress(i + 1, files.size());
        }
        SparseArray<List<ImageData>> groups = new SparseArray<>();
        // A picture marked here has joined an earlier group and starts no group of its own. Each
        // later picture is compared only with the group's first picture, not with the other
        // members.
        boolean[] grouped = new boolean[pictures.size()];
        for (int i = 0; i < pictures.size(); i++) {
            if (scans.get() != scan) {
                return null;
            }
            if (grouped[i]) {
                continue;
            }
            List<ImageData> group = new ArrayList<>();
            for (int j = i + 1; j < pictures.size(); j++) {
                // A picture that is already grouped gets 0 and is not compared again.
                int similarity = grouped[j] ? 0 : similarity(samples.get(i), samples.get(j), rotation);
                if (similarity >= threshold) {
                    // The reference picture joins at 100, and only once it has a first match, so
                    // pictures that match nothing form no group.
                    if (group.isEmpty()) {
                        group.add(new ImageData(pictures.get(i), 100));
                    }
                    group.add(new ImageData(pictures.get(j), similarity));
                    grouped[j] = true;
                }
            }
            if (!group.isEmpty()) {
                groups.put(groups.size(), group);
            }
        }
        return groups;
    }

    /**
     * The picture shrunk to SIDE x SIDE pixels, row by row: a gray value a pixel, or its red, green
     * and blue values.
     */
    private static int[] sample(File file, boolean grayScale) {
        // The picture is decoded with both sides at least 16 pixels, then scaled with filtering to
        // exactly 16 x 16. The aspect ratio is not kept.
        Bitmap bitmap = ImageData.decodeSampled(file.getPath(), SIDE);
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[SIDE * SIDE];
        Bitmap.createScaledBitmap(bitmap, SIDE, SIDE, true).getPixels(pixels, 0, SIDE, 0, 0, SIDE, SIDE);
        int channels = grayScale ? 1 : 3;
        int[] sample = new int[pixels.length * channels];
        for (int p = 0; p < pixels.length; p++) {
            int red = Color.red(pixels[p]), green = Color.green(pixels[p]), blue = Color.blue(pixels[p]);
            if (grayScale) {
                // Gray is the plain mean of the three channels: (200, 100, 0) gives 100.
                sample[p] = (red + green + blue) / 3;
            } else {
                sample[3 * p] = red;
                sample[3 * p + 1] = green;
                sample[3 * p + 2] = blue;
            }
        }
        return sample;
    }

    /**
     * 100 less the mean difference of the two samples in percent of the full range; with rotation
     * the best of the second sample turned by 0, 90, 180 and 270 degrees.
     */
    private static int similarity(int[] first, int[] second, boolean rotation) {
        // Gives 1 for gray samples of 256 values and 3 for color samples of 768 values. Both
        // samples must come from the same mode.
        int channels = first.length / (SIDE * SIDE);
        long best = Long.MAX_VALUE;
        for (int turns = 0; turns < (rotation ? 4 : 1); turns++) {
            long difference = 0;
            for (int y = 0; y < SIDE; y++) {
                for (int x = 0; x < SIDE; x++) {
                    int turnedX = x, turnedY = y;
                    // Each turn maps (x, y) to (SIDE - 1 - y, x). With SIDE 16, (0, 0) becomes
                    // (15, 0) after one turn and (15, 15) after two.
                    for (int t = 0; t < turns; t++) {
                        int previousX = turnedX;
                        turnedX = SIDE - 1 - turnedY;
                        turnedY = previousX;
                    }
                    for (int c = 0; c < channels; c++) {
                        difference += Math.abs(first[(y * SIDE + x) * channels + c]
                                - second[(turnedY * SIDE + turnedX) * channels + c]);
                    }
                }
            }
            best = Math.min(best, difference);
        }
        // For example, a gray sample (256 values) with a total difference of 6528 differs by 6528
        // / (255 * 256) = 10 percent, which gives 90. Identical samples give 100, and samples that
        // differ by 255 everywhere give 0.
        return (int) (100 - Math.round(100.0 * best / (255.0 * first.length)));
    }
}
