/*
 * Binds a rotation panel: a seek bar and a title label follow a FrameViewModel's rotation
 * LiveData, two option cards are colored from its hardStart LiveData, and three click handlers
 * forward taps to a FontViewModel. Setters and LiveData changes only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then swaps the flags out under the lock and updates just the
 * views whose bits are set. LiveData changes come back through onFieldChange on local field slots
 * 0 and 1, which the registrations inside executeBindings set up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import editor.FontViewModel;
import editor.FrameViewModel;

public class SeekBarBinding extends SeekBarPanelBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 rotation value changed, 0x2 hardStart value changed, 0x4 FrameViewModel replaced,
     * 0x8 FontViewModel replaced, 0x10 full invalidation; all bits start set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    static {
        // These four views are located by id rather than by binding tag, at indices 6 to 9, and
        // their tags are not cleared.
        sViewsWithIds.put(R.id.valueText2, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.endGuideline, 9);
    }

    public SeekBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 to 5 are the six views whose tags are cleared below, and 6 to 9 are
        // the id-located ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SeekBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The count 2 reserves local field slots 0 and 1 for the rotation and hardStart observers.
        super(bindingComponent, root, 2
            , (CardView) bindings[5]
            , (CardView) bindings[4]
            , (FrameLayout) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (NestedScrollView) bindings[0]
            , (FitCardView) bindings[1]
            , (ISeekBar) bindings[2]
            , (ITextView) bindings[3]
            , (ITextView) bindings[6]
            );
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.scrollView.setTag(null);
        this.fitCardView.setTag(null);
        this.seekBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Each handler passes its own id to onClick: 1 is attached to fitCardView, 2 to secondCard
        // and 3 to firstCard in executeBindings.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModelHardStart(ILiveData<Integer> ViewModelHardStart, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets bit 0x2 and returns true to
        // get a rebind; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRotation(ILiveData<Integer> ViewModelRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, @Nullable android.view.View callbackArg0) {
        // Id 1 asks for a preview; ids 2 and 3 both pass the tapped view's id to onOptionSelected,
        // so the option is told apart by the view, not by the callback id. Both paths do nothing
        // while no FontViewModel is set.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    FontViewModel secondaryViewModel = mSecondaryViewModel;
                    if (secondaryViewModel != null && callbackArg0 != null) {
                        secondaryViewModel.onOptionSelected(callbackArg0.getId());
                    }
                }
            } else {
                FontViewModel secondaryViewModel = mSecondaryViewModel;
                if (secondaryViewModel != null && callbackArg0 != null) {
                    secondaryViewModel.onOptionSelected(callbackArg0.getId());
                }
            }
        } else {
            FontViewModel secondaryViewModel = mSecondaryViewModel;
            if (secondaryViewModel != null) {
                secondaryViewModel.onPreviewClick();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FrameViewModel viewModel = mPrimaryViewModel;
        java.lang.Integer viewModelRotationVal;
        int viewModelRotationIsNull;
        int secondCardColor;
        int firstCardColor;

        // Mask 0x17 joins bits 0x1, 0x2, 0x4 and 0x10, so any LiveData change, a new
        // FrameViewModel or a full invalidation re-reads the view model; a FontViewModel change
        // alone (0x8) skips this.
        if ((dirtyFlags & 0x17L) != 0) {
            // Mask 0x15 (bits 0x1, 0x4, 0x10) selects passes that must re-read rotation.
            long rotationFlags = dirtyFlags & 0x15L;
            int firstCardSelected = 1;
            if (rotationFlags != 0) {
                LiveData<java.lang.Integer> viewModelRotation;
                if (viewModel != null) {
                    // read viewModel.rotation
                    viewModelRotation = viewModel.getRotation();
                } else {
                    viewModelRotation = null;
                }
                // Registering on slot 0 replaces any observer left from an earlier FrameViewModel;
                // passing null just drops the old one.
                updateLiveDataRegistration(0, viewModelRotation);
                if (viewModelRotation != null) {
                    // read viewModel.rotation.getValue()
                    viewModelRotationVal = viewModelRotation.getValue();
                } else {
                    viewModelRotationVal = null;
                }
                // A missing view model, LiveData or value all end up in this null case.
                if (viewModelRotationVal == null) {
                    viewModelRotationIsNull = 1;
                } else {
                    viewModelRotationIsNull = 0;
                }
                if (rotationFlags != 0) {
                    dirtyFlags |= viewModelRotationIsNull != 0 ? 0x140L : 0xa0L;
                }
            } else {
                viewModelRotationIsNull = 0;
                viewModelRotationVal = null;
            }
            // Mask 0x16 (bits 0x2, 0x4, 0x10) selects passes that must recompute the card colors.
            long hardStartFlags = dirtyFlags & 0x16L;
            if (hardStartFlags != 0) {
                LiveData<java.lang.Integer> viewModelHardStart;
                if (viewModel != null) {
                    // read viewModel.hardStart
                    viewModelHardStart = viewModel.getHardStart();
                } else {
                    viewModelHardStart = null;
                }
                // Slot 1 observes hardStart, so its changes return through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelHardStart);
                // A null LiveData or value unboxes to 0, which matches neither constant below, so
                // both cards are unselected.
                int selectedId = ViewDataBinding.safeUnbox(viewModelHardStart != null ? viewModelHardStart.getValue() : null);
                int secondCardSelected;
                if (selectedId == 2131362001) {
                    secondCardSelected = 1;
                } else {
                    secondCardSelected = 0;
                }
                if (selectedId != 2131361996) {
                    firstCardSelected = 0;
                }
                if (hardStartFlags != 0) {
                    dirtyFlags |= secondCardSelected != 0 ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= firstCardSelected != 0 ? 0x400L : 0x200L;
                }
                // Each card gets color_selected when its constant matches and color_unselected
                // otherwise; the two constants differ, so at most one card is selected.
                secondCardColor = secondCardSelected != 0 ? ViewDataBinding.getColorFromResource(secondCard, R.color.color_selected)
                        : ViewDataBinding.getColorFromResource(secondCard, R.color.color_unselected);
                firstCardColor = firstCardSelected != 0 ? ViewDataBinding.getColorFromResource(firstCard, R.color.color_selected)
                        : ViewDataBinding.getColorFromResource(firstCard, R.color.color_unselected);
            } else {
                firstCardColor = 0;
                secondCardColor = 0;
            }
        } else {
            firstCardColor = 0;
            secondCardColor = 0;
            viewModelRotationVal = null;
            viewModelRotationIsNull = 0;
        }
        long rotationFlags = dirtyFlags & 0x15L;
        int seekBarProgress;
        java.lang.String rotationText;
        if (rotationFlags != 0) {
            // With no rotation the label uses 180 and the bar 0, giving text "0" and progress 0. A
            // rotation of 90 gives progress 90 and text "-90"; 270 gives "90".
            int rotationValue = viewModelRotationIsNull != 0 ? 180 : viewModelRotationVal.intValue();
            seekBarProgress = viewModelRotationIsNull != 0 ? 0 : viewModelRotationVal.intValue();
            // the label shows the rotation shifted by -180
            rotationText = java.lang.String.valueOf(rotationValue - 180);
        } else {
            rotationText = null;
            seekBarProgress = 0;
        }
        // Click handlers are attached only on a full invalidation; a later setListener needs no
        // rebinding because onClick reads mSecondaryViewModel at tap time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstCard.setOnClickListener(mCallback3);
            this.secondCard.setOnClickListener(mCallback2);
            this.fitCardView.setOnClickListener(mCallback1);
        }
        // Colors are applied only when recomputed; otherwise both color locals hold 0s that are
        // never written to the cards.
        if ((dirtyFlags & 0x16L) != 0) {
            this.firstCard.setCardBackgroundColor(firstCardColor);
            this.secondCard.setCardBackgroundColor(secondCardColor);
        }
        if (rotationFlags != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, seekBarProgress);
            TextViewBindingAdapter.setText(this.titleText, rotationText);
        }
    }

    public void setListener(@Nullable FontViewModel Listener) {
        this.mSecondaryViewModel = Listener;
        synchronized(this) {
            // Bit 0x8 lies outside every mask that executeBindings tests, so a new listener
            // changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setSeekBarViewModel(@Nullable FrameViewModel SeekBarViewModel) {
        this.mPrimaryViewModel = SeekBarViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read both LiveData objects from the new view model and
            // move both observer registrations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask, so on its own it drives every block of the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for rotation, 1 for
        // hardStart.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRotation((ILiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHardStart((ILiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm maps to setSeekBarViewModel and BR.listener to setListener; other ids return
        // false.
        if (BR.vm == variableId) {
            setSeekBarViewModel((FrameViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((FontViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
