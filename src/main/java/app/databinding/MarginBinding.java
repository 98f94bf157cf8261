/*
 * Binds a layout with a seek bar, a move-distance label and four arrow icons to a CropStateModel
 * and a StickerPositionFragment. The model's progress LiveData (slot 0) and move distance LiveData
 * (slot 1) set dirty bits 1 and 2 through onFieldChange. setViewModel sets bit 4, setClickHandler
 * bit 8 and invalidateAll 0x10, and executeBindings clears the bits under the lock and updates
 * only the views whose masks match. Icon clicks reach onClick through ClickHandler objects, and
 * onClick asks the current StickerPositionFragment to move the sticker one way.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.alignment.Alignment;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import sticker.position.CropStateModel;
import sticker.position.StickerPositionFragment;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public class MarginBinding extends CropGuideBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Views with ids but no expressions, placed in slots 7 to 9 of the mapped array for the
        // superclass constructor.
        viewsWithIds.put(R.id.valueLabel, 7);
        viewsWithIds.put(R.id.guideline, 8);
        viewsWithIds.put(R.id.endGuideline, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // listeners
    @NonNull
    private final View.OnClickListener rightClickListener;
    @NonNull
    private final View.OnClickListener topClickListener;
    @NonNull
    private final View.OnClickListener bottomClickListener;
    @NonNull
    private final View.OnClickListener leftClickListener;
    private long dirtyFlags = -1L;

    public MarginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the root, 1 the seek bar, 2 a text view, 3 to 6 the icons and 7 to 9 from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private MarginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the count of LiveData observation slots used in executeBindings.
        super(bindingComponent, root, 2
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6], (ISeekBar) bindings[1]
                , (ITextView) bindings[2], (ITextView) bindings[7]
        );
        // Clears the binding markers that mapBindings used to find each view with an expression.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBar.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // The number given to each ClickHandler is the case onClick switches on: 1 left, 2 top, 3
        // bottom, 4 right.
        rightClickListener = new ClickHandler(this, 4);
        topClickListener = new ClickHandler(this, 2);
        bottomClickListener = new ClickHandler(this, 3);
        leftClickListener = new ClickHandler(this, 1);
        // Sets the refresh bit so the first pass attaches the icon listeners and reads both
        // values.
        invalidateAll();
    }


    /**
     * Reached for slot 1, registered to getMoveDistance, so bit 2 refreshes only the label.
     */
    private boolean onChangeBottomValue(ILiveData<Integer> BottomValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, registered to getProgress, so bit 1 refreshes only the seek bar.
     */
    private boolean onChangeTopValue(ILiveData<Integer> TopValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        // cropViewModel is read when the click happens, so a handler set or cleared later takes
        // effect at once; with no handler the click does nothing.
        switch (id) {
            case 1: {
                StickerPositionFragment model = cropViewModel;
                if (model != null) {
                    model.moveSticker(Alignment.LEFT);
                }
                break;
            }
            case 2: {
                StickerPositionFragment viewModel = cropViewModel;
                if (viewModel != null) {
                    viewModel.moveSticker(Alignment.TOP);
                }
                break;
            }
            case 3: {
                StickerPositionFragment cropViewModel = this.cropViewModel;
                if (cropViewModel != null) {
                    cropViewModel.moveSticker(Alignment.BOTTOM);
                }
                break;
            }
            case 4: {
                StickerPositionFragment viewModel = cropViewModel;
                if (viewModel != null) {
                    viewModel.moveSticker(Alignment.RIGHT);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dataResolved;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a change that arrives during
            // this pass for the next one.
            dataResolved = dirtyFlags;
            dirtyFlags = 0;
        }
        final CropStateModel cropStateModel = this.cropStateModel;
        java.lang.String labelText = null;
        java.lang.Integer progressValue = null;
        boolean progressIsNull = false;
        java.lang.Integer labelValue = null;
        boolean labelValueIsNull = false;
        // 0x15 is slot bit 1 plus model bit 4 plus refresh 0x10, 0x16 the same with slot bit 2,
        // and 0x17 either. Example: after setViewModel alone dataResolved is 0x4, which matches
        // both, so progress and distance are re-read from the new model and both slots move to its
        // LiveData.
        if ((dataResolved & 0x17L) != 0) {
            if ((dataResolved & 0x15L) != 0) {
                MutableLiveData progressData = null;
                if (cropStateModel != null) {
                    progressData = cropStateModel.getProgress();
                }
                // Re-points slot 0 at the current model's progress LiveData; with a null model the
                // slot is cleared.
                updateLiveDataRegistration(0, progressData);
                if (progressData != null) {
                    progressValue = (java.lang.Integer) progressData.getValue();
                }
                progressIsNull = progressValue == null;
                if ((dataResolved & 0x15L) != 0) {
                    if (progressIsNull) {
                        dataResolved |= 0x40L;
                    } else {
                        dataResolved |= 0x20L;
                    }
                }
            }
            if ((dataResolved & 0x16L) != 0) {
                MutableLiveData labelData = null;
                if (cropStateModel != null) {
                    labelData = cropStateModel.getMoveDistance();
                }
                updateLiveDataRegistration(1, labelData);
                if (labelData != null) {
                    labelValue = (java.lang.Integer) labelData.getValue();
                }
                labelValueIsNull = labelValue == null;
                if ((dataResolved & 0x16L) != 0) {
                    if (labelValueIsNull) {
                        dataResolved |= 0x100L;
                    } else {
                        dataResolved |= 0x80L;
                    }
                }
            }
        }
        // A missing model, LiveData or value gives progress 0.
        int progress = (dataResolved & 0x15L) != 0 && !progressIsNull ? progressValue.intValue() : 0;
        if ((dataResolved & 0x16L) != 0) {
            // A null distance also becomes 0, so the label always gets a formatted string; for a
            // distance of 5, the format_move_by resource is applied to the Integer 5.
            int label = !labelValueIsNull ? labelValue.intValue() : 0;
            labelText = java.lang.String.format(titleLabel.getResources().getString(R.string.format_move_by), java.lang.Integer.valueOf(label));
        }
        // Listeners depend on no data, so only the refresh bit attaches them; bit 8 from
        // setClickHandler matches no mask, and onClick picks up the new handler instead.
        if ((dataResolved & 0x10L) != 0) {
            firstIcon.setOnClickListener(leftClickListener);
            secondIcon.setOnClickListener(topClickListener);
            thirdIcon.setOnClickListener(bottomClickListener);
            fourthIcon.setOnClickListener(rightClickListener);
        }
        if ((dataResolved & 0x15L) != 0) {
            SeekBarBindingAdapter.setProgress(seekBar, progress);
        }
        if ((dataResolved & 0x16L) != 0) {
            TextViewBindingAdapter.setText(titleLabel, labelText);
        }
    }

    /**
     * Stores the handler that onClick reads; the dirty bit and rebind change no view.
     */
    public void setClickHandler(@Nullable StickerPositionFragment ClickHandler) {
        this.cropViewModel = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Bit 4 is in both masks, so a new model refreshes both the seek bar and the label.
     */
    public void setViewModel(@Nullable CropStateModel ViewModel) {
        this.cropStateModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateLiveDataRegistration; other ids are ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeTopValue((ILiveData<java.lang.Integer>) object, fieldId);
            }
            case 1: {
                return onChangeBottomValue((ILiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariable = false;
        if (BR.vm == variableId) {
            this.setViewModel((CropStateModel) variable);
            isVariable = true;
        } else if (BR.listener == variableId) {
            this.setClickHandler((StickerPositionFragment) variable);
            isVariable = true;
        }
        return isVariable;
    }
}
