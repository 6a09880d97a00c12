/*
 * Hosts the main screen and reacts to events from its fragments through the default EventBus.
 * onCreate adds MainFragment, and the options menu puts SettingsFragment on the back stack. The
 * scan events open SearchActivity, and the settings event pops the settings screen again. The
 * activity is registered with the bus only between onStart and onStop, so events posted while it
 * is stopped never reach these handlers.
 */
package com.pelratra.duplicatephotocleaner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.pelratra.duplicatephotocleaner.events.ScanExactEvent;
import com.pelratra.duplicatephotocleaner.events.ScanSimilarEvent;
import com.pelratra.duplicatephotocleaner.events.SettingsChangeEvent;
import com.pelratra.duplicatephotocleaner.ui.main.MainFragment;
import com.pelratra.duplicatephotocleaner.ui.search.SearchActivity;
import com.pelratra.duplicatephotocleaner.ui.settings.SettingsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The launcher: shows the main screen, opens the settings from the action bar and the search
 * screen from the main screen's buttons.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores MainFragment by itself, and adding it
        // again would put a second copy on screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new MainFragment())
                    .commitNow();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Added to the back stack, so Back or the pop in onSettingsChange returns to the main
            // screen.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onScanExact(ScanExactEvent event) {
        startSearch(false);
    }

    @Subscribe
    public void onScanSimilar(ScanSimilarEvent event) {
        startSearch(true);
    }

    @Subscribe
    public void onSettingsChange(SettingsChangeEvent event) {
        // Removes the settings transaction added in onOptionsItemSelected, so a change of settings
        // returns to the main screen.
        getSupportFragmentManager().popBackStack();
    }

    private void startSearch(boolean similar) {
        // The extra tells SearchActivity whether to look for similar pictures (true) or for exact
        // copies (false).
        startActivity(new Intent(this, SearchActivity.class).putExtra(SearchActivity.EXTRA_SIMILAR, similar));
    }
}
