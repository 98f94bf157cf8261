/*
 * Wires four ItemView rows of the feature menu to a FeatureFragment listener; executeBindings
 * never reads the view model. mDirtyFlags records pending work, but executeBindings acts only on
 * the full-rebind bit, attaching the four click callbacks. Each callback carries a source id that
 * _internalCallbackOnClick maps to onBackgroundClicked, onTextClicked, onDecoratorsClicked or
 * onStickerClicked. The call goes to whichever listener is set when the click happens.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreatorFeatureBindingImpl extends FragmentCreatorFeatureBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView1;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView2;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentCreatorFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: the root LinearLayout at 0 and ItemViews at 1 to 4. Index 3 goes to
        // the base class as itemDecorators.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable source is watched here.
        super(bindingComponent, root, 0
            , (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[3]
            );
        // Clears the binding tags mapBindings relied on to find each view.
        this.itemDecorators.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 3);
        // Source ids: mCallback19 is 1, mCallback20 is 2, mCallback21 is 3, mCallback22 is 4.
        mCallback22 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this call is what attaches the
                // click listeners.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.FeatureViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.FeatureFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.FeatureViewModel Vm) {
        // Only stores the model: there is no dirty bit, notification or rebind, and
        // executeBindings never reads it.
        this.mVm = Vm;
    }
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.FeatureFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings does not test 0x2, so the rebind redoes nothing. Clicks still reach
            // the new listener because it is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any change made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x4 and this block runs; after only
        // setListener it is 0x2 and the block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            // itemDecorators gets id 3 (onDecoratorsClicked), mboundView1 id 1
            // (onBackgroundClicked), mboundView2 id 2 (onTextClicked) and mboundView4 id 4
            // (onStickerClicked).
            this.itemDecorators.setOnClickListener(mCallback21);
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback20);
            this.mboundView4.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        // Read once, so the null check and the call use the same reference.
        com.calnodor.art.dorreto.free.base.ui.creator.feature.FeatureFragment listener = mListener;

        // A source id outside 1 to 4 matches no case and does nothing; a null listener also makes
        // every case do nothing.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackgroundClicked();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onTextClicked();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onDecoratorsClicked();
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onStickerClicked();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 vm, 0x2 listener, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
