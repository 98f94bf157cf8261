/*
 * Binds the glitch adjust screen to an AdjustViewModel and a GlitchAdjustActivity. The view
 * model's Integer progress LiveData drives the seek bar, and two image views route clicks through
 * ClickHandler into onClick. The LiveData sits in observed slot 0, so each change sets bit 0x1 and
 * leads to another executeBindings pass. The view model setter sets 0x2, the activity setter 0x4,
 * and the constructor's full invalidate 0x8. The seek bar is read back only at click time, when
 * its current progress is handed to the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.glitch.GlitchAdjustActivity;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.adjust.AdjustViewModel;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import app.callback.ClickHandler;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class GlitchAdjustBinding2 extends GlitchAdjustBinding  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids only fill slots 4 to 8 of the nine-slot array. Slots 0 to 3 are the
        // tagged frame, the two image views and the seek bar.
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.gpuImageView, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.label, 8);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView imageView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GlitchAdjustBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GlitchAdjustBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the progress LiveData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[2]
            , (GPUImageView) bindings[6]
            , (ISeekBar) bindings[3]
            , (View) bindings[5]
            , (ITextView) bindings[8]
            );
        // imageView and seekBar carry expressions, so their tags are cleared along with those of
        // the root frame and imageView2.
        this.imageView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView2 = (ImageView) bindings[1];
        this.imageView2.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // Callback 1 goes on imageView2 and triggers back navigation; callback 2 goes on imageView
        // and finishes with the seek bar's progress.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-invalidate bit alone. 0x8 falls inside both
                // the 0xb mask for progress and the separate check that attaches the listeners.
                mDirtyFlags = 0x8L;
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
            setViewModel((AdjustViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setActivity((GlitchAdjustActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AdjustViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActivity(@Nullable GlitchAdjustActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 is outside the 0xb mask, so a new activity does not touch the views; onClick
            // reads this.activity at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; any other slot returns false.
                return onChangeLiveData((com.base.livedata.ILiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(com.base.livedata.ILiveData<java.lang.Integer> LiveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the progress bit and asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressLiveDataGetValueInt = 0;
        boolean progressLiveDataGetValueNotNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> progressLiveData = null;
        java.lang.Integer progressLiveDataGetValue = null;
        AdjustViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressLiveData
                    progressLiveData = viewModel.getProgressLiveData();
                }
                // Slot 0 follows the current LiveData, or is dropped when there is none, so a
                // replaced view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, progressLiveData);


                if (progressLiveData != null) {
                    // read viewModel.progressLiveData.getValue()
                    progressLiveDataGetValue = progressLiveData.getValue();
                }

                // read viewModel.progressLiveData.getValue() != null
                progressLiveDataGetValueNotNull = (progressLiveDataGetValue) != (null);
                // A null value leaves the int at 0, and the step below replaces it with 50. For
                // example, a LiveData holding 30 gives progress 30, while no view model, no
                // LiveData or a null value all give 50.
                if (progressLiveDataGetValueNotNull) {
                    // read viewModel.progressLiveData.getValue()
                    progressLiveDataGetValueInt = ViewDataBinding.safeUnbox(progressLiveDataGetValue);
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(progressLiveDataGetValueNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.progressLiveData.getValue() != null ? viewModel.progressLiveData.getValue() : 50
                progressLiveDataGetValueInt = ((progressLiveDataGetValueNotNull) ? (progressLiveDataGetValueInt) : (50));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only when the full-invalidate bit is present; they look up the
            // activity only when clicked.
            this.imageView.setOnClickListener(mCallback2);
            this.imageView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs under the same 0xb bits as the read above, so the seek bar gets the computed
            // value: the LiveData's value or the default of 50.
            SeekBarBindingAdapter.setProgress(
                this.seekBar, progressLiveDataGetValueInt);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {

                GlitchAdjustActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                // Callback 1 asks the activity to go back; with no activity set, nothing happens.
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            case 2: {

                GlitchAdjustActivity activity = this.activity;
                ISeekBar seekBar = this.seekBar;
                boolean seekBarJavaLangObjectNull = false;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                seekBarJavaLangObjectNull = (seekBar) != (null);
                // Both the activity and the seek bar must be present. The progress is read at
                // click time, so it reflects any drag made since the last binding pass.
                if (activityJavaLangObjectNull) {

                    if (seekBarJavaLangObjectNull) {

                        // read seekBar.progress
                        seekBar.getProgress();
                        activity.finishWithProgress(this.seekBar.getProgress());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.progressLiveData.getValue() != null
        flag 5 (0x20L): viewModel.progressLiveData.getValue() == null
    flag mapping end*/
}
