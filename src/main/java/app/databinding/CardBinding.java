/*
 * Keeps a card's subtitle, seek bar and numeric label in step with two LiveData values of the view
 * model, and uses a long of dirty bits to decide what to redraw. Setters and LiveData callbacks
 * only set bits and request a rebind. executeBindings later takes the bits out under the lock,
 * re-registers each LiveData it reads and writes only the views whose mask matched. Click
 * listeners are attached on the full-invalidate bit 0x10. Each one reads the current fragment only
 * when a click arrives, so setting the fragment needs no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.callback.ClickHandler;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fit2.CyreDorFragment;
import app.fit2.CyreDorViewModel;

/**
 * Binds a CyreDorViewModel's title and progress to a text view, a seek bar and a label, and
 * routes four clicks to a CyreDorFragment.
 */
public class CardBinding extends CardSeekBarBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-based lookups for its seven
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    private final ITextView subtitleView;
    // listeners
    private final View.OnClickListener clickListener3;
    /**
     * The ids 1 to 4 given to the ClickHandlers match the cases in onClick. executeBindings wires
     * 1 to the root layout, 2 to the card, 3 to imageTwo and 4 to imageOne.
     */
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;


    public CardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns one slot per view, 0 to 6. Slot 0 becomes rootLayout and slot 6
        // becomes subtitleView, and the rest go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching registration ids 0 (title) and 1
        // (progress) in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (FitCardView) bindings[2]
            , (ISeekBar) bindings[3]
            , (ITextView) bindings[1]
            );
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (ITextView) bindings[6];
        this.subtitleView.setTag(null);
        this.seekBar.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new ClickHandler(this, 3);
        clickListener4 = new ClickHandler(this, 4);
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        // This runs last, so the first pass starts with only bit 0x10 and both attaches listeners
        // and reads both values. If no view model is set by then, the subtitle gets null text and
        // the seek bar and label show 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Dropping the other pending bits is harmless
                // because 0x10 is in every mask in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setCardViewModel((CyreDorViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setCardActions((CyreDorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardViewModel(CyreDorViewModel CardViewModel) {
        this.filterViewModel = CardViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the title mask 0x15 and the progress mask 0x16, so a new view
            // model re-registers and redraws both values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setCardActions(CyreDorFragment CardActions) {
        this.filterListViewModel = CardActions;
        synchronized(this) {
            // Bit 0x8 is in no executeBindings mask, so the rebind only clears it. onClick reads
            // filterListViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id used in executeBindings: 0 is the title LiveData and
        // 1 is the progress LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ILiveData<String>) object, fieldId);
            case 1 :
                return onCountChanged((ILiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ILiveData<String> Title, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1. That bit hits mask 0x15 but not 0x16, so a title change
            // rewrites the subtitle and leaves the seek bar and label alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onCountChanged(ILiveData<Integer> Count, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is matched only by mask 0x16, so a progress change moves the seek bar and
            // label but not the subtitle.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a change arriving while views are
            // written leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CyreDorViewModel cardViewModel = filterViewModel;
        int progress = 0;
        String title = null;
        String progressText = null;

        // 0x17 is the union of 0x15 and 0x16. For example, dirty 0x8 alone fails it and nothing is
        // read.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                MutableLiveData cardViewModelTitle = null;
                if (cardViewModel != null) {
                    // read cardViewModel.title
                    cardViewModelTitle = cardViewModel.getFilterNameLiveData();
                }
                // The current source, or null when there is no view model, is registered under id
                // 0, which onFieldChange routes to onTitleChanged.
                updateLiveDataRegistration(0, cardViewModelTitle);
                if (cardViewModelTitle != null) {
                    title = (String) cardViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                MutableLiveData cardViewModelCount = null;
                if (cardViewModel != null) {
                    // read cardViewModel.progress
                    cardViewModelCount = cardViewModel.getProgressLiveData();
                }
                updateLiveDataRegistration(1, cardViewModelCount);
                Integer progressValue = null;
                if (cardViewModelCount != null) {
                    progressValue = (Integer) cardViewModelCount.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing progress shows seek bar 0
                // and label "0". A value of 37 gives label "37".
                progress = ViewDataBinding.safeUnbox(progressValue);
                progressText = String.valueOf(progress);
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            this.imageOne.setOnClickListener(clickListener4);
            this.imageTwo.setOnClickListener(clickListener3);
            this.cardView.setOnClickListener(clickListener2);
            this.rootLayout.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, progress);
                TextViewBindingAdapter.setText(this.label, progressText);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // With no fragment set, every case does nothing. Case 3 comes from imageTwo, 4 from
        // imageOne, 1 from the root layout and 2 from the card.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // cardActions
                CyreDorFragment cardActions = filterListViewModel;
                // cardActions != null
                boolean cardActionsJavaLangObjectNull = false;

                cardActionsJavaLangObjectNull = (cardActions) != (null);
                if (cardActionsJavaLangObjectNull) {
                    cardActions.applyCurrentValue();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // cardActions
                CyreDorFragment cardActions = filterListViewModel;
                // cardActions != null
                boolean cardActionsJavaLangObjectNull = false;

                cardActionsJavaLangObjectNull = (cardActions) != (null);
                if (cardActionsJavaLangObjectNull) {
                    cardActions.commitProgress();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // cardActions
                CyreDorFragment cardActions = filterListViewModel;
                // cardActions != null
                boolean cardActionsJavaLangObjectNull = false;

                cardActionsJavaLangObjectNull = (cardActions) != (null);
                if (cardActionsJavaLangObjectNull) {
                    cardActions.onStopPreview();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cardActions
                CyreDorFragment cardActions = filterListViewModel;
                // cardActions != null
                boolean cardActionsJavaLangObjectNull = false;

                cardActionsJavaLangObjectNull = (cardActions) != (null);
                if (cardActionsJavaLangObjectNull) {
                    cardActions.resetToDefault();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardViewModel.title
        flag 1 (0x2L): cardViewModel.progress
        flag 2 (0x4L): cardViewModel
        flag 3 (0x8L): cardActions
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
