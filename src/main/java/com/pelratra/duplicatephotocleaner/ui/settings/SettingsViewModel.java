/*
 * Reads the threshold and the two options from the shared preferences once, in the constructor,
 * and keeps edits in fields. Restore resets those fields to the defaults in memory only. Apply
 * writes all three values and then posts a SettingsChangeEvent. Cancel posts one without writing.
 */
package com.pelratra.duplicatephotocleaner.ui.settings;

import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.pelratra.duplicatephotocleaner.events.SettingsChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The similar scan's settings as shown on the settings screen. Changes stay here until applied;
 * the binding rebinds on notifyChange only.
 */
public class SettingsViewModel extends BaseObservable {
    /**
     * Preference keys; the tests read and write the same strings.
     */
    public static final String KEY_THRESHOLD = "threshold";
    public static final String KEY_GRAYSCALE = "grayscale";
    public static final String KEY_ROTATION = "rotation";
    /**
     * A percentage, used when nothing is saved.
     */
    public static final int DEFAULT_THRESHOLD = 90;
    public static final boolean DEFAULT_GRAYSCALE = false;
    public static final boolean DEFAULT_ROTATION = false;

    private final SharedPreferences preferences;
    private int currentProgress;
    private boolean optionGrayScale;
    private boolean optionRotation;

    public SettingsViewModel(SharedPreferences preferences) {
        this.preferences = preferences;
        currentProgress = preferences.getInt(KEY_THRESHOLD, DEFAULT_THRESHOLD);
        optionGrayScale = preferences.getBoolean(KEY_GRAYSCALE, DEFAULT_GRAYSCALE);
        optionRotation = preferences.getBoolean(KEY_ROTATION, DEFAULT_ROTATION);
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public String getCurrentThreshold() {
        // The same number as the seek bar with a percent sign: 75 becomes "75%".
        return currentProgress + "%";
    }

    public boolean getOptionGrayScale() {
        return optionGrayScale;
    }

    public boolean getOptionRotation() {
        return optionRotation;
    }

    /**
     * fromUser is not checked, so a setProgress call made from code also changes the value.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        currentProgress = progress;
        notifyChange();
    }

    public void onOptionGrayScaleChanged(CompoundButton button, boolean checked) {
        optionGrayScale = checked;
        notifyChange();
    }

    public void onOptionRotationChanged(CompoundButton button, boolean checked) {
        optionRotation = checked;
        notifyChange();
    }

    /**
     * Nothing is saved here; the saved values only change on Apply.
     */
    public void onRestoreSettings() {
        currentProgress = DEFAULT_THRESHOLD;
        optionGrayScale = DEFAULT_GRAYSCALE;
        optionRotation = DEFAULT_ROTATION;
        notifyChange();
    }

    /**
     * Closes the settings unsaved: the next settings screen reads the saved values again.
     */
    public void onCancelSettings() {
        EventBus.getDefault().post(new SettingsChangeEvent(SettingsChangeEvent.CANCEL));
    }

    public void onApplySettings() {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a later read sees the new values.
        preferences.edit()
                .putInt(KEY_THRESHOLD, currentProgress)
                .putBoolean(KEY_GRAYSCALE, optionGrayScale)
                .putBoolean(KEY_ROTATION, optionRotation)
                .apply();
        EventBus.getDefault().post(new SettingsChangeEvent(SettingsChangeEvent.APPLY));
    }
}
