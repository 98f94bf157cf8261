/*
 * Keeps two seek bars in step with a brush view model's LiveData: seekBarOne shows blurRadius and
 * seekBarTwo shows brushSize. setViewModel stores the model and raises 0x4. executeBindings then
 * fetches both LiveData, registers them as observed fields 0 and 1, and sets each bar's progress
 * from its value. A later change to either LiveData comes back through onFieldChange, which raises
 * 0x1 for brushSize or 0x2 for blurRadius, so the next pass refreshes only that bar. The presenter
 * passed as BR.listener is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class SeekBarPanelBinding12 extends SeekBarTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitleView3, 3);
        sViewsWithIds.put(R.id.valueTextA, 4);
        sViewsWithIds.put(R.id.valueTextB, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        // Slots 3 to 7 hold views found by id; slots 0 to 2, the root and both seek bars, are
        // found by binding tags.
        sViewsWithIds.put(R.id.guideline, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SeekBarPanelBinding12(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SeekBarPanelBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields: index 0 for brushSize and index 1 for blurRadius.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.calnodor.art.dorreto.free.base.view.ISeekBar) bindings[2]
            , (com.calnodor.art.dorreto.free.base.view.ISeekBar) bindings[1]
            , (com.base.view.textview.ITextView) bindings[4]
            , (com.base.view.textview.ITextView) bindings[5]
            , (com.base.view.textview.ITextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBarOne.setTag(null);
        this.seekBarTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit. The other bits are 0x1 (brushSize changed), 0x2
            // (blurRadius changed) and 0x4 (view model set). 0x15 selects the brushSize path and
            // 0x16 the blurRadius path.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((lanletor.NeonBrushViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setPresenter((lanletor.NeonBrushFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable lanletor.NeonBrushFragment Presenter) {
        // Stored with no flag or rebind request, so it never causes a pass.
        this.textState = Presenter;
    }
    public void setViewModel(@Nullable lanletor.NeonBrushViewModel ViewModel) {
        this.seekBarState = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the indices passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeFirstLiveData((com.base.livedata.ILiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((com.base.livedata.ILiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstLiveData(com.base.livedata.ILiveData<java.lang.Integer> FirstLiveData, int fieldId) {
        // Field id 0 is what the LiveData observer reports; any other id returns false and causes
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondLiveData(com.base.livedata.ILiveData<java.lang.Integer> SecondLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer seekBarStateBrushSize = null;
        boolean seekBarStateBrushSizeJavaLangObjectNull = false;
        int seekBarStateBrushSizeUnboxed = 0;
        java.lang.Integer seekBarStateBlurRadius = null;
        boolean seekBarStateBlurRadiusJavaLangObjectNull = false;
        LiveData<java.lang.Integer> seekBarStateBrushSizeLiveData = null;
        LiveData<java.lang.Integer> seekBarStateBlurRadiusLiveData = null;
        int seekBarStateBlurRadiusUnboxed = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lanletor.NeonBrushViewModel seekBarState = this.seekBarState;
        // Example: brushSize holds 25 and blurRadius changes to 8, so the flags are 0x2. 0x15 &
        // 0x2 is 0 and the brushSize block is skipped, while 0x16 & 0x2 is nonzero and blurRadius
        // is read as 8. Only seekBarOne is set, to 8, and seekBarTwo keeps showing 25.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (seekBarState != null) {
                    // read seekBarState.brushSize
                    seekBarStateBrushSizeLiveData = seekBarState.getBrushSize();
                }
                // reads from seekBarState.brushSize
                updateLiveDataRegistration(0, seekBarStateBrushSizeLiveData);

                if (seekBarStateBrushSizeLiveData != null) {
                    // read seekBarState.brushSize.getValue()
                    seekBarStateBrushSize = seekBarStateBrushSizeLiveData.getValue();
                }

                    // read seekBarState.brushSize.getValue() == null
                    seekBarStateBrushSizeJavaLangObjectNull = (seekBarStateBrushSize) == (null);
                if(seekBarStateBrushSizeJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x16L) != 0) {

                if (seekBarState != null) {
                    // read seekBarState.blurRadius
                    seekBarStateBlurRadiusLiveData = seekBarState.getBlurRadius();
                }
                // reads from seekBarState.blurRadius
                updateLiveDataRegistration(1, seekBarStateBlurRadiusLiveData);

                if (seekBarStateBlurRadiusLiveData != null) {
                    // read seekBarState.blurRadius.getValue()
                    seekBarStateBlurRadius = seekBarStateBlurRadiusLiveData.getValue();
                }

                    // read seekBarState.blurRadius.getValue() == null
                    seekBarStateBlurRadiusJavaLangObjectNull = (seekBarStateBlurRadius) == (null);
                if(seekBarStateBlurRadiusJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Unboxing happens only for a non-null value. A null or missing value leaves the default
        // 0, so that bar's progress is set to 0.
        if ((dirtyFlags & 0x16L) != 0 && !seekBarStateBlurRadiusJavaLangObjectNull) {
            seekBarStateBlurRadiusUnboxed = seekBarStateBlurRadius.intValue();
        }
        if ((dirtyFlags & 0x15L) != 0 && !seekBarStateBrushSizeJavaLangObjectNull) {
            seekBarStateBrushSizeUnboxed = seekBarStateBrushSize.intValue();
        }
        // Each bar is tested against its own mask, so a change to one LiveData does not reset the
        // other bar.
        if ((dirtyFlags & 0x16L) != 0) {

            SeekBarBindingAdapter.setProgress(this.seekBarOne, seekBarStateBlurRadiusUnboxed);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            SeekBarBindingAdapter.setProgress(this.seekBarTwo, seekBarStateBrushSizeUnboxed);
        }
    }
}
