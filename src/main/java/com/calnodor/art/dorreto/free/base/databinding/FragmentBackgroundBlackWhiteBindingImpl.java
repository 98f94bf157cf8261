/*
 * Five ItemViews in the black-and-white background fragment each call onChangeMask on a
 * BlackWhiteFragment with a fixed MaskImageView.Type. The constructor maps six views by index,
 * with the root at 0, and builds five callbacks with source ids 1 to 5. invalidateAll then sets
 * bit 0x4 so the first executeBindings attaches them. Clicks read mListener when they happen, so
 * setListener only marks bit 0x2 and requests a rebind. setVm stores the view model without
 * flagging or rebinding, and no binding here reads it. mDirtyFlags is shared between the setters
 * and executeBindings and is guarded by this object's lock.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blackwhite.BlackWhiteFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blackwhite.BlackWhiteViewModel;
import com.calnodor.art.dorreto.free.base.view.ItemView;
import com.calnodor.art.dorreto.free.base.view.MaskImageView;

public class FragmentBackgroundBlackWhiteBindingImpl extends FragmentBackgroundBlackWhiteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because each kept view besides the root has a binding expression, so no extra
        // id-to-index mapping is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ItemView mboundView1;
    @NonNull
    private final ItemView mboundView2;
    @NonNull
    private final ItemView mboundView3;
    @NonNull
    private final ItemView mboundView4;
    @NonNull
    private final ItemView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback115;
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback119;

    // item status array
    private long mDirtyFlags = -1L;

    public FragmentBackgroundBlackWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five ItemViews at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBackgroundBlackWhiteBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ItemView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new OnClickListener(this, 3);
        mCallback118 = new OnClickListener(this, 4);
        mCallback115 = new OnClickListener(this, 1);
        mCallback116 = new OnClickListener(this, 2);
        mCallback119 = new OnClickListener(this, 5);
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
        // Variable ids 18 and 9 map to vm and listener. Any other id returns false, telling the
        // caller the variable was not taken.
        if (18 == variableId) {
            setVm((BlackWhiteViewModel) variable);
        } else if (9 == variableId) {
            setListener((BlackWhiteFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable BlackWhiteViewModel Vm) {
        // Only stores the model; unlike setListener, no dirty bit, no notifyPropertyChanged and no
        // rebind follow.
        this.mVm = Vm;
    }

    @Override
    public void setListener(@Nullable BlackWhiteFragment Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 marks the listener change; executeBindings acts only on 0x4, which is enough
            // because the callbacks look up mListener per click.
            mDirtyFlags |= 0x2L;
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
            // Replaces the initial -1 with just the full-refresh bit 0x4.
            mDirtyFlags = 0x4L;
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
        // Runs after construction or after any later invalidateAll; a listener change alone sets
        // 0x2 and attaches nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback115);
            this.mboundView2.setOnClickListener(mCallback116);
            this.mboundView3.setOnClickListener(mCallback117);
            this.mboundView4.setOnClickListener(mCallback118);
            this.mboundView5.setOnClickListener(mCallback119);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        BlackWhiteFragment listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // Mapping by source id: 1 NONE, 2 LEFT, 3 TOP, 4 RIGHT, 5 BOTTOM. Case order in the switch
        // has no effect, and unknown ids or a null listener do nothing.
        switch (sourceId) {
            case 5: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onChangeMask(MaskImageView.Type.BOTTOM);
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onChangeMask(MaskImageView.Type.NONE);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onChangeMask(MaskImageView.Type.LEFT);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onChangeMask(MaskImageView.Type.TOP);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onChangeMask(MaskImageView.Type.RIGHT);
                }
                break;
            }
        }
    }
}
