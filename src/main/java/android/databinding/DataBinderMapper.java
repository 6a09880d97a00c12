/*
 * Resolves layout resource ids to binding classes for the data binding runtime. getLayoutId turns
 * a root view's tag into a layout id, getDataBinder builds the matching binding for a layout with
 * a single root view, and convertBrIdToString turns a BR variable id back into its name through
 * the InnerBrLookup table. The two switches must list the same layouts, and the key table must
 * follow the order of the ids in BR. A layout missing from getLayoutId cannot be found by its tag,
 * and one missing from getDataBinder gets no binding.
 */
package android.databinding;

import android.view.View;

import com.pelratra.duplicatephotocleaner.R;
import com.pelratra.duplicatephotocleaner.databinding.ExpandedListItemBindingImpl;
import com.pelratra.duplicatephotocleaner.databinding.MainFragmentBindingImpl;
import com.pelratra.duplicatephotocleaner.databinding.ResultListItemBindingImpl;
import com.pelratra.duplicatephotocleaner.databinding.ResultsFragmentBindingImpl;
import com.pelratra.duplicatephotocleaner.databinding.SearchActivityBindingImpl;
import com.pelratra.duplicatephotocleaner.databinding.SearchFragmentBindingImpl;
import com.pelratra.duplicatephotocleaner.databinding.SettingsFragmentBindingImpl;

/**
 * Maps each layout of the app to its binding class. DataBindingUtil creates one of these and asks
 * it for the binding of every layout it inflates or binds.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 19;

    public DataBinderMapper() {
    }

    /**
     * Each case builds a new binding that takes the inflated view as its root. A layout id that is
     * not listed gives null, which the caller has to treat as no binding for that layout.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
            case R.layout.main_fragment:
                return new MainFragmentBindingImpl(bindingComponent, view);
            case R.layout.search_activity:
                return new SearchActivityBindingImpl(bindingComponent, view);
            case R.layout.search_fragment:
                return new SearchFragmentBindingImpl(bindingComponent, view);
            case R.layout.results_fragment:
                return new ResultsFragmentBindingImpl(bindingComponent, view);
            case R.layout.result_list_item:
                return new ResultListItemBindingImpl(bindingComponent, view);
            case R.layout.expanded_list_item:
                return new ExpandedListItemBindingImpl(bindingComponent, view);
            case R.layout.settings_fragment:
                return new SettingsFragmentBindingImpl(bindingComponent, view);
        }
        return null;
    }

    // No layout of the app has merge as its root, so none binds to several views.
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * A tag is the layout name behind "layout/" with a "_0" suffix for the root view, so
     * "layout/search_fragment_0" gives R.layout.search_fragment. A null or unknown tag gives 0,
     * the value Android uses for no resource.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch(tag) {
            case "layout/main_fragment_0":
                return R.layout.main_fragment;
            case "layout/search_activity_0":
                return R.layout.search_activity;
            case "layout/search_fragment_0":
                return R.layout.search_fragment;
            case "layout/results_fragment_0":
                return R.layout.results_fragment;
            case "layout/result_list_item_0":
                return R.layout.result_list_item;
            case "layout/expanded_list_item_0":
                return R.layout.expanded_list_item;
            case "layout/settings_fragment_0":
                return R.layout.settings_fragment;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // An id that is negative or past the five entries gives null instead of throwing. For
        // example, id 3 gives "position", which matches BR.position.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Nested holder class, so the key table is built only when convertBrIdToString first touches
     * it.
     */
    private static class InnerBrLookup {
        // Indexed by the ids in BR.
        static String[] sKeys = new String[]{
            "_all",
            "viewModel",
            "self",
            "position",
            "key"};
    }
}
