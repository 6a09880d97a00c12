/*
 * Shows either the list of result groups or, when made through newInstance with a key, the photos
 * of that one group. Both come from the ResultsViewModel owned by the hosting SearchActivity. The
 * key field decides the item count, the row layout and what each row binds. The fragment listens
 * on the bus only while its view exists. It refreshes one row after a long click and the whole
 * list after select-all or delete.
 */
package com.pelratra.duplicatephotocleaner.ui.searchresults;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.duplicatephotocleaner.BR;
import com.pelratra.duplicatephotocleaner.databinding.ExpandedListItemBinding;
import com.pelratra.duplicatephotocleaner.databinding.ResultListItemBinding;
import com.pelratra.duplicatephotocleaner.databinding.ResultsFragmentBinding;
import com.pelratra.duplicatephotocleaner.events.ItemClickEvent;
import com.pelratra.duplicatephotocleaner.events.UpdateAdapterEvent;
import com.pelratra.duplicatephotocleaner.ui.search.SearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the result groups, a row each, or with a group's key the photos of that group.
 */
public class ResultsFragment extends Fragment {
    private static final String ARG_KEY = "key";

    private ResultsViewModel viewModel;
    /**
     * Null for the group list, which has no arguments; otherwise the group key whose photos are
     * listed.
     */
    private Integer key;
    private ResultsAdapter adapter;

    public static ResultsFragment newInstance(int key) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_KEY, key);
        ResultsFragment fragment = new ResultsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ResultsFragmentBinding binding = ResultsFragmentBinding.inflate(inflater, container, false);
        // The model is shared, so a selection made in one results list is seen in the other.
        viewModel = ((SearchActivity) getActivity()).getResultsViewModel();
        // A fragment built with the plain constructor has no arguments, so the key is null;
        // otherwise getInt is boxed into the Integer.
        key = getArguments() == null ? null : getArguments().getInt(ARG_KEY);
        binding.setViewModel(viewModel);
        adapter = new ResultsAdapter();
        binding.resultsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.resultsListView.setAdapter(adapter);
        // Unregistered in onDestroyView, so a list covered on the back stack stops refreshing.
        // When it returns, its view, registration and adapter are built anew.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onItemClick(ItemClickEvent event) {
        // The group list orders rows by group index, so the key is mapped to its index: with keys
        // 5 and 12, key 12 is row 1. In a group's list, the row is the photo's position.
        adapter.notifyItemChanged(key == null ? viewModel.getGroupIndex(event.clickKey) : event.clickPos);
    }

    @Subscribe
    public void onUpdateAdapter(UpdateAdapterEvent event) {
        adapter.notifyDataSetChanged();
    }

    private class ResultsAdapter extends RecyclerView.Adapter<BindingHolder> {

        @Override
        public int getItemCount() {
            // A key whose group was dropped after deletion counts 0 photos, so the list shows
            // empty.
            return key == null ? viewModel.getGroupCount() : viewModel.getPhotoCount(key);
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Each fragment uses a single layout, so viewType is not needed.
            return new BindingHolder(key == null ? ResultListItemBinding.inflate(inflater, parent, false)
                    : ExpandedListItemBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            // A group's row stands for its first photo.
            holder.binding.setVariable(BR.key, key == null ? viewModel.getGroupKey(position) : key);
            // Position 0 makes every position-based getter read each group's first photo.
            holder.binding.setVariable(BR.position, key == null ? 0 : position);
            holder.binding.setVariable(BR.viewModel, viewModel);
            holder.binding.setVariable(BR.self, viewModel);
            // Binds now, so a recycled row does not show the previous item's values until the next
            // frame.
            holder.binding.executePendingBindings();
        }
    }

    /**
     * Keeps the generic binding, so onBindViewHolder can set variables without knowing which of
     * the two layouts it holds.
     */
    private static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
