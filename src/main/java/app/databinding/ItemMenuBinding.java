/*
 * Binds a scrollable menu of seven item views to two variables: an action source that receives the
 * clicks, and an item view model whose pro-status LiveData decides whether two of the items are
 * visible. Clicks go through ClickHandler ids, and onClick maps each id to one callback per view,
 * reading the action source at click time. The LiveData is observed as local field 0. When it
 * changes, onFieldChange sets bit 0x1, a rebind runs, and executeBindings reads the value again
 * and reapplies visibility. Listeners are attached only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.ItemView;

import app.callback.ClickHandler;
import app.creator.source.CreatorSource;
import app.creator.source.ItemViewModel;

public class ItemMenuBinding extends ThreeItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final View.OnClickListener mFourthItemAddTextAndroidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mboundView1androidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mboundView2androidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mboundView3androidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mboundView4androidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mboundView5androidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mboundView6androidViewViewOnClickListener;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ItemView mboundView1;
    @NonNull
    private final ItemView mboundView2;
    @NonNull
    private final ItemView mboundView3;
    @NonNull
    private final ItemView mboundView4;
    /**
     * Bits: 0x1 means the pro-status value changed, 0x2 a new item view model, 0x4 a new action
     * source and 0x8 a full refresh. The mask 0xb covers 0x1, 0x2 and 0x8, the cases that can
     * change the pro-status value.
     */
    private long mDirtyFlags;

    public ItemMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that the pro-status LiveData
        // uses. Indices 6, 1 and 5 go to the base class and the rest are kept in this class.
        super(bindingComponent, root, 1
                , (ItemView) bindings[6]
                , (ItemView) bindings[1]
                , (ItemView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ItemView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ItemView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ItemView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ItemView) bindings[7];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mFourthItemAddTextAndroidViewViewOnClickListener = new ClickHandler(this, 7);
        // This id 5 listener ends up on thirdItem and calls onThirdItemClick; the listener field
        // names do not match the views they are attached to.
        this.mboundView1androidViewViewOnClickListener = new ClickHandler(this, 5);
        this.mboundView2androidViewViewOnClickListener = new ClickHandler(this, 6);
        this.mboundView3androidViewViewOnClickListener = new ClickHandler(this, 3);
        this.mboundView4androidViewViewOnClickListener = new ClickHandler(this, 4);
        this.mboundView5androidViewViewOnClickListener = new ClickHandler(this, 1);
        this.mboundView6androidViewViewOnClickListener = new ClickHandler(this, 2);
        // Sets the flags to 0x8, which falls inside both masks, so the first pass attaches the
        // listeners and also reads the pro-status value.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The clicked view is ignored; each case does nothing while no action source is set, and
        // any other id falls to the default.
        switch (sourceId) {
            case 1: {
                CreatorSource itemActions = this.mItemActions;
                if (itemActions != null) {
                    itemActions.onSecondItemClick();
                }
                break;
            }
            case 2: {
                CreatorSource itemActions = this.mItemActions;
                if (itemActions != null) {
                    itemActions.onBoundView1Click();
                }
                break;
            }
            case 3: {
                CreatorSource itemActions = this.mItemActions;
                if (itemActions != null) {
                    itemActions.onBoundView2Click();
                }
                break;
            }
            case 4: {
                CreatorSource itemActions = this.mItemActions;
                if (itemActions != null) {
                    itemActions.onBoundView3Click();
                }
                break;
            }
            case 5: {
                CreatorSource itemActions = this.mItemActions;
                if (itemActions != null) {
                    itemActions.onThirdItemClick();
                }
                break;
            }
            case 6: {
                CreatorSource itemActions = this.mItemActions;
                if (itemActions != null) {
                    itemActions.onFirstItemClick();
                }
                break;
            }
            case 7: {
                CreatorSource itemActions = this.mItemActions;
                if (itemActions != null) {
                    itemActions.onBoundView4Click();
                }
                break;
            }
            default:
                break;
        }
    }

    public void setItemActions(@Nullable CreatorSource ItemActions) {
        this.mItemActions = ItemActions;
        synchronized (this) {
            // No mask in executeBindings includes 0x4, so this starts a pass that changes no view;
            // new callbacks still take effect because onClick reads mItemActions at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setItemData(@Nullable ItemViewModel ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // With 0x2 set, the next pass reads the pro-status LiveData from the new view model
            // and moves the observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field itemViewModel
        ItemViewModel itemViewModel = mItemData;
        // field itemViewModel.proStatus
        MutableLiveData itemViewModelProStatus = null;
        // field itemViewModel.proStatus.getValue()
        Boolean itemViewModelProStatusGetValue = null;

        if ((dirtyFlags & 0xbL) != 0) {

            if (itemViewModel != null) {
                // read itemViewModel.proStatus
                itemViewModelProStatus = itemViewModel.getProStatus();
            }
            // Registers the LiveData as local field 0 and replaces any earlier one; passing null
            // when there is no view model drops the observation. A binding observes LiveData only
            // once a lifecycle owner has been set on it.
            updateLiveDataRegistration(0, itemViewModelProStatus);

            // The value is read once per pass and stays null when the view model, the LiveData or
            // its value is null.
            if (itemViewModelProStatus != null) {
                // read itemViewModel.proStatus.getValue()
                itemViewModelProStatusGetValue = (Boolean) itemViewModelProStatus.getValue();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Each view is paired with its own callback: firstItem uses id 6 for onFirstItemClick,
            // secondItem id 1 for onSecondItemClick, thirdItem id 5 for onThirdItemClick, and
            // mboundView1 to mboundView4 use ids 2, 3, 4 and 7 for onBoundView1Click through
            // onBoundView4Click.
            this.firstItem.setOnClickListener(mboundView2androidViewViewOnClickListener);
            this.secondItem.setOnClickListener(mboundView5androidViewViewOnClickListener);
            this.thirdItem.setOnClickListener(mboundView1androidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(mboundView6androidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mboundView3androidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mboundView4androidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(mFourthItemAddTextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // secondItem and mboundView1 always receive the same value, so they are shown or
            // hidden together; a null value is passed on as it is.
            ViewExtensionsKt.setVisibilityView(this.secondItem, itemViewModelProStatusGetValue, null);
            ViewExtensionsKt.setVisibilityView(this.mboundView1, itemViewModelProStatusGetValue, null);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x8 already triggers every part of executeBindings, so
            // any pending bit it drops is still covered.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the pro-status LiveData registered in executeBindings; no other
                // slot exists, so any other id returns false.
                return onDataChanged((ILiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onDataChanged(ILiveData<Boolean> ProStatus, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with field id 0, the whole-object id. Returning true tells
            // the base class to schedule a rebind, and returning false for any other id skips it.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false.
        if (BR.vm == variableId) {
            setItemData((ItemViewModel) variable);
        } else if (BR.listener == variableId) {
            setItemActions((CreatorSource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
