/*
 * Shows the scan screen and owns the scanner for one scan mode, which is read from the fragment
 * arguments. The view model and a PhotoScanner are registered on the default EventBus from
 * onCreate to onDestroy. The scanner is built with the shared preferences and the view model's
 * folder field itself. Button clicks on the view model therefore reach the scanner as events, and
 * its progress reaches the view model the same way. The fragment answers a folder request with a
 * dialog chooser that writes into that same field, and it puts the name of the file being scanned
 * into the wait text.
 */
package com.pelratra.duplicatephotocleaner.ui.search;

import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.duplicatephotocleaner.R;
import com.pelratra.duplicatephotocleaner.databinding.SearchFragmentBinding;
import com.pelratra.duplicatephotocleaner.events.ScanFileEvent;
import com.pelratra.duplicatephotocleaner.events.StartFolderSelectionEvent;
import com.pelratra.duplicatephotocleaner.service.PhotoScanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

/**
 * The scan screen. It lives on while the results are shown, so the view model and the scanner
 * keep their state and a running scan goes on.
 */
public class SearchFragment extends Fragment {
    /**
     * Argument key for the mode; newInstance sets it.
     */
    private static final String ARG_SIMILAR = "similar";

    /**
     * Created with the fragment, not with its view, so counters and results survive the view being
     * rebuilt when returning from the results.
     */
    private final SearchViewModel viewModel = new SearchViewModel();
    private PhotoScanner scanner;
    /**
     * Replaced each time the view is created; onScanFile writes through the latest one.
     */
    private SearchFragmentBinding binding;

    /**
     * The only builder that sets the arguments that onCreate reads.
     */
    public static SearchFragment newInstance(boolean similar) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_SIMILAR, similar);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be set, as newInstance does. The scanner is handed the ObservableField
        // itself, not its current value, so a folder chosen later is the one it holds.
        scanner = new PhotoScanner(getArguments().getBoolean(ARG_SIMILAR),
                PreferenceManager.getDefaultSharedPreferences(getContext()), viewModel.getSelectedFolderText());
        // The three subscribers stay on the bus until onDestroy, which unregisters them in reverse
        // order; the covered fragment still receives events while results are shown.
        EventBus.getDefault().register(this);
        EventBus.getDefault().register(viewModel);
        EventBus.getDefault().register(scanner);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(scanner);
        EventBus.getDefault().unregister(viewModel);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Posted by SearchViewModel.onSelectFolderClicked from a click, so with the default thread
     * mode the dialog is built on the main thread.
     */
    @Subscribe
    public void onStartFolderSelection(StartFolderSelectionEvent event) {
        // Browsing starts from the root of external storage every time.
        chooseFolder(Environment.getExternalStorageDirectory());
    }

    /**
     * MAIN mode delivers on the main thread whatever thread posted the event, which touching the
     * view requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanFile(ScanFileEvent event) {
        binding.pleasewait.setText(event.currentFile);
    }

    /**
     * A plain folder chooser: a tap opens a subfolder, Up its parent, Choose takes the folder shown.
     */
    private void chooseFolder(final File folder) {
        // listFiles returns null when the folder cannot be read; that case becomes an empty list
        // below.
        final File[] folders = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        });
        // For example, a folder with subfolders b and a gives names [b, a] here, sorted to [a, b]
        // next.
        final String[] names = new String[folders == null ? 0 : folders.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = folders[i].getName();
        }
        // Only the names are sorted; this stays consistent because a tap rebuilds the File from
        // this folder and the tapped name instead of indexing folders.
        Arrays.sort(names);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(folder.getPath())
                .setItems(names, (dialog, which) -> chooseFolder(new File(folder, names[which])))
                .setPositiveButton(R.string.choose, (dialog, which) -> viewModel.getSelectedFolderText().set(folder.getPath()))
                .setNegativeButton(R.string.cancel, null);
        // The filesystem root has no parent, so it gets no Up button.
        if (folder.getParentFile() != null) {
            builder.setNeutralButton(R.string.up, (dialog, which) -> chooseFolder(folder.getParentFile()));
        }
        builder.show();
    }
}
