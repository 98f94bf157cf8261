/*
 * Connects the six image views of the relative-position layout to a PositionRelativeFragment
 * listener. The constructor locates the views, builds one click callback per view with source ids
 * 1 to 6, and schedules a first pass in which executeBindings attaches those callbacks. Each click
 * comes back through _internalCallbackOnClick, which maps the source id to a PositionConst value
 * and passes it to the current listener. Because the listener is read at click time, replacing it
 * through setListener never requires the callbacks to be attached again. mDirtyFlags, guarded by
 * synchronized(this), records which parts still need binding.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.art.dorreto.free.base.constance.PositionConst;

public class FragmentPositionRelativeBindingImpl extends FragmentPositionRelativeBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; every bound view is located through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback forwards to _internalCallbackOnClick with the source id it was given at
     * construction. The number in a field's name does not match that id: mCallback137, for
     * example, carries id 1 and is attached to im1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public FragmentPositionRelativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views. Index 0 is the root ConstraintLayout and indices
        // 1 to 6 are the image views, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPositionRelativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the tags that marked these views for lookup, now that each view is held in a
        // field.
        this.im1.setTag(null);
        this.im2.setTag(null);
        this.im3.setTag(null);
        this.im4.setTag(null);
        this.im5.setTag(null);
        this.im6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind call on the same view
        // returns this instance instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback139 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 3);
        mCallback137 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        mCallback138 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        mCallback142 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 6);
        mCallback140 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 4);
        mCallback141 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 5);
        // invalidateAll has to come after the callbacks are created, because the pass it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits instead of OR-ing them in. The bit 0x2
                // alone is enough, because the listener bit 0x1 does not change what
                // executeBindings does.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x1 that executeBindings
            // does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 9 selects the listener; the cast throws ClassCastException if the object is not a
     * PositionRelativeFragment. Any other id leaves all state untouched and returns false, so the
     * caller learns this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: listener
        if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.position.relative.PositionRelativeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.position.relative.PositionRelativeFragment Listener) {
        // Clicks see the new listener through this field alone. Bit 0x1 and the rebind request
        // only record the change, since executeBindings acts on bit 0x2 only.
        // notifyPropertyChanged(9) tells property observers that the listener changed.
        this.mListener = Listener;
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the pass
            // runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit attaches the callbacks. A later setListener call sets only
        // 0x1 and skips this block, which is harmless because each callback reads mListener when
        // the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.im1.setOnClickListener(mCallback137);
            this.im2.setOnClickListener(mCallback138);
            this.im3.setOnClickListener(mCallback139);
            this.im4.setOnClickListener(mCallback140);
            this.im5.setOnClickListener(mCallback141);
            this.im6.setOnClickListener(mCallback142);
        }
    }

    /**
     * sourceId maps as follows: 1 is im1 (TOP), 2 is im2 (CENTER_VERTICAL), 3 is im3 (BOTTOM), 4
     * is im4 (LEFT), 5 is im5 (CENTER_HORIZONTAL), 6 is im6 (RIGHT). The clicked view argument is
     * not used, and an id outside 1 to 6 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.position.relative.PositionRelativeFragment listener = mListener;

                boolean androidXDatabindingViewDataBindingSafeUnboxListenerNull = false;

                // listener != null
                androidXDatabindingViewDataBindingSafeUnboxListenerNull = (listener) != (null);
                // If no listener is set, the click is dropped without any call.
                if (androidXDatabindingViewDataBindingSafeUnboxListenerNull) {


                    listener.onRelativeClicked(PositionConst.TOP);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.position.relative.PositionRelativeFragment listener = mListener;

                boolean androidXDatabindingViewDataBindingSafeUnboxListenerNull = false;

                // listener != null
                androidXDatabindingViewDataBindingSafeUnboxListenerNull = (listener) != (null);
                if (androidXDatabindingViewDataBindingSafeUnboxListenerNull) {


                    listener.onRelativeClicked(PositionConst.CENTER_VERTICAL);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.position.relative.PositionRelativeFragment listener = mListener;

                boolean androidXDatabindingViewDataBindingSafeUnboxListenerNull = false;

                // listener != null
                androidXDatabindingViewDataBindingSafeUnboxListenerNull = (listener) != (null);
                if (androidXDatabindingViewDataBindingSafeUnboxListenerNull) {


                    listener.onRelativeClicked(PositionConst.BOTTOM);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.position.relative.PositionRelativeFragment listener = mListener;

                boolean androidXDatabindingViewDataBindingSafeUnboxListenerNull = false;

                // listener != null
                androidXDatabindingViewDataBindingSafeUnboxListenerNull = (listener) != (null);
                if (androidXDatabindingViewDataBindingSafeUnboxListenerNull) {


                    listener.onRelativeClicked(PositionConst.LEFT);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.position.relative.PositionRelativeFragment listener = mListener;

                boolean androidXDatabindingViewDataBindingSafeUnboxListenerNull = false;

                // listener != null
                androidXDatabindingViewDataBindingSafeUnboxListenerNull = (listener) != (null);
                if (androidXDatabindingViewDataBindingSafeUnboxListenerNull) {


                    listener.onRelativeClicked(PositionConst.CENTER_HORIZONTAL);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.calnodor.art.dorreto.free.base.ui.creator.feature.position.relative.PositionRelativeFragment listener = mListener;

                boolean androidXDatabindingViewDataBindingSafeUnboxListenerNull = false;

                // listener != null
                androidXDatabindingViewDataBindingSafeUnboxListenerNull = (listener) != (null);
                if (androidXDatabindingViewDataBindingSafeUnboxListenerNull) {


                    listener.onRelativeClicked(PositionConst.RIGHT);
                }
                break;
            }
        }
    }
    // all bits set so the first executeBindings binds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
