/*
 * Robolectric tests of the main screen and the settings screen. JUnit builds a new test instance,
 * and so a freshly set-up activity, for each test, and the tests read and write its default shared
 * preferences directly. Helpers find the main binding, open settings through the action bar item,
 * and click Cancel or Apply by their place in the layout. The tests check the scan buttons' labels
 * and the intents they start. They also check that Apply stores the threshold and options and a
 * reopened screen shows them, and that Cancel leaves saved values while Restore changes only the
 * screen.
 */
package com.pelratra.duplicatephotocleaner;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelratra.duplicatephotocleaner.databinding.MainFragmentBinding;
import com.pelratra.duplicatephotocleaner.databinding.SettingsFragmentBinding;
import com.pelratra.duplicatephotocleaner.ui.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup drives the activity through creation to resumed and visible, so the menu and fragment
     * views exist.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);

    private MainFragmentBinding main() {
        // The main fragment's binding is found through its root view, which has the id main.
        return DataBindingUtil.getBinding(activity.findViewById(R.id.main));
    }

    private SettingsFragmentBinding openSettings() {
        settingsItem().performClick();
        // Opening settings is a fragment transaction; running pending transactions makes its view
        // available now.
        activity.getSupportFragmentManager().executePendingTransactions();
        SettingsFragmentBinding settings = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView());
        // Pushes the bound values into the views before any assertion.
        settings.executePendingBindings();
        return settings;
    }

    /** The settings item as the action bar shows it. */
    private View settingsItem() {
        ArrayList<View> found = new ArrayList<>();
        // Matches on the visible English text, and exactly one such view must exist.
        activity.getWindow().getDecorView().findViewsWithText(found, "Settings", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** Cancel and Apply, in the row below Restore. */
    private void click(SettingsFragmentBinding settings, int button) {
        // Depends on the layout shape: the last child of Restore's parent must be the button row,
        // so rearranging the layout breaks this helper.
        ViewGroup column = (ViewGroup) settings.restoreButton.getParent();
        ((ViewGroup) column.getChildAt(column.getChildCount() - 1)).getChildAt(button).performClick();
        // Runs the transaction that closing settings starts.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void startShowsPictureScanButtonsAndSettings() {
        MainFragmentBinding main = main();
        assertEquals("Exact duplicates", main.btScanExact.getText().toString());
        assertEquals("Similar photos", main.btScanSimilar.getText().toString());
        // The first child of the main layout must be an image with a drawable set.
        assertNotNull(((ImageView) main.main.getChildAt(0)).getDrawable());
        assertTrue(settingsItem().isShown());
    }

    @Test
    public void eachScanButtonOpensTheSearchScreenInItsMode() {
        // The shadow records started activities, and getNextStartedActivity returns them in order.
        ShadowActivity shadow = shadowOf(activity);
        main().btScanExact.performClick();
        Intent exact = shadow.getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), exact.getComponent().getClassName());
        // The default of true makes this fail if the extra is missing, not only if it is false.
        assertFalse(exact.getBooleanExtra(SearchActivity.EXTRA_SIMILAR, true));
        main().btScanSimilar.performClick();
        Intent similar = shadow.getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), similar.getComponent().getClassName());
        assertTrue(similar.getBooleanExtra(SearchActivity.EXTRA_SIMILAR, false));
    }

    @Test
    public void applySavesTheSettingsAndClosesThem() {
        SettingsFragmentBinding settings = openSettings();
        assertEquals(90, settings.thresholdSeekBar.getProgress());
        // Works because onProgressChanged ignores fromUser.
        settings.thresholdSeekBar.setProgress(75);
        settings.optionGrayScale.performClick();
        settings.optionRotation.performClick();
        // Without this, the text would only update when bindings next run.
        settings.executePendingBindings();
        assertEquals("75%", settings.similarityText.getText().toString());
        click(settings, 1);
        // The title view no longer being found means the settings screen has closed.
        assertNull(activity.findViewById(R.id.title));
        assertEquals(75, preferences.getInt("threshold", 0));
        assertTrue(preferences.getBoolean("grayscale", false));
        assertTrue(preferences.getBoolean("rotation", false));

        settings = openSettings();
        assertEquals(75, settings.thresholdSeekBar.getProgress());
        assertTrue(settings.optionGrayScale.isChecked());
        assertTrue(settings.optionRotation.isChecked());
    }

    @Test
    public void cancelKeepsTheSavedSettingsAndRestoreBringsTheDefaults() {
        // commit writes synchronously, before the screen reads the values.
        preferences.edit().putInt("threshold", 60).putBoolean("grayscale", true).commit();
        SettingsFragmentBinding settings = openSettings();
        settings.thresholdSeekBar.setProgress(30);
        // Cancel, so the 30 is thrown away.
        click(settings, 0);
        assertNull(activity.findViewById(R.id.title));
        assertEquals(60, preferences.getInt("threshold", 0));

        settings = openSettings();
        assertEquals(60, settings.thresholdSeekBar.getProgress());
        settings.restoreButton.performClick();
        settings.executePendingBindings();
        // Restore shows the default 90 at once.
        assertEquals(90, settings.thresholdSeekBar.getProgress());
        assertEquals("90%", settings.similarityText.getText().toString());
        assertFalse(settings.optionGrayScale.isChecked());
        // The saved grayscale stays true, because Restore writes nothing.
        assertTrue(preferences.getBoolean("grayscale", false));
    }
}
