/*
 * Concrete binding for a set of action cards. Tapping a card or image calls one of three action
 * methods on a PurchaseFragment. An ImageActionHandler supplies a LiveData<Boolean> that is
 * observed through local field slot 0. When it becomes true, the second card and the fifth image
 * and title are hidden. onFieldChange marks bit 0x1 when that LiveData changes. executeBindings
 * re-reads the value and re-registers the LiveData. The setters store the fragment in the
 * inherited handler field and the handler in the inherited listener field, and each sets its own
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;

import app.callback.ClickHandler;
import app.ui.purchase.ImageActionHandler;
import app.ui.purchase.PurchaseFragment;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class LayerActionsBinding extends ColumnItemsBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding tags, so each id is mapped to a fixed slot from 7 to
        // 14. Slots 0 to 6 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fourthImage, 7);
        sViewsWithIds.put(R.id.thirdImage, 8);
        sViewsWithIds.put(R.id.thirdTitle, 9);
        sViewsWithIds.put(R.id.firstImage, 10);
        sViewsWithIds.put(R.id.firstTitle, 11);
        sViewsWithIds.put(R.id.sixthImage, 12);
        sViewsWithIds.put(R.id.sixthTitle, 13);
        sViewsWithIds.put(R.id.guidelineTop, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener2;

    private long mDirtyFlags = -1L;


    public LayerActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots in total: seven tagged views (0 to 6) plus the eight views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayerActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, used by the LiveData that controls the cards'
        // visibility.
        super(bindingComponent, root, 1
                , (Guideline) bindings[14]
                , (CardView) bindings[2]
                , (ImageView) bindings[10]
                , (ITextView) bindings[11]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (ITextView) bindings[9]
                , (ImageView) bindings[7]
                , (CardView) bindings[3]
                , (ImageView) bindings[4]
                , (ITextView) bindings[5]
                , (CardView) bindings[6]
                , (ImageView) bindings[12]
                , (ITextView) bindings[13]
        );
        // Only the tagged views have their tags cleared. Views found by id carry no binding tag.
        this.firstCard.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondCard.setTag(null);
        this.fifthImage.setTag(null);
        this.fifthTitle.setTag(null);
        this.thirdCard.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new ClickHandler(this, 3);
        clickListener1 = new ClickHandler(this, 1);
        clickListener4 = new ClickHandler(this, 4);
        clickListener2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial-binding bit is 0x8, above the LiveData (0x1), view model (0x2) and
            // listener (0x4) bits.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.vm routes to setViewModel and BR.listener to setListener. Any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((ImageActionHandler) variable);
        } else if (BR.listener == variableId) {
            setListener((PurchaseFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable PurchaseFragment Listener) {
        // The fragment goes into the handler field that onClick reads. Bit 0x4 is not in any mask
        // in executeBindings, so setting it only schedules a pass.
        this.handler = Listener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ImageActionHandler ViewModel) {
        // The ImageActionHandler is stored in the inherited listener field, which executeBindings
        // reads as the view model. Bit 0x2 is part of the 0xb mask, so the LiveData is looked up
        // again.
        this.listener = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(LiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the LiveData dirty. Returning true tells the framework that a
            // rebind is needed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids 1 and 2 both call onFirstActionClick: clickListener2 sits on firstCard and
        // clickListener1 on secondImage. Id 3 (secondCard) calls onSecondActionClick, and id 4
        // (thirdCard) calls onThirdActionClick.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PurchaseFragment handler = this.handler;
                if (handler != null) {
                    handler.onFirstActionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PurchaseFragment handler = this.handler;
                if (handler != null) {
                    handler.onFirstActionClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PurchaseFragment handler = this.handler;
                if (handler != null) {
                    handler.onSecondActionClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PurchaseFragment handler = this.handler;
                if (handler != null) {
                    handler.onThirdActionClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ImageActionHandler viewModel = listener;
        // viewModel.getCardsHidden()
        MutableLiveData<Boolean> viewModelCardsHidden = null;
        // viewModel.getCardsHidden().getValue() ? View.GONE : View.VISIBLE
        int cardsVisibility = 0;

        // Mask 0xb is the LiveData (0x1), view model (0x2) and initial pass (0x8). So a new view
        // model, a new value or the first binding each recompute visibility.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // The LiveData that drives visibility comes from isPremium. A null view model
                // leaves it null.
                viewModelCardsHidden = viewModel.isPremium();
            }
            // Binds slot 0 to the current LiveData. Passing null clears any earlier registration,
            // so an old view model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelCardsHidden);

            // safeUnbox turns a missing view model, a null LiveData or a null value into false.
            // For example, before setViewModel is called, the cards stay VISIBLE.
            boolean viewModelCardsHiddenValue = ViewDataBinding.safeUnbox(viewModelCardsHidden != null ? viewModelCardsHidden.getValue() : null);
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelCardsHiddenValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // true maps to GONE and false to VISIBLE, so a true value removes the views from the
            // layout entirely.
            cardsVisibility = ((viewModelCardsHiddenValue) ? (View.GONE) : (View.VISIBLE));
        }
        // Click listeners are attached once, on the initial pass. They read the handler field when
        // tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstCard.setOnClickListener(clickListener2);
            this.secondImage.setOnClickListener(clickListener1);
            this.secondCard.setOnClickListener(clickListener3);
            this.thirdCard.setOnClickListener(clickListener4);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The same visibility is applied to secondCard, fifthImage and fifthTitle, so the
            // three always show or hide together.
            this.secondCard.setVisibility(cardsVisibility);
            this.fifthImage.setVisibility(cardsVisibility);
            this.fifthTitle.setVisibility(cardsVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getCardsHidden()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): viewModel.getCardsHidden().getValue() is false
        flag 5 (0x20L): viewModel.getCardsHidden().getValue() is true
    flag mapping end*/
}
