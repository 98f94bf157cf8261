/*
 * Binds a panel with a seek bar, a count label, a title text, a preview card and two icons to a
 * FilterViewModel and an AdjustFilterFragment. The view model's title LiveData (slot 0) and
 * progress LiveData (slot 1) set bits 1 and 2 through onFieldChange. setViewModel sets 4,
 * setClickHandler 8 and invalidateAll 0x10, and executeBindings takes and clears those bits under
 * the lock and updates the matching views. One progress value drives both the seek bar and the
 * count label, and the three clickable views call back into the AdjustFilterFragment through
 * onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.viewmodel.AdjustFilterFragment;
import app.viewmodel.FilterViewModel;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public class TextStyleBinding extends SeekBarPanelBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ITextView valueText;
    // listeners
    @NonNull
    private final View.OnClickListener firstClickListener;
    @NonNull
    private final View.OnClickListener secondClickListener;
    @NonNull
    private final View.OnClickListener thirdClickListener;
    private long dirtyFlags = -1L;

    public TextStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots; slot 6, the title text, stays in this class and the rest go to the
        // superclass. viewsWithIds is null since every view has a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private TextStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the count of LiveData observation slots used in executeBindings.
        super(bindingComponent, root, 2
                , (ImageView) bindings[5], (ImageView) bindings[4], (FitCardView) bindings[2]
                , (ISeekBar) bindings[3], (ITextView) bindings[1]
        );
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        previewCard.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (ITextView) bindings[6];
        this.valueText.setTag(null);
        seekBar.setTag(null);
        label.setTag(null);
        setRootTag(root);
        // executeBindings attaches id 3 to the left icon, id 2 to the right icon and id 1 to the
        // preview card; onClick switches on them.
        firstClickListener = new ClickHandler(this, 3);
        secondClickListener = new ClickHandler(this, 1);
        thirdClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Reached for slot 0, the title LiveData, so bit 1 refreshes only the title text.
     */
    private boolean onChangeTextData(ILiveData<String> TextData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1, the progress LiveData, so bit 2 refreshes the seek bar and the count
     * label.
     */
    private boolean onChangeCountData(ILiveData<Integer> CountData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        // textViewModel is read at click time, so a fragment set later works without rebinding
        // listeners; with none the click is ignored. Id 1 calls resetProgress, 2
        // postAdjustProgress and 3 postCurrentProgress.
        switch (id) {
            case 1: {
                final AdjustFilterFragment model = textViewModel;
                if (model != null) {
                    model.resetProgress();
                }
                break;
            }
            case 2: {
                final AdjustFilterFragment viewModel = textViewModel;
                if (viewModel != null) {
                    viewModel.postAdjustProgress();
                }
                break;
            }
            case 3: {
                final AdjustFilterFragment viewModel = textViewModel;
                if (viewModel != null) {
                    viewModel.postCurrentProgress();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dataResolved;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps changes that arrive mid-pass
            // for the next pass.
            dataResolved = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String textTextData = null;
        final FilterViewModel model = colorViewModel;
        java.lang.String countToStringData = null;
        int count = 0;
        // 0x15 is title bit 1, model bit 4 or refresh 0x10; 0x16 is the same with progress bit 2;
        // 0x17 is either. Example: only the progress LiveData fires, so dataResolved is 0x2; 0x2 &
        // 0x15 is zero and 0x2 & 0x16 is not, so the title is left alone and only the count is
        // re-read.
        if ((dataResolved & 0x17L) != 0L) {
            if ((dataResolved & 0x15L) != 0L) {
                MutableLiveData titleData = null;
                if (model != null) {
                    titleData = model.getTitle();
                }
                // Points slot 0 at the current model's title LiveData, or clears it when the model
                // is null.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    textTextData = (java.lang.String) titleData.getValue();
                }
            }
            if ((dataResolved & 0x16L) != 0L) {
                MutableLiveData countData = null;
                if (model != null) {
                    countData = model.getProgress();
                }
                updateLiveDataRegistration(1, countData);
                if (countData != null) {
                    // safeUnbox turns a null Integer into 0, so a missing progress shows as 0.
                    count = ViewDataBinding.safeUnbox((java.lang.Integer) countData.getValue());
                }
                // Computed even without a model, so the label then reads "0"; a progress of 42
                // gives "42".
                countToStringData = java.lang.String.valueOf(count);
            }
        }
        // Listeners need no data, so only the refresh bit attaches them; bit 8 matches no mask
        // here.
        if ((dataResolved & 0x10L) != 0) {
            leftIcon.setOnClickListener(firstClickListener);
            rightIcon.setOnClickListener(thirdClickListener);
            previewCard.setOnClickListener(secondClickListener);
        }
        if ((dataResolved & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(valueText, textTextData);
        }
        if ((dataResolved & 0x16L) != 0L) {
            SeekBarBindingAdapter.setProgress(seekBar, count);
            TextViewBindingAdapter.setText(label, countToStringData);
        }
    }

    /**
     * Bit 8 reaches no view; onClick reads the stored fragment directly.
     */
    public void setClickHandler(@Nullable AdjustFilterFragment ClickHandler) {
        this.textViewModel = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable FilterViewModel colorViewModel) {
        this.colorViewModel = colorViewModel;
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

    /**
     * fieldId is the local observation slot and fieldIndex the changed property; slot numbers
     * match those given to updateLiveDataRegistration.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
        switch (fieldId) {
            case 0: {
                return onChangeTextData((ILiveData<java.lang.String>) object, fieldIndex);
            }
            case 1: {
                return onChangeCountData((ILiveData<java.lang.Integer>) object, fieldIndex);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariable = false;
        if (BR.vm == variableId) {
            setViewModel((FilterViewModel) variable);
            isVariable = true;
        } else if (BR.listener == variableId) {
            setClickHandler((AdjustFilterFragment) variable);
            isVariable = true;
        }
        return isVariable;
    }

}
