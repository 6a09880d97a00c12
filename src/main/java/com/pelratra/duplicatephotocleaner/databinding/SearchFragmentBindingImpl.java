/*
 * Keeps the search screen's views in step with a SearchViewModel and sends their clicks back to
 * it. The constructor takes fourteen views from the layout, makes three click listeners and marks
 * everything dirty. A long bit mask, mDirtyFlags, records what changed: bits 0-7 are set by the
 * observable handlers, bit 8 by setViewModel and bit 9 by invalidateAll. Each path then asks for a
 * rebind, and executeBindings takes and clears the mask, re-reads only the changed values and
 * writes them into the views. Clicks pass through _internalCallbackOnClick, which picks the
 * view-model method from the listener's id.
 */
package com.pelratra.duplicatephotocleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelratra.duplicatephotocleaner.BR;
import com.pelratra.duplicatephotocleaner.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding implements com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pleasewait view has no binding expression, but this entry still puts it in slot 13
        // of the bindings array, so the parent constructor can receive it.
        sViewsWithIds.put(R.id.pleasewait, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout scanInfoLayout;
    @NonNull
    private final android.widget.TextView progressText;
    @NonNull
    private final android.widget.TextView startStopText;
    @NonNull
    private final android.widget.TextView duplicatesText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener fixButtonClickCallback;
    @Nullable
    private final android.view.View.OnClickListener chooseFolderClickCallback;
    @Nullable
    private final android.view.View.OnClickListener startStopClickCallback;

    public SearchFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13; the private constructor reads every
        // slot from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots. It matches the ids 0-7 that executeBindings passes
        // to updateRegistration and the cases in onFieldChange. The casts that follow pick array
        // slots for the parent's view fields, so each index must match the layout.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view's tag is set back to null once the view is held in a field.
        this.chooseFolder.setTag(null);
        this.elapsedTime.setTag(null);
        this.fixButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanInfoLayout = (android.support.constraint.ConstraintLayout) bindings[10];
        this.scanInfoLayout.setTag(null);
        this.progressText = (android.widget.TextView) bindings[2];
        this.progressText.setTag(null);
        this.startStopText = (android.widget.TextView) bindings[3];
        this.startStopText.setTag(null);
        this.duplicatesText = (android.widget.TextView) bindings[9];
        this.duplicatesText.setTag(null);
        this.or.setTag(null);
        this.progressView.setTag(null);
        this.scanElapsedTime.setTag(null);
        this.scanPhotosCount.setTag(null);
        this.selectedFolders.setTag(null);
        // Ties this binding to the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        fixButtonClickCallback = new com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener(this, 3);
        chooseFolderClickCallback = new com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener(this, 2);
        startStopClickCallback = new com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone is enough to redo every step, because each mask in executeBindings
                // has 0x200 in it. For example, 0x200 & 0x301 gives 0x200, which is not zero, so
                // elapsed time is read again.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings clears the mask. Only that method
        // resets mDirtyFlags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel belongs to this layout. Any other id returns false so the
     * caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelratra.duplicatephotocleaner.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.pelratra.duplicatephotocleaner.ui.search.SearchViewModel ViewModel) {
        // The field is set before the flag, so the rebind reads the new model. Bit 8 (0x100) is in
        // every value mask, so all values are re-read. The 0x200 listener step is skipped, since
        // the listeners already exist.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets anything that observes this binding's viewModel property know that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration. Each case casts to the type
        // registered in that slot, so the slots and the casts must change together. An unknown id
        // returns false and leaves the mask as it is.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetElapsedTime((android.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewModelGetSelectedFolderText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetSelectFolderVisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelGetFixButtonVisibility((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelGetScanFilesCount((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentSearchProgress((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelGetCurrentSearchState((android.databinding.ObservableField<com.pelratra.duplicatephotocleaner.ui.search.SearchState>) object, fieldId);
            case 7 :
                return onChangeViewModelGetDuplicateCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetElapsedTime(android.databinding.ObservableLong ViewModelGetElapsedTime, int fieldId) {
        // BR._all signals that the whole value changed; the handlers below follow the same
        // pattern, each setting its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSelectedFolderText(android.databinding.ObservableField<java.lang.String> ViewModelGetSelectedFolderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSelectFolderVisibility(android.databinding.ObservableInt ViewModelGetSelectFolderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetFixButtonVisibility(android.databinding.ObservableInt ViewModelGetFixButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetScanFilesCount(android.databinding.ObservableInt ViewModelGetScanFilesCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSearchProgress(android.databinding.ObservableInt ViewModelCurrentSearchProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCurrentSearchState(android.databinding.ObservableField<com.pelratra.duplicatephotocleaner.ui.search.SearchState> ViewModelGetCurrentSearchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetDuplicateCount(android.databinding.ObservableInt ViewModelGetDuplicateCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed in one locked step. A change that comes during the rest of
        // this method sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are 0 or null. With no view model, or a null observable, the views get 0,
        // null or visibility 0.
        long viewModelGetElapsedTimeLong = 0;
        java.lang.String viewModelGetSelectedFolderTextString = null;
        int viewModelGetScanFilesCountInt = 0;
        int viewModelCurrentSearchProgressInt = 0;
        com.pelratra.duplicatephotocleaner.ui.search.SearchViewModel viewModel = mViewModel;
        int viewModelGetDuplicateCountInt = 0;
        android.databinding.ObservableLong viewModelGetElapsedTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelGetSelectedFolderText = null;
        com.pelratra.duplicatephotocleaner.ui.search.SearchState viewModelGetCurrentSearchStateValue = null;
        android.databinding.ObservableInt viewModelGetSelectFolderVisibility = null;
        int viewModelGetSelectFolderVisibilityInt = 0;
        android.databinding.ObservableInt viewModelGetFixButtonVisibility = null;
        int viewModelGetFixButtonVisibilityInt = 0;
        android.databinding.ObservableInt viewModelGetScanFilesCount = null;
        android.databinding.ObservableInt viewModelCurrentSearchProgress = null;
        android.databinding.ObservableField<com.pelratra.duplicatephotocleaner.ui.search.SearchState> viewModelGetCurrentSearchState = null;
        android.databinding.ObservableInt viewModelGetDuplicateCount = null;
        int viewModelGetProgressViewVisibility = 0;

        // 0x3ff covers bits 0 to 9, so the reads below are skipped only when no bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 0 (elapsed time), bit 8 (new view model) and bit 9 (invalidate all).
            // Each later block uses its own bit with the same 0x300 pair.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getElapsedTime()
                        viewModelGetElapsedTime = viewModel.getElapsedTime();
                    }
                // This runs even when the observable is null. Registering null in slot 0 drops the
                // listener on any earlier view model's observable, so an old model can no longer
                // mark this binding dirty.
                updateRegistration(0, viewModelGetElapsedTime);


                if (viewModelGetElapsedTime != null) {
                    // read viewModel.getElapsedTime().get()
                    viewModelGetElapsedTimeLong = viewModelGetElapsedTime.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSelectedFolderText()
                        viewModelGetSelectedFolderText = viewModel.getSelectedFolderText();
                    }
                updateRegistration(1, viewModelGetSelectedFolderText);


                if (viewModelGetSelectedFolderText != null) {
                    // read viewModel.getSelectedFolderText().get()
                    viewModelGetSelectedFolderTextString = viewModelGetSelectedFolderText.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSelectFolderVisibility()
                        viewModelGetSelectFolderVisibility = viewModel.getSelectFolderVisibility();
                    }
                updateRegistration(2, viewModelGetSelectFolderVisibility);


                if (viewModelGetSelectFolderVisibility != null) {
                    // read viewModel.getSelectFolderVisibility().get()
                    viewModelGetSelectFolderVisibilityInt = viewModelGetSelectFolderVisibility.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFixButtonVisibility()
                        viewModelGetFixButtonVisibility = viewModel.getFixButtonVisibility();
                    }
                updateRegistration(3, viewModelGetFixButtonVisibility);


                if (viewModelGetFixButtonVisibility != null) {
                    // read viewModel.getFixButtonVisibility().get()
                    viewModelGetFixButtonVisibilityInt = viewModelGetFixButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getScanFilesCount()
                        viewModelGetScanFilesCount = viewModel.getScanFilesCount();
                    }
                updateRegistration(4, viewModelGetScanFilesCount);


                if (viewModelGetScanFilesCount != null) {
                    // read viewModel.getScanFilesCount().get()
                    viewModelGetScanFilesCountInt = viewModelGetScanFilesCount.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentSearchProgress()
                        viewModelCurrentSearchProgress = viewModel.currentSearchProgress();
                    }
                updateRegistration(5, viewModelCurrentSearchProgress);


                if (viewModelCurrentSearchProgress != null) {
                    // read viewModel.currentSearchProgress().get()
                    viewModelCurrentSearchProgressInt = viewModelCurrentSearchProgress.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCurrentSearchState()
                        viewModelGetCurrentSearchState = viewModel.getCurrentSearchState();
                    }
                updateRegistration(6, viewModelGetCurrentSearchState);


                if (viewModelGetCurrentSearchState != null) {
                    // read viewModel.getCurrentSearchState().get()
                    viewModelGetCurrentSearchStateValue = viewModelGetCurrentSearchState.get();
                }
            }
                // getProgressViewVisibility returns a plain value with no listener slot, so it is
                // read again only when the view model is replaced or everything is invalidated
                // (0x300). A later change in it alone does not reach progressView.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getProgressViewVisibility()
                            viewModelGetProgressViewVisibility = viewModel.getProgressViewVisibility();
                        }
                }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDuplicateCount()
                        viewModelGetDuplicateCount = viewModel.getDuplicateCount();
                    }
                updateRegistration(7, viewModelGetDuplicateCount);


                if (viewModelGetDuplicateCount != null) {
                    // read viewModel.getDuplicateCount().get()
                    viewModelGetDuplicateCountInt = viewModelGetDuplicateCount.get();
                }
            }
        }
        // Only invalidateAll sets bit 9, so the listeners are attached in the first pass and
        // whenever everything is invalidated.
        if ((dirtyFlags & 0x200L) != 0) {

            this.chooseFolder.setOnClickListener(chooseFolderClickCallback);
            this.fixButton.setOnClickListener(fixButtonClickCallback);
            this.startStopText.setOnClickListener(startStopClickCallback);
        }
        // One visibility value is shared by the choose-folder button and the "or" view, so they
        // are always shown or hidden together.
        if ((dirtyFlags & 0x304L) != 0) {

            this.chooseFolder.setVisibility(viewModelGetSelectFolderVisibilityInt);
            this.or.setVisibility(viewModelGetSelectFolderVisibilityInt);
        }
        // The same elapsed time goes to two views through different Bindings helpers.
        if ((dirtyFlags & 0x301L) != 0) {

            com.pelratra.duplicatephotocleaner.Bindings.setElapsedTime(this.elapsedTime, viewModelGetElapsedTimeLong);
            com.pelratra.duplicatephotocleaner.Bindings.setScanElapsedTime(this.scanElapsedTime, viewModelGetElapsedTimeLong);
        }
        // fixButtonVisibility also governs duplicatesText and scanElapsedTime.
        if ((dirtyFlags & 0x308L) != 0) {

            this.fixButton.setVisibility(viewModelGetFixButtonVisibilityInt);
            this.duplicatesText.setVisibility(viewModelGetFixButtonVisibilityInt);
            this.scanElapsedTime.setVisibility(viewModelGetFixButtonVisibilityInt);
        }
        // The scanned-file count decides the visibility of the scan info layout and also fills the
        // count text.
        if ((dirtyFlags & 0x310L) != 0) {

            com.pelratra.duplicatephotocleaner.Bindings.setInfoViewVisibility(this.scanInfoLayout, viewModelGetScanFilesCountInt);
            com.pelratra.duplicatephotocleaner.Bindings.setFilesCount(this.scanPhotosCount, viewModelGetScanFilesCountInt);
        }
        // One progress number fills both the percentage text and the arc progress view.
        if ((dirtyFlags & 0x320L) != 0) {

            com.pelratra.duplicatephotocleaner.Bindings.bindProgressToView(this.progressText, viewModelCurrentSearchProgressInt);
            com.pelratra.duplicatephotocleaner.Bindings.setProgress(this.progressView, viewModelCurrentSearchProgressInt);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.pelratra.duplicatephotocleaner.Bindings.setStartStopString(this.startStopText, viewModelGetCurrentSearchStateValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.pelratra.duplicatephotocleaner.Bindings.setDuplicateText(this.duplicatesText, viewModelGetDuplicateCountInt);
        }
        // progressView's visibility comes from its own value, set apart from the progress number
        // written at bit 5.
        if ((dirtyFlags & 0x300L) != 0) {

            this.progressView.setVisibility(viewModelGetProgressViewVisibility);
        }
        // The folder text is set first, then passed to a helper that decides the view's
        // visibility. When no view model is set, both get null.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.selectedFolders, viewModelGetSelectedFolderTextString);
            com.pelratra.duplicatephotocleaner.Bindings.setSelectedFolderVisibility(this.selectedFolders, viewModelGetSelectedFolderTextString);
        }
    }
    // callback impls
    		public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
					// viewModel
					com.pelratra.duplicatephotocleaner.ui.search.SearchViewModel viewModel = mViewModel;



				// sourceId is the id given to each OnClickListener in the constructor: 1 is
				// startStopText, 2 is chooseFolder and 3 is fixButton. A click while no view model
				// is set does nothing.
				switch(sourceId) {
				case 1: {
					// viewModel != null
					if (viewModel != null) {
						// viewModel.onStartStopClicked()
						viewModel.onStartStopClicked();
					}
					break;
				}
				case 2: {
					// viewModel != null
					if (viewModel != null) {
						// viewModel.onSelectFolderClicked()
						viewModel.onSelectFolderClicked();
					}
					break;
				}
				// The fix button's listener has id 3, so a click on it calls showResultView.
				case 3: {
					// viewModel != null
					if (viewModel != null) {
						// viewModel.showResultView()
						viewModel.showResultView();
					}
					break;
				}
			}
		}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.elapsedTime
        flag 1 (0x2L): viewModel.selectedFolderText
        flag 2 (0x4L): viewModel.selectFolderVisibility
        flag 3 (0x8L): viewModel.fixButtonVisibility
        flag 4 (0x10L): viewModel.scanFilesCount
        flag 5 (0x20L): viewModel.currentSearchProgress
        flag 6 (0x40L): viewModel.currentSearchState
        flag 7 (0x80L): viewModel.duplicateCount
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
