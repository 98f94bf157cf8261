/*
 * Routes taps on ten item views of the creator background panel to handler methods of a fragment.
 * The constructor takes every view from tags and creates ten click callbacks; each callback's
 * source id equals its view's index in the bindings array. invalidateAll starts the first pass, in
 * which executeBindings attaches them. Taps go through _internalCallbackOnClick, which reads
 * mListener at tap time, so a new listener needs no reattaching. The view model is only stored.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;

public class FragmentCreatorBackgroundBindingImpl extends FragmentCreatorBackgroundBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is found from its tag, so no id lookup is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView1;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView2;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView4;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView5;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView8;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView9;
    // listeners
    private OnClickListener mCallback106;
    private OnClickListener mCallback107;
    private OnClickListener mCallback104;
    private OnClickListener mCallback105;
    private OnClickListener mCallback102;
    private OnClickListener mCallback103;
    private OnClickListener mCallback101;
    private OnClickListener mCallback110;
    private OnClickListener mCallback108;
    private OnClickListener mCallback109;

    public FragmentCreatorBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indices 0 to 10, and the root scroll view is index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: this binding watches no object for changes.
        super(bindingComponent, root, 0
            , (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[6]
            , (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[10]
            , (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[7]
            , (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the tags that mapBindings read to find each view before setRootTag ties this
        // binding to the root.
        this.itemBackgroundLayer.setTag(null);
        this.itemBackgroundPerspective.setTag(null);
        this.itemBlackWhite.setTag(null);
        this.itemCrop.setTag(null);
        this.llRootView.setTag(null);
        this.mboundView1 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 6);
        mCallback107 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 7);
        mCallback104 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 4);
        mCallback105 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 5);
        mCallback102 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 3);
        mCallback101 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        mCallback110 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 10);
        mCallback108 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 8);
        mCallback109 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 9);
        // Sets the full-invalidate bit so that the first pass attaches all ten callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 goes to setVm and id 9 to setListener, and any other id returns false; a value of
        // the wrong type throws ClassCastException.
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundViewModel Vm) {
        // The reference is only stored, with no dirty bit and no rebind request.
        this.mVm = Vm;
    }
    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x2 bit is never tested in executeBindings, so a pass with flags 0x2 just clears
            // the bit; taps pick up the new listener through mListener.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step keeps a setter called during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listeners. The callbacks are built once and stay the
        // same objects afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemBackgroundLayer.setOnClickListener(mCallback106);
            this.itemBackgroundPerspective.setOnClickListener(mCallback110);
            this.itemBlackWhite.setOnClickListener(mCallback107);
            this.itemCrop.setOnClickListener(mCallback103);
            this.mboundView1.setOnClickListener(mCallback101);
            this.mboundView2.setOnClickListener(mCallback102);
            this.mboundView4.setOnClickListener(mCallback104);
            this.mboundView5.setOnClickListener(mCallback105);
            this.mboundView8.setOnClickListener(mCallback108);
            this.mboundView9.setOnClickListener(mCallback109);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handlers by source id are: 1 replace, 2 overlay, 3 crop, 4 rotate, 5 blur, 6
        // background layer, 7 black and white, 8 flip horizontal, 9 flip vertical, 10 background
        // perspective. Any other id does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment listener = mListener;

                // A tap made while no listener is set is dropped.
                if ((listener) != (null)) {
                    listener.onBackgroundLayerClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment listener = mListener;

                if ((listener) != (null)) {
                    listener.onBlackWhiteClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment listener = mListener;

                if ((listener) != (null)) {
                    // Id 4 comes from the private item at index 4.
                    listener.onRotateClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment listener = mListener;

                if ((listener) != (null)) {
                    listener.onBlurClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment listener = mListener;

                if ((listener) != (null)) {
                    // Id 2 comes from the private item at index 2.
                    listener.onOverlayClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment listener = mListener;

                if ((listener) != (null)) {
                    listener.onCropClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment listener = mListener;

                if ((listener) != (null)) {
                    // Id 1 comes from the private item at index 1, the first view after the root.
                    listener.onReplaceClicked();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment listener = mListener;

                if ((listener) != (null)) {
                    // Id 10 is the last index, which belongs to itemBackgroundPerspective.
                    listener.onBackgroundPerspectiveClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment listener = mListener;

                if ((listener) != (null)) {
                    listener.onFlipHorizontalClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment listener = mListener;

                if ((listener) != (null)) {
                    // Id 9 comes from the private item at index 9; as in every case, the tapped
                    // view is not passed to the handler.
                    listener.onFlipVerticalClicked();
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
