/*
 * Binds a panel with a fit card and a seek bar to a LiveDataProvider and a RoundCornerFragment
 * handler. The seek bar shows the Integer held by the provider's progress() LiveData, which the
 * binding observes at local field 0, so a change reported for it sets a dirty bit and leads to
 * another executeBindings. A tap on the fit card goes through a ClickHandler to onClick, which
 * calls resetRoundCorner on the handler current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import app.roundcorner.LiveDataProvider;
import app.roundcorner.RoundCornerFragment;

public class SeekBarGuidelineBinding extends SeekBarPanelBinding4 implements app.callback.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 3);
        // Label and guideline are found by id and fill slots 3 and 4; they carry no binding tag,
        // so their tags are not cleared below.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Five slots: the NestedScrollView root at 0, fit card at 1, seek bar at 2, label at 3 and
     * guideline at 4.
     */
    public SeekBarGuidelineBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SeekBarGuidelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the progress LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[1]
            , (ISeekBar) bindings[2]
            , (com.base.view.textview.ITextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.fitCard.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.ClickHandler(this, 1);
        // Sets the flags to 0x8, so the first pass both attaches the card listener and binds the
        // progress.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
            || mDirtyFlags != 0
            ;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; 0x1 is a progress change, 0x2 a new provider and 0x4
                // a new handler.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((ILiveData<Integer>
                ) object
                    , fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ILiveData<Integer> ViewModelProgress
, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that a rebind is needed.
                return true;
            }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setLiveData((LiveDataProvider) variable);
        }
        else if (BR.listener == variableId) {
            setHandler((RoundCornerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveData(@androidx.annotation.Nullable LiveDataProvider LiveData) {
        this.mViewModel = LiveData;
        synchronized(this) {
            // 0x2 meets the 0xb mask, so a new provider makes the next pass re-read progress and
            // move the seek bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setHandler(@androidx.annotation.Nullable RoundCornerFragment Handler) {
        this.callbacks = Handler;
        synchronized(this) {
            // 0x4 is outside the 0xb mask, so a new handler does not touch the seek bar. onClick
            // reads callbacks at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a LiveData change during the pass
            // sets 0x1 for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.progress()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        // viewModel.progress().getValue()
        java.lang.Integer viewModelProgressGetValue = null;
        // viewModel.progress().getValue() != null
        boolean viewModelProgressJavaLangObjectNull = false;
        // viewModel
        LiveDataProvider viewModel = mViewModel;
        int viewModelProgressGetValueUnboxed = 0;

        // 0xb covers a progress change, a new provider and a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress()
                    viewModelProgress = viewModel.progress();
                }
                // Runs on every pass under this mask, so observation follows the current
                // provider's LiveData, and a null provider or null progress() stops the slot-0
                // observation.
                updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress().getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                // read viewModel.progress().getValue() != null
                viewModelProgressJavaLangObjectNull = (viewModelProgressGetValue) != (null);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelProgressJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // A null value leaves the unboxed progress at 0; for example a LiveData holding 42
                // sets the seek bar to 42, while an empty one or no provider sets it to 0.
                if (viewModelProgressJavaLangObjectNull) {


                    // read viewModel.progress().getValue()
                    viewModelProgressGetValueUnboxed = viewModelProgressGetValue;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The card listener is attached only on a full rebind; the handler itself is read in
            // onClick.
            this.fitCard.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, viewModelProgressGetValueUnboxed);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        RoundCornerFragment callback = callbacks;



        callbackJavaLangObjectNull = (callback) != (null);
        // With no handler set, a tap on the card does nothing.
        if (callbackJavaLangObjectNull) {




            callback.resetRoundCorner();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
