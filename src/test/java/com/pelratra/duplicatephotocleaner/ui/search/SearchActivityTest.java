/*
 * Drives the search screen under Robolectric against a fixed set of files written into the public
 * DCIM folder before each test. Each test checks one area: the scan's counts and progress, similar
 * matching, stopping, the folder chooser, the results list, selection or deletion. open tears down
 * any earlier activity and EventBus registration first, so a test can reopen the screen in another
 * mode; close runs once more after the test. Background scan work is awaited by sleeping and
 * draining the main looper until a condition holds. Results are read back through the activity's
 * ResultsViewModel as one sorted name set per group, so the order within a group never matters.
 */
package com.pelratra.duplicatephotocleaner.ui.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelratra.duplicatephotocleaner.R;
import com.pelratra.duplicatephotocleaner.databinding.ExpandedListItemBinding;
import com.pelratra.duplicatephotocleaner.databinding.ResultListItemBinding;
import com.pelratra.duplicatephotocleaner.databinding.SearchFragmentBinding;
import com.pelratra.duplicatephotocleaner.events.ScanResultsEvent;
import com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchActivityTest {
    /**
     * Robolectric's emulated public DCIM directory; every fixture file is written here or into its
     * sub folder.
     */
    private final File photos = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    private ActivityController<SearchActivity> controller;
    private SearchActivity activity;
    private SearchFragmentBinding search;
    /**
     * Filled only while this test object is registered on the default EventBus, which only
     * stopEndsARunningScan does.
     */
    private final List<ScanResultsEvent> results = new ArrayList<>();

    /**
     * a.jpg and its byte copy sub/copy.jpg are the only exact pair. recoloured.jpg swaps the red
     * and blue channels, turned.jpg is rotated a quarter turn, and unrelated.png is a flat square.
     * notes.txt is not an image, so an unfiltered scan counts five photos.
     */
    @Before
    public void writePhotos() throws IOException {
        new File(photos, "sub").mkdirs();
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        Bitmap recoloured = picture.copy(Bitmap.Config.ARGB_8888, true);
        // Channel values stay in 0..255: x * 4 reaches 252 at x = 63, and y * 5 reaches 235 at y =
        // 47.
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                picture.setPixel(x, y, Color.rgb(x * 4, y * 5, 128));
                recoloured.setPixel(x, y, Color.rgb(128, y * 5, x * 4));
            }
        }
        write("a.jpg", picture);
        // The tags are added after compression, and
        // resultsListTheGroupsAndAGroupShowsEachPhotosDetails reads them back: make and model are
        // joined as "Pelratra One", 42/10 shows as "4.2 mm", and flash value 1 shows as "Fired".
        ExifInterface exif = new ExifInterface(new File(photos, "a.jpg").getPath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "Pelratra");
        exif.setAttribute(ExifInterface.TAG_MODEL, "One");
        exif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, "100");
        exif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, "42/10");
        exif.setAttribute(ExifInterface.TAG_FLASH, "1");
        exif.saveAttributes();
        // The copy is made after saveAttributes, so copy.jpg has the same bytes as a.jpg, EXIF
        // included, and an exact scan groups the two.
        Files.copy(new File(photos, "a.jpg").toPath(), new File(photos, "sub/copy.jpg").toPath());
        write("recoloured.jpg", recoloured);
        Matrix quarter = new Matrix();
        quarter.setRotate(90);
        // The 90 degree turn gives a 48 x 64 bitmap. It joins a.jpg only when rotation is on or
        // the threshold is lowered.
        write("turned.jpg", Bitmap.createBitmap(picture, 0, 0, 64, 48, quarter, true));
        Bitmap unrelated = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        unrelated.eraseColor(Color.rgb(250, 240, 10));
        write("unrelated.png", unrelated);
        Files.write(new File(photos, "notes.txt").toPath(), new byte[]{1, 2});
    }

    /**
     * The extension picks the format. Quality 95 matters only for JPEG, because PNG is lossless.
     */
    private void write(String name, Bitmap bitmap) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(photos, name))) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /**
     * Runs after each test and at the start of every open. The null check covers a test that fails
     * before opening anything. Destroying the old controller is what lets similarGroups reopen the
     * screen four times in one test.
     */
    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Guarded, so close works whether or not the test registered itself.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The mode travels as SearchActivity.EXTRA_SIMILAR. setup takes the activity through create,
     * start and resume. The binding is then taken from the view of the fragment held in
     * R.id.container.
     */
    private void open(boolean similar) {
        close();
        controller = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra(SearchActivity.EXTRA_SIMILAR, similar)).setup();
        activity = controller.get();
        search = DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }

    /**
     * Each step of the folder chooser relies on its dialog being the most recent one shown.
     */
    private static AlertDialog chooser() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The button is the first child of the group that holds search.or. Its label toggles between
     * Start and Stop.
     */
    private TextView startStop() {
        return (TextView) ((ViewGroup) search.or.getParent()).getChildAt(0);
    }

    /**
     * Tries at most 1000 times with 10 ms sleeps, about ten seconds. The looper is drained on each
     * try so that work posted from scan threads reaches the views. If the condition is still
     * false, the assert fails.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs a scan to its end and opens its results. */
    private void scan(boolean similar) throws InterruptedException {
        open(similar);
        startStop().performClick();
        // The tests treat fixButton turning visible as the sign that the scan has finished.
        idleUntil(() -> search.fixButton.getVisibility() == View.VISIBLE);
        search.fixButton.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Each group's names go into a TreeSet, so comparing it with Set.of ignores order.
     */
    private List<Set<String>> groups() {
        ResultsViewModel results = activity.getResultsViewModel();
        List<Set<String>> groups = new ArrayList<>();
        for (int i = 0; i < results.getGroupCount(); i++) {
            int key = results.getGroupKey(i);
            Set<String> names = new TreeSet<>();
            for (int position = 0; position < results.getPhotoCount(key); position++) {
                names.add(results.getImageName(key, position));
            }
            groups.add(names);
        }
        return groups;
    }

    /**
     * commit writes the preferences synchronously, before scan builds a new activity that reads
     * the threshold, grayscale and rotation keys.
     */
    private List<Set<String>> similarGroups(int threshold, boolean grayScale, boolean rotation) throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("threshold", threshold).putBoolean("grayscale", grayScale).putBoolean("rotation", rotation).commit();
        scan(true);
        return groups();
    }

    /**
     * The list is laid out 720 px wide and 100000 px tall, so every adapter position gets a view
     * holder. Otherwise findViewHolderForAdapterPosition returns null for rows that were never
     * laid out.
     */
    private RecyclerView.ViewHolder row(int position) {
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.resultsListView);
        list.measure(0, 0);
        list.layout(0, 0, 720, 100000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * The binding type is inferred from the caller's assignment. A row of the other type fails
     * with a ClassCastException.
     */
    private <T extends android.databinding.ViewDataBinding> T binding(int position) {
        return DataBindingUtil.getBinding(row(position).itemView);
    }

    /**
     * The delete button is the third child of R.id.root.
     */
    private View deleteButton() {
        return ((ViewGroup) activity.findViewById(R.id.root)).getChildAt(2);
    }

    @Test
    public void exactScanCountsFilesShowsProgressAndGroupsSameContent() throws InterruptedException {
        open(false);
        assertEquals("Start", startStop().getText().toString());
        startStop().performClick();
        // Applies pending data binding so the new Stop label is shown before it is asserted.
        search.executePendingBindings();
        assertEquals("Stop", startStop().getText().toString());
        assertEquals(View.GONE, search.chooseFolder.getVisibility());
        idleUntil(() -> search.fixButton.getVisibility() == View.VISIBLE);
        // The five photos are a, copy, recoloured, turned and unrelated. notes.txt is left out.
        assertEquals("5 photos", search.scanPhotosCount.getText().toString());
        // When no folder is chosen, the status text starts with the DCIM path.
        assertTrue(search.pleasewait.getText().toString().startsWith(photos.getPath()));
        assertEquals(100, search.progressView.getProgress());
        // The count is one because the pair of a.jpg and copy.jpg has one file beyond the first.
        assertEquals("1 duplicates found", ((TextView) ((ViewGroup) search.or.getParent()).getChildAt(4)).getText().toString());
        assertTrue(search.scanElapsedTime.getText().toString().startsWith("Scan time 00:"));
        assertEquals("Start", startStop().getText().toString());
        search.fixButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(Set.of("a.jpg", "copy.jpg")), groups());
    }

    @Test
    public void similarScanFollowsThresholdGrayscaleAndRotation() throws InterruptedException {
        // At threshold 90 with no options, only the exact pair groups. Grayscale alone adds
        // recoloured.jpg, rotation alone adds turned.jpg, and threshold 70 alone adds both.
        // unrelated.png never joins any group.
        assertEquals(List.of(Set.of("a.jpg", "copy.jpg")), similarGroups(90, false, false));
        assertEquals(List.of(Set.of("a.jpg", "copy.jpg", "recoloured.jpg")), similarGroups(90, true, false));
        assertEquals(List.of(Set.of("a.jpg", "copy.jpg", "turned.jpg")), similarGroups(90, false, true));
        assertEquals(List.of(Set.of("a.jpg", "copy.jpg", "recoloured.jpg", "turned.jpg")), similarGroups(70, false, false));
    }

    @Test
    public void stopEndsARunningScan() throws Exception {
        // The 400 extra copies make the similar scan long enough for the second click to land
        // while it is still running.
        for (int i = 0; i < 400; i++) {
            Files.copy(new File(photos, "a.jpg").toPath(), new File(photos, "sub/" + i + ".jpg").toPath());
        }
        open(true);
        startStop().performClick();
        startStop().performClick();
        search.executePendingBindings();
        assertEquals("Start", startStop().getText().toString());
        // Gives about three seconds of looper drains without waiting on any condition. A hidden
        // fixButton and progress below 100 then show the stopped scan never completed.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.GONE, search.fixButton.getVisibility());
        assertTrue(search.progressView.getProgress() < 100);

        // Stopped once every photo has been read, while the pictures are compared: that scan posts
        // no results, and a new start runs to its end.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("threshold", 100).putBoolean("rotation", true).commit();
        // The channels are i % 8, i / 8 % 8 and i / 64, each times 32, so all 400 colours differ.
        // For example, i = 399 gives rgb(224, 32, 192). colour keeps that last fill after the
        // loop, so colour-copy.png duplicates colour399.png.
        Bitmap colour = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 400; i++) {
            colour.eraseColor(Color.rgb(i % 8 * 32, i / 8 % 8 * 32, i / 64 * 32));
            write("sub/colour" + i + ".png", colour);
        }
        // Registration starts here, so only scans started after this line are counted.
        EventBus.getDefault().register(this);
        startStop().performClick();
        idleUntil(() -> search.progressView.getProgress() == 100);
        startStop().performClick();
        // The copy is written after the stop, so only the restarted scan can see it.
        write("sub/colour-copy.png", colour);
        startStop().performClick();
        TextView duplicates = (TextView) ((ViewGroup) search.or.getParent()).getChildAt(4);
        idleUntil(() -> "403 duplicates found".equals(duplicates.getText().toString()));
        // Exactly one event is expected: the scan stopped during comparison posts none, and the
        // restarted scan posts one.
        assertEquals(1, results.size());
    }

    /**
     * MAIN mode delivers on the main looper, which Robolectric runs on the test thread, so the
     * list needs no locking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResults(ScanResultsEvent event) {
        results.add(event);
    }

    @Test
    public void chosenFolderShowsAndIsTheOneScanned() throws InterruptedException {
        open(false);
        assertEquals(View.GONE, search.selectedFolders.getVisibility());
        search.chooseFolder.performClick();
        chooser().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        // The neutral button opens a list of roots. Each name is clicked in turn to go down one
        // level, and chooser() is called again each round because the dialog's list changes after
        // every click.
        for (String name : new String[]{"external-files", "DCIM", "sub"}) {
            ListView folders = chooser().getListView();
            for (int i = 0; i < folders.getCount(); i++) {
                if (name.equals(folders.getItemAtPosition(i))) {
                    shadowOf(folders).performItemClick(i);
                }
            }
        }
        chooser().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        search.executePendingBindings();
        assertEquals(new File(photos, "sub").getPath(), search.selectedFolders.getText().toString());
        assertEquals(View.VISIBLE, search.selectedFolders.getVisibility());
        startStop().performClick();
        idleUntil(() -> search.fixButton.getVisibility() == View.VISIBLE);
        // sub holds only copy.jpg, so the scan counts one photo.
        assertEquals("1 photos", search.scanPhotosCount.getText().toString());
    }

    @Test
    public void resultsListTheGroupsAndAGroupShowsEachPhotosDetails() throws InterruptedException {
        scan(false);
        // Row 0 is the a.jpg group header with one duplicate. Clicking it expands the group, and
        // row 1 becomes copy.jpg.
        ResultListItemBinding row = binding(0);
        assertEquals("a.jpg", row.imageName.getText().toString());
        assertEquals("64 x 48", row.imageDimen.getText().toString());
        assertEquals("1", row.duplicateCounter.getText().toString());
        assertTrue(row.imageSize.getText().toString().endsWith(" KB"));
        row.getRoot().performClick();
        ExpandedListItemBinding photo = binding(1);
        assertEquals("copy.jpg", photo.expImageName.getText().toString());
        assertEquals(new File(photos, "sub").getPath(), photo.imagePath.getText().toString());
        assertEquals("Pelratra One", photo.cameraName.getText().toString());
        assertEquals("100", photo.cameraExposure.getText().toString());
        assertEquals("4.2 mm", photo.cameraFoc.getText().toString());
        assertEquals("Flash", photo.cameraFlashLabel.getText().toString());
        assertEquals("Fired", photo.cameraFlash.getText().toString());
        assertEquals("100%", photo.similaritytext.getText().toString());
        assertEquals(View.GONE, photo.cameraAperLabel.getVisibility());
        assertEquals(View.GONE, photo.imageloc.getVisibility());
        assertTrue(photo.expandedImage.getDrawable() != null);
    }

    private void selectAll() {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Select all", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void longClickAndSelectAllSelectPhotosAndShowTheDeleteButton() throws Exception {
        // A second exact pair gives two groups, which the check after selectAll loops over.
        Files.copy(new File(photos, "unrelated.png").toPath(), new File(photos, "unrelated-copy.png").toPath());
        scan(false);
        assertEquals(View.GONE, deleteButton().getVisibility());
        ((ResultListItemBinding) binding(0)).getRoot().performClick();
        ExpandedListItemBinding photo = binding(1);
        ViewGroup image = (ViewGroup) photo.expandedImage.getParent();
        assertEquals(View.GONE, image.getChildAt(1).getVisibility());
        // A long click on this ancestor of the image selects the photo. The binding is fetched
        // again afterwards because the row is rebound, and its check mark, the image's second
        // sibling, then shows.
        assertTrue(((View) image.getParent().getParent()).performLongClick());
        photo = binding(1);
        assertEquals(View.VISIBLE, ((ViewGroup) photo.expandedImage.getParent()).getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, deleteButton().getVisibility());
        // A long click on the next ancestor up deselects the photo. With nothing selected, the
        // delete button hides again.
        assertTrue(((View) photo.expandedImage.getParent().getParent().getParent()).performLongClick());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, deleteButton().getVisibility());

        selectAll();
        ResultsViewModel results = activity.getResultsViewModel();
        // selectAll is expected to select every photo except position 0 of each group. isSelected
        // answers with a visibility constant.
        for (int i = 0; i < 2; i++) {
            int key = results.getGroupKey(i);
            assertEquals(View.GONE, results.isSelected(key, 0));
            assertEquals(View.VISIBLE, results.isSelected(key, 1));
        }
        photo = binding(1);
        assertEquals(View.VISIBLE, ((ViewGroup) photo.expandedImage.getParent()).getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, deleteButton().getVisibility());
    }

    @Test
    public void deleteRemovesTheSelectedFilesAndTellsOfFailures() throws Exception {
        // a-copy.jpg makes the a.jpg group three files, while the unrelated pair stays at two.
        Files.copy(new File(photos, "a.jpg").toPath(), new File(photos, "a-copy.jpg").toPath());
        Files.copy(new File(photos, "unrelated.png").toPath(), new File(photos, "unrelated-copy.png").toPath());
        scan(false);
        selectAll();
        ResultsViewModel results = activity.getResultsViewModel();
        // Groups are told apart by size. small is the sum of the two keys minus big, which leaves
        // the other key.
        int big = results.getPhotoCount(results.getGroupKey(0)) == 3 ? results.getGroupKey(0) : results.getGroupKey(1);
        int small = results.getGroupKey(0) + results.getGroupKey(1) - big;
        File[] kept = {new File(results.getImage(big, 0)), new File(results.getImage(small, 0))};
        File[] deleted = {new File(results.getImage(big, 2)), new File(results.getImage(small, 1))};
        // Removing position 1 beforehand makes its deletion fail, so one failure is reported. That
        // file stays in the results next to the kept file, while the small group drops out,
        // leaving one adapter item.
        File gone = new File(results.getImage(big, 1));
        assertTrue(gone.delete());

        deleteButton().performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("1 photos could not be deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(kept[0].exists() && kept[1].exists());
        assertFalse(deleted[0].exists() || deleted[1].exists());
        assertEquals(List.of(Set.of(kept[0].getName(), gone.getName())), groups());
        assertEquals(View.VISIBLE, deleteButton().getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.resultsListView)).getAdapter().getItemCount());
    }
}
