/*
 * Hosts the search flow. On a fresh start it puts the scan fragment in the container, choosing the
 * mode from the similar extra, and asks for storage write permission if it is not yet granted. It
 * owns one ResultsViewModel and keeps both itself and that model registered on the default
 * EventBus from onCreate to onDestroy. A ShowResultsEvent stores the result set in the model and
 * stacks the group list over the scan screen. A SearchResultClicked stacks one group's photo list
 * on top. Results fragments reach the shared model through getResultsViewModel, and delete
 * completion is reported in a toast.
 */
package com.pelratra.duplicatephotocleaner.ui.search;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.pelratra.duplicatephotocleaner.R;
import com.pelratra.duplicatephotocleaner.databinding.SearchActivityBinding;
import com.pelratra.duplicatephotocleaner.events.FileDeleteCompleteEvent;
import com.pelratra.duplicatephotocleaner.events.SearchResultClicked;
import com.pelratra.duplicatephotocleaner.events.SelectAllEvent;
import com.pelratra.duplicatephotocleaner.events.ShowResultsEvent;
import com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsFragment;
import com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the scan screen and, on top of it, the result groups and a group's photos; the delete
 * button and select all act on the results.
 */
public class SearchActivity extends AppCompatActivity {
    /**
     * Intent extra key; when the extra is absent, the exact mode is used.
     */
    public static final String EXTRA_SIMILAR = "similar";

    /**
     * Built with the activity and shared by every results fragment it shows, so the group list and
     * a group's photo list see the same selection flags.
     */
    private final ResultsViewModel resultsViewModel = new ResultsViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.search_activity);
        binding.setViewModel(resultsViewModel);
        setSupportActionBar(binding.toolbar);
        // For example, an intent with similar=true gives the similar title and a SearchFragment in
        // similar mode.
        boolean similar = getIntent().getBooleanExtra(EXTRA_SIMILAR, false);
        setTitle(similar ? R.string.scan_similar : R.string.scan_exact);
        // On recreation the fragment manager restores the scan fragment itself; replacing it again
        // would swap in a new, empty scan screen.
        if (savedInstanceState == null) {
            // commitNow runs the transaction at once, so the scan fragment exists before onCreate
            // goes on.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, SearchFragment.newInstance(similar))
                    .commitNow();
        }
        // The request does not block; onCreate continues at once, and the grant answer is not read
        // in this class.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
        // Both stay registered while results fragments cover the scan screen, so results,
        // select-all and delete events keep reaching them; onDestroy unregisters them in reverse
        // order.
        EventBus.getDefault().register(this);
        EventBus.getDefault().register(resultsViewModel);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(resultsViewModel);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ResultsFragment casts its host to this class to call this, so it can only be hosted by a
     * SearchActivity.
     */
    public ResultsViewModel getResultsViewModel() {
        return resultsViewModel;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only posts; ResultsViewModel.onSelectAll, registered in onCreate, changes the flags and
        // asks the list to refresh.
        if (item.getItemId() == R.id.action_select_all) {
            EventBus.getDefault().post(new SelectAllEvent());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The model gets the result set before the fragment is built, so the new list counts the new
     * groups.
     */
    @Subscribe
    public void onShowResults(ShowResultsEvent event) {
        resultsViewModel.setResultSet(event.resultSet);
        show(new ResultsFragment());
    }

    /**
     * The key comes from ResultsViewModel.onClicked; the new fragment lists that group's photos.
     */
    @Subscribe
    public void onSearchResultClicked(SearchResultClicked event) {
        show(ResultsFragment.newInstance(event.key));
    }

    /**
     * errorCount is the number of selected files whose delete failed; with none, the plain done
     * message shows.
     */
    @Subscribe
    public void onFileDeleteComplete(FileDeleteCompleteEvent event) {
        Toast.makeText(this, event.hasError ? getString(R.string.delete_errors, event.errorCount)
                : getString(R.string.delete_done), Toast.LENGTH_LONG).show();
    }

    /**
     * replace destroys the covered fragment's view, but addToBackStack keeps the fragment itself,
     * so a running scan goes on and Back brings the screen back; commit runs later, unlike
     * commitNow above.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
