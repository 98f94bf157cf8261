/*
 * Wires four clickable parts of the congratulation screen to a fragment. The constructor finds
 * views through tags and the id table and builds four click callbacks with source ids 1 to 4.
 * invalidateAll then schedules the first pass, and executeBindings attaches the callbacks in that
 * pass. Each click reaches _internalCallbackOnClick, which reads mListener at that moment, so
 * changing the listener needs no reattaching.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;

public class FragmentCongratulationBindingImpl extends FragmentCongratulationBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at indices 6 to 15; indices
        // 0 to 5 are filled from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.imLogo, 7);
        sViewsWithIds.put(R.id.imMessage, 8);
        sViewsWithIds.put(R.id.homeIcon, 9);
        sViewsWithIds.put(R.id.homeText, 10);
        sViewsWithIds.put(R.id.removeAdsIcon, 11);
        sViewsWithIds.put(R.id.removeAdsText, 12);
        sViewsWithIds.put(R.id.yourImageIcon, 13);
        sViewsWithIds.put(R.id.yourImageText, 14);
        sViewsWithIds.put(R.id.guideIcon, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback49;
    private OnClickListener mCallback52;
    private OnClickListener mCallback50;
    private OnClickListener mCallback51;

    public FragmentCongratulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCongratulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: this binding watches no object for changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.base.view.textview.ITextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.base.view.textview.ITextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.base.view.textview.ITextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.base.view.textview.ITextView) bindings[14]
            );
        // Clears the tags that mapBindings read to find these views before setRootTag ties this
        // binding to the root.
        this.homeContainer.setTag(null);
        this.imBack.setTag(null);
        this.llBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeAdsContainer.setTag(null);
        this.yourImageContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidate bit so that the first pass attaches the callbacks.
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
        // Id 18 goes to setVm and id 9 to setListener, and other ids return false; a value of the
        // wrong type throws ClassCastException.
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.save.congratulation.CongratulationViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.save.congratulation.CongratulationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.save.congratulation.CongratulationViewModel Vm) {
        // The reference is only stored; no bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.save.congratulation.CongratulationFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings tests only 0x4, so a pass with flags 0x2 gives 0x2 & 0x4 = 0 and
            // changes no views. The callbacks already read the new listener when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots reserved, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock lets a setter called during this pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listeners. The callbacks are built once in the
        // constructor and stay the same objects afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.homeContainer.setOnClickListener(mCallback50);
            this.imBack.setOnClickListener(mCallback49);
            this.removeAdsContainer.setOnClickListener(mCallback51);
            this.yourImageContainer.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.save.congratulation.CongratulationFragment listener = mListener;

                // A click that arrives before a listener is set, or after it is set to null, is
                // ignored.
                if ((listener) != (null)) {
                    listener.onHomeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.save.congratulation.CongratulationFragment listener = mListener;

                if ((listener) != (null)) {
                    // This is the same handler as source 1, so the home card and the back image
                    // act alike.
                    listener.onHomeClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.save.congratulation.CongratulationFragment listener = mListener;

                if ((listener) != (null)) {
                    listener.onRemoveAdsClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.save.congratulation.CongratulationFragment listener = mListener;

                if ((listener) != (null)) {
                    // The clicked view argument is not passed on; each handler takes no arguments.
                    listener.onYourImageClicked();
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
