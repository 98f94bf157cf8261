/*
 * Routes three clicks in the upgrade-premium dialog to an UpgradePremiumDialog: tvUpgrade calls
 * onUpgradeNowClicked, tvWatchAds calls onShowAdsClicked, and the unnamed text view at index 3
 * calls dismiss. The constructor maps eight views by index, hands six to the superclass, builds
 * three callbacks with source ids 1 to 3, and ends with invalidateAll. executeBindings attaches
 * the callbacks only when the full-refresh bit 0x2 is set. mListener is read at click time, so
 * setListener needs no reattachment. mDirtyFlags is read and written only under the object's lock.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.addtext.dorreto.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.ui.dialog.UpgradePremiumDialog;

public class DialogUpgradePremiumBindingImpl extends DialogUpgradePremiumBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression take indices 4 to 7, after the root and the
        // three clickable views at 0 to 3.
        sViewsWithIds.put(R.id.imIcon, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(com.base.R.id.recyclerView, 6);
        sViewsWithIds.put(com.calnodor.art.dorreto.free.base.R.id.tvMoreOption, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ITextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback127;
    @Nullable
    private final View.OnClickListener mCallback125;
    @Nullable
    private final View.OnClickListener mCallback126;

    // item status array
    private long mDirtyFlags = -1L;

    public DialogUpgradePremiumBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogUpgradePremiumBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: imIcon 4, recyclerView
        // 6, tvMoreOption 7, tvTitle 5, tvUpgrade 1, tvWatchAds 2; a swap would cast the wrong
        // view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[6]
                , (ITextView) bindings[7]
                , (ITextView) bindings[5]
                , (ITextView) bindings[1]
                , (ITextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ITextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvUpgrade and tvWatchAds are superclass fields already assigned by the super call, so
        // only their tags are cleared here.
        this.tvUpgrade.setTag(null);
        this.tvWatchAds.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new OnClickListener(this, 2);
        mCallback127 = new OnClickListener(this, 3);
        mCallback125 = new OnClickListener(this, 1);
        invalidateAll();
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
        if (9 == variableId) {
            setListener((UpgradePremiumDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable UpgradePremiumDialog Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Only marks bit 0x1; the clickable views keep their callbacks, since those look up
            // mListener on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback127);
            this.tvUpgrade.setOnClickListener(mCallback125);
            this.tvWatchAds.setOnClickListener(mCallback126);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        UpgradePremiumDialog listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // An id outside 1 to 3, or a null listener, leaves the click unhandled.
        switch (sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onUpgradeNowClicked();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onShowAdsClicked();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.dismiss();
                }
                break;
            }
        }
    }
}
