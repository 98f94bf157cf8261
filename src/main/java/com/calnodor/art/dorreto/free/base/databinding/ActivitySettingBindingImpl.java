/*
 * Connects the activity_setting views to a SettingActivity listener through seven click handlers,
 * each forwarding one tap to a listener method such as back, upgrade, remove ads, restore,
 * support, rate or share. Nothing is observed, so mDirtyFlags changes only through invalidateAll,
 * which sets 0x4, and setListener, which sets 0x2. executeBindings takes and clears the bits under
 * the object lock and, on 0x4, attaches every callback. The vm variable is stored but read by no
 * binding, and the listener is looked up afresh on each click in _internalCallbackOnClick.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.addtext.dorreto.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.view.ItemSetting;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 14 of the bindings array hold views with no binding expression; slots 0 to 7
        // are the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 8);
        sViewsWithIds.put(R.id.contentView, 9);
        sViewsWithIds.put(com.calnodor.art.dorreto.free.base.R.id.subParent, 10);
        sViewsWithIds.put(com.calnodor.art.dorreto.free.base.R.id.tvTitleUpgrade, 11);
        sViewsWithIds.put(com.calnodor.art.dorreto.free.base.R.id.upgradeContainer, 12);
        sViewsWithIds.put(com.calnodor.art.dorreto.free.base.R.id.tvTitleOther, 13);
        sViewsWithIds.put(com.calnodor.art.dorreto.free.base.R.id.otherContainer, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ItemSetting mboundView4;
    @NonNull
    private final ItemSetting mboundView5;
    @NonNull
    private final ItemSetting mboundView6;
    @NonNull
    private final ItemSetting mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding registers no observer.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.calnodor.art.dorreto.free.base.view.ItemSetting) bindings[2]
            , (com.calnodor.art.dorreto.free.base.view.ItemSetting) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[8]
            , (com.base.view.textview.ITextView) bindings[13]
            , (com.base.view.textview.ITextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            );
        // Bound views have their tags cleared after lookup; setRootTag below marks the root so
        // DataBindingUtil can find this binding from it.
        this.itemPremium.setTag(null);
        this.itemRemoveAds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.calnodor.art.dorreto.free.base.view.ItemSetting) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.calnodor.art.dorreto.free.base.view.ItemSetting) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.calnodor.art.dorreto.free.base.view.ItemSetting) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.calnodor.art.dorreto.free.base.view.ItemSetting) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 5);
        mCallback30 = new OnClickListener(this, 6);
        mCallback31 = new OnClickListener(this, 7);
        // Called after the callbacks are built, since the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by setListener, reports a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 18 and 9 are the vm and listener variables. Any other id returns false, which tells the
     * caller this layout does not have it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.setting.SettingViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.setting.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.setting.SettingViewModel Vm) {
        // Stores the view model only, with no dirty bit and no rebind, since no view expression
        // reads vm.
        this.mVm = Vm;
    }
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.setting.SettingActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 & 0x4 = 0, so the rebind this requests changes no view; clicks use the new
            // listener through mListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable is registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during this pass trigger another pass
            // instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, including the call from the constructor, so listeners are
        // attached on the first pass and on each later full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            // Wiring: mboundView1 id 1 (back), itemPremium 2, itemRemoveAds 3, mboundView4 4,
            // mboundView5 5, mboundView6 6, mboundView7 7.
            this.itemPremium.setOnClickListener(mCallback26);
            this.itemRemoveAds.setOnClickListener(mCallback27);
            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback29);
            this.mboundView6.setOnClickListener(mCallback30);
            this.mboundView7.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.calnodor.art.dorreto.free.base.ui.setting.SettingActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // mListener is read once, so the null check and the call below see the same object.
        listenerJavaLangObjectNull = (listener) != (null);
        // With a null listener every case does nothing, and ids outside 1 to 7 match no case.
        switch(sourceId) {
            case 1: {
                if (listenerJavaLangObjectNull) {
                    listener.onBackPressed();
                }
                break;
            }
            case 2: {
                if (listenerJavaLangObjectNull) {
                    listener.onUpgradePremiumClicked();
                }
                break;
            }
            case 3: {
                if (listenerJavaLangObjectNull) {
                    listener.onRemoveAdsClicked();
                }
                break;
            }
            case 4: {
                if (listenerJavaLangObjectNull) {
                    listener.onRestorePurchaseClicked();
                }
                break;
            }
            case 5: {
                if (listenerJavaLangObjectNull) {
                    listener.onSupportClicked();
                }
                break;
            }
            case 6: {
                if (listenerJavaLangObjectNull) {
                    listener.onRateClicked();
                }
                break;
            }
            case 7: {
                if (listenerJavaLangObjectNull) {
                    listener.onShareClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
