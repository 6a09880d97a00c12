/*
 * Keeps a scan's result groups in a SparseArray under int keys and provides the getters the result
 * rows bind to, chosen by key and by position within a group. Selection lives on each ImageData's
 * selected flag. Long clicks toggle it, select-all sets it and deletion reads it; after each of
 * these, updateDeleteButton recomputes whether the delete button shows. Anything that concerns
 * screens is posted as an event: a click asks for a group's photo list, while select-all and
 * delete ask the lists to refresh. Its subscriber methods run only while SearchActivity keeps it
 * registered.
 */
package com.pelratra.duplicatephotocleaner.ui.searchresults;

import android.databinding.ObservableInt;
import android.util.SparseArray;
import android.view.View;

import com.pelratra.duplicatephotocleaner.events.DeleteFilesEvent;
import com.pelratra.duplicatephotocleaner.events.FileDeleteCompleteEvent;
import com.pelratra.duplicatephotocleaner.events.ItemClickEvent;
import com.pelratra.duplicatephotocleaner.events.SearchResultClicked;
import com.pelratra.duplicatephotocleaner.events.SelectAllEvent;
import com.pelratra.duplicatephotocleaner.events.UpdateAdapterEvent;
import com.pelratra.duplicatephotocleaner.service.ImageData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The result groups of a scan, each under its key. A group's row shows its first photo; a photo is
 * picked by its group's key and its position in the group.
 */
public class ResultsViewModel {
    /**
     * VISIBLE when at least one photo in any group is selected, GONE otherwise; updateDeleteButton
     * keeps it so.
     */
    public final ObservableInt deleteButtonVisible = new ObservableInt(View.GONE);
    /**
     * Empty until setResultSet, so counts are 0 before any results. The set passed in is stored,
     * not copied, so deletions and selection change that same array.
     */
    private SparseArray<List<ImageData>> resultSet = new SparseArray<>();

    /**
     * Photos may already carry selections, so the button is recomputed from them at once.
     */
    public void setResultSet(SparseArray<List<ImageData>> resultSet) {
        this.resultSet = resultSet;
        updateDeleteButton();
    }

    public int getGroupCount() {
        return resultSet.size();
    }

    public int getGroupKey(int index) {
        return resultSet.keyAt(index);
    }

    /**
     * Negative when the key is absent, as SparseArray.indexOfKey returns.
     */
    public int getGroupIndex(int key) {
        return resultSet.indexOfKey(key);
    }

    public int getPhotoCount(int key) {
        List<ImageData> group = resultSet.get(key);
        return group == null ? 0 : group.size();
    }

    /**
     * The key must name an existing group and the position must lie within it; otherwise a
     * NullPointerException or IndexOutOfBoundsException is thrown.
     */
    private ImageData get(int key, int position) {
        return resultSet.get(key).get(position);
    }

    /**
     * The one-argument getters read the group's first photo, the one a group row stands for.
     */
    public String getImage(int key) {
        return getImage(key, 0);
    }

    public String getImagePath(int key) {
        return getImagePath(key, 0);
    }

    public String getImageName(int key) {
        return getImageName(key, 0);
    }

    public String getImageDimen(int key) {
        return getImageDimen(key, 0);
    }

    /**
     * Binary units with one decimal: 512000 bytes gives 500.0 KB and 3145728 gives 3.0 MB;
     * Locale.US keeps the decimal point a dot.
     */
    public String getImageSize(int key) {
        long size = get(key, 0).size;
        return size < 1024 * 1024 ? String.format(Locale.US, "%.1f KB", size / 1024f)
                : String.format(Locale.US, "%.1f MB", size / (1024f * 1024f));
    }

    /**
     * position is not read; a group of 4 shows 3.
     */
    public String getDuplicateCount(int key, int position) {
        return String.valueOf(resultSet.get(key).size() - 1);
    }

    /**
     * Returns a visibility value, so a layout can show or hide a selection mark directly.
     */
    public int isSelected(int key, int position) {
        return get(key, position).selected ? View.VISIBLE : View.GONE;
    }

    public String getImage(int key, int position) {
        return get(key, position).file.getPath();
    }

    public String getImageName(int key, int position) {
        return get(key, position).name;
    }

