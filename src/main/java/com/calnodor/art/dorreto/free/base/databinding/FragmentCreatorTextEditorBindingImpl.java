/*
 * Connects the text-editor screen's layout to a TextEditorFragment by mapping fourteen views: a
 * ScrollView root and thirteen ItemViews. Each ItemView gets its own click listener carrying a
 * source id from 1 to 13, and every click is routed through _internalCallbackOnClick to a matching
 * method on the current listener. The constructor looks the views up, creates the listeners and
 * then calls invalidateAll. That sets the rebind-all flag, so the first executeBindings pass
 * attaches every listener. Later listener changes take effect without reattaching anything,
 * because each click reads mListener when it happens. The view model is stored, but no view reads
 * it.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.TextEditorFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.TextEditorViewModel;
import com.calnodor.art.dorreto.free.base.view.ItemView;

public class FragmentCreatorTextEditorBindingImpl extends FragmentCreatorTextEditorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views reached only by
        // id, so every binding slot is filled from the layout's own markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These seven ItemViews are not exposed by the superclass; they are held here only so
     * executeBindings can attach their click listeners.
     */
    @NonNull
    private final ItemView mboundView1;
    @NonNull
    private final ItemView mboundView12;
    @NonNull
    private final ItemView mboundView13;
    @NonNull
    private final ItemView mboundView2;
    @NonNull
    private final ItemView mboundView6;
    @NonNull
    private final ItemView mboundView7;
    @NonNull
    private final ItemView mboundView9;
    /**
     * Each field holds one view's listener. The number passed to its OnClickListener, not the
     * field name, is the source id that _internalCallbackOnClick switches on; for example,
     * mCallback58 carries id 6 and ends in onTextBorderClicked.
     */
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback61;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback60;

    /**
     * mapBindings walks the root and fills a 14-slot array (indices 0 to 13), one slot per bound
     * view, which the private constructor then casts to the expected view types.
     */
    public FragmentCreatorTextEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorTextEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing in this layout is observed. Slot 0 is the
        // ScrollView root, and slots 10, 11, 4, 8, 5 and 3 are handed to the superclass's public
        // item fields.
        super(bindingComponent, root, 0
            , (ItemView) bindings[10]
            , (ItemView) bindings[11]
            , (ItemView) bindings[4]
            , (ItemView) bindings[8]
            , (ItemView) bindings[5]
            , (ItemView) bindings[3]
            , (ScrollView) bindings[0]
            );
        // Clearing each tag after lookup removes the marker mapBindings used to find that view.
        this.itemColorPalette.setTag(null);
        this.itemCurve.setTag(null);
        this.itemNeon.setTag(null);
        this.itemOpacity.setTag(null);
        this.itemResize.setTag(null);
        this.itemShadow.setTag(null);
        this.llRootView.setTag(null);
        this.mboundView1 = (ItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (ItemView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ItemView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (ItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (ItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ItemView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 6);
        mCallback59 = new OnClickListener(this, 7);
        mCallback56 = new OnClickListener(this, 4);
        mCallback57 = new OnClickListener(this, 5);
        mCallback54 = new OnClickListener(this, 2);
        mCallback65 = new OnClickListener(this, 13);
        mCallback55 = new OnClickListener(this, 3);
        mCallback63 = new OnClickListener(this, 11);
        mCallback53 = new OnClickListener(this, 1);
        mCallback64 = new OnClickListener(this, 12);
        mCallback61 = new OnClickListener(this, 9);
        mCallback62 = new OnClickListener(this, 10);
        mCallback60 = new OnClickListener(this, 8);
        // This call must come after the listeners exist, because it flags the full rebind that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed: 0x4 already covers everything, so a pending 0x2
        // adds nothing. This also overwrites the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules an executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any dirty bit is set, including a lone 0x2 from setListener that
        // executeBindings will clear without touching a view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 18 and 9 are the variable ids for vm and listener. Any other id returns false,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
            if (18 == variableId) {
                setVm((TextEditorViewModel) variable);
            }
            else if (9 == variableId) {
                setListener((TextEditorFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TextEditorViewModel Vm) {
        // The model is only stored: there is no dirty bit, no change notification and no rebind,
        // because no view in this layout reads it.
        this.mVm = Vm;
    }
    @Override
    public void setListener(@Nullable TextEditorFragment Listener) {
        // The new listener is used from the next click on. The 0x2 bit and the rebind request lead
        // to a pass that finds no 0x4 bit and so touches no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 9 changed.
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
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // this pass stays set and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Listeners only need attaching once. A pass caused only by setListener (0x2) skips
            // this block, because clicks look up mListener themselves.
            if ((dirtyFlags & 0x4L) != 0) {
                // Each view's callback decides which method a tap reaches. For example, itemCurve
                // gets mCallback63 (id 11), so a tap calls onCurveTextClicked, and mboundView13
                // gets mCallback65 (id 13), so a tap calls onPositionClicked.
                this.itemColorPalette.setOnClickListener(mCallback62);
                this.itemCurve.setOnClickListener(mCallback63);
                this.itemNeon.setOnClickListener(mCallback56);
                this.itemOpacity.setOnClickListener(mCallback60);
                this.itemResize.setOnClickListener(mCallback57);
                this.itemShadow.setOnClickListener(mCallback55);
                this.mboundView1.setOnClickListener(mCallback53);
                this.mboundView12.setOnClickListener(mCallback64);
                this.mboundView13.setOnClickListener(mCallback65);
                this.mboundView2.setOnClickListener(mCallback54);
                this.mboundView6.setOnClickListener(mCallback58);
                this.mboundView7.setOnClickListener(mCallback59);
                this.mboundView9.setOnClickListener(mCallback61);
            }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                // Before setListener has been called, or after it was given null, the check fails
                // and the click is simply dropped. Because the check uses the local copy, a
                // concurrent change to mListener cannot cause a NullPointerException between the
                // check and the call.
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onTextStyleClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onTextColorClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShadowClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onNeonClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onTextResizeClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onTextBorderClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAlignClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onOpacityClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onTextColorGradientClicked();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onColorPaletteClicked();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCurveTextClicked();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackgroundClicked();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                TextEditorFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPositionClicked();
                }
                break;
            }
        }
    }
    // dirty flags: 0x2L listener, 0x4L rebind all
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
