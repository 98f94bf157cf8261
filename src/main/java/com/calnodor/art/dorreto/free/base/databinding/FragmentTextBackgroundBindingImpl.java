/*
 * Wires a scrolling list of six item views to click handlers on a TextBackgroundFragment listener.
 * The constructor takes seven views from the root layout, gives four to the base binding and keeps
 * three here, creates six click wrappers that each carry a fixed source id, and ends with
 * invalidateAll so a first bind is scheduled. executeBindings attaches the wrappers only when
 * dirty bit 0x2 is set, and invalidateAll is what sets it. A click comes back through
 * _internalCallbackOnClick, which reads mListener at that moment and calls the matching fragment
 * method, or does nothing while no listener is set.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.TextBackgroundFragment;
import com.calnodor.art.dorreto.free.base.view.ItemView;

public class FragmentTextBackgroundBindingImpl extends FragmentTextBackgroundBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These three item views come from bindings[2], [3] and [4]. The base binding has no public
     * fields for them, so they are kept here only for executeBindings to attach click wrappers to.
     */
    private final ItemView mboundView1;
    private final ItemView mboundView2;
    private final ItemView mboundView3;
    /**
     * Each wrapper sends clicks to _internalCallbackOnClick with the id given at construction.
     * Field numbers do not match ids: mCallback4 carries id 6 (round corner) and mCallback9
     * carries id 1 (background color).
     */
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback6;
    @NonNull
    private final View.OnClickListener mCallback7;
    @NonNull
    private final View.OnClickListener mCallback8;
    @NonNull
    private final View.OnClickListener mCallback9;
    /**
     * All bits are set so the binding starts dirty. The constructor then replaces this value with
     * 2L through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentTextBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the root. sViewsWithIds is null, so every slot
        // is found through the layout's binding tags, and the constructor then clears those tags
        // with setTag(null).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                                                sIncludes, sViewsWithIds));
    }

    private FragmentTextBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // has no cases. Slot 0 is the ScrollView root, and slots 5, 6 and 1 become itemResize,
        // itemRoundConner and itemViewBackgroundColor.
        super(bindingComponent, root, 0
                , (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[5]
                , (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[6]
                , (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[1]
                , (android.widget.ScrollView) bindings[0]
        );
        this.itemResize.setTag(null);
        this.itemRoundConner.setTag(null);
        this.itemViewBackgroundColor.setTag(null);
        this.llRootView.setTag(null);
        this.mboundView1 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[4];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        // This runs last so the first rebind finds all six callback fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed. 2L is the only bit executeBindings tests,
            // so a full invalidation reattaches all six click listeners.
            mDirtyFlags = 2L;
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
        // Id 9 is the listener variable. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.TextBackgroundFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable TextBackgroundFragment Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x2. Clicks still reach
            // a new listener because each callback case reads mListener when the click arrives.
            mDirtyFlags |= 1L;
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
        // The flags are copied and cleared under the lock. A bit set while bindings run then stays
        // in mDirtyFlags for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pairs views with handlers: itemResize to padding (5), itemRoundConner to round corner
        // (6), itemViewBackgroundColor to color (1), and mboundView1/2/3 to gradient (2), opacity
        // (3) and border (4).
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemResize.setOnClickListener(mCallback6);
            this.itemRoundConner.setOnClickListener(mCallback4);
            this.itemViewBackgroundColor.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id the wrapper was built with. Each case copies mListener into a local
        // once, so a setListener(null) on another thread cannot clear it between the null check
        // and the call.
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                TextBackgroundFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBorderClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                TextBackgroundFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPaddingClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                TextBackgroundFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRoundCornerClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TextBackgroundFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackgroundGradientClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                TextBackgroundFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onOpacityClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                TextBackgroundFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackgroundColorClicked();
                }
                break;
            }
        }
    }
}