    public String getImagePath(int key, int position) {
        // The folder holding the file, or null if the file has no parent.
        return get(key, position).file.getParent();
    }

    public String getImageDimen(int key, int position) {
        ImageData image = get(key, position);
        return image.width + " x " + image.height;
    }

    public String getImageDate(int key, int position) {
        return get(key, position).date;
    }

    public String getImageLoc(int key, int position) {
        return get(key, position).location;
    }

    public String getCameraName(int key, int position) {
        return get(key, position).camera;
    }

    public String getCameraAperture(int key, int position) {
        return get(key, position).aperture;
    }

    public String getCameraISO(int key, int position) {
        return get(key, position).iso;
    }

    public String getFocalLength(int key, int position) {
        return get(key, position).focalLength;
    }

    public String getCameraFlash(int key, int position) {
        return get(key, position).flash;
    }

    /**
     * percent picks the form: 87 becomes "87%" or "87".
     */
    public String getSimilarity(boolean percent, int key, int position) {
        int similarity = get(key, position).similarity;
        return percent ? similarity + "%" : String.valueOf(similarity);
    }

    public void onClicked(int key) {
        EventBus.getDefault().post(new SearchResultClicked(SearchResultClicked.TYPE_SEARCH_RESULT, key));
    }

    /**
     * Returns true so the long click counts as handled; the event carries key and position so the
     * showing list refreshes only that row.
     */
    public boolean onLongClicked(int key, int position) {
        ImageData image = get(key, position);
        image.selected = !image.selected;
        updateDeleteButton();
        EventBus.getDefault().post(new ItemClickEvent(ItemClickEvent.LONG_CLICK, key, position));
        return true;
    }

    public void deleteSelectedFiles() {
        // Goes through the bus; onDeleteFiles below receives it while this model is registered.
        EventBus.getDefault().post(new DeleteFilesEvent());
    }

    /**
     * Selects every photo of each group but its first.
     */
    @Subscribe
    public void onSelectAll(SelectAllEvent event) {
        // For example, a group of 3 ends with positions 1 and 2 selected and 0 cleared, even if
        // the first photo was selected before.
        for (int i = 0; i < resultSet.size(); i++) {
            List<ImageData> group = resultSet.valueAt(i);
            for (int position = 0; position < group.size(); position++) {
                group.get(position).selected = position > 0;
            }
        }
        updateDeleteButton();
        EventBus.getDefault().post(new UpdateAdapterEvent());
    }

    /**
     * Deletes the selected files and drops them from their groups; a group left with one photo
     * goes. A file that could not be deleted stays, still selected.
     */
    @Subscribe
    public void onDeleteFiles(DeleteFilesEvent event) {
        int errorCount = 0;
        // Walks the groups from the last index down, so removeAt(i) cannot shift a group that has
        // not been visited yet.
        for (int i = resultSet.size() - 1; i >= 0; i--) {
            List<ImageData> group = resultSet.valueAt(i);
            // Removal goes through the iterator; removing from the list inside a for-each would
            // throw ConcurrentModificationException.
            for (Iterator<ImageData> images = group.iterator(); images.hasNext(); ) {
                ImageData image = images.next();
                if (image.selected) {
                    // File.delete returns false when the file cannot be removed; that failure is
                    // counted.
                    if (image.file.delete()) {
                        images.remove();
                    } else {
                        errorCount++;
                    }
                }
            }
            // Also drops a group whose photos were all deleted; for example, 3 photos with 2
            // deleted leaves 1, and the group goes.
            if (group.size() < 2) {
                resultSet.removeAt(i);
            }
        }
        updateDeleteButton();
        // Posted before the refresh; SearchActivity turns it into the toast.
        EventBus.getDefault().post(new FileDeleteCompleteEvent(errorCount > 0, errorCount));
        EventBus.getDefault().post(new UpdateAdapterEvent());
    }

    /**
     * Stops at the first selected photo and only walks every group when none is selected.
     */
    private void updateDeleteButton() {
        for (int i = 0; i < resultSet.size(); i++) {
            for (ImageData image : resultSet.valueAt(i)) {
                if (image.selected) {
                    deleteButtonVisible.set(View.VISIBLE);
                    return;
                }
            }
        }
        deleteButtonVisible.set(View.GONE);
    }
}
