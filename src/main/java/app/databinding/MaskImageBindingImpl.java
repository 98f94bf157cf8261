/*
 * Binds five ItemView entries inside a NestedScrollView to mask choices. Each view gets its own
 * ClickHandler whose id picks a MaskImageType in onClick. A full rebind (bit 0x4) attaches all
 * five click listeners. setListener sets bit 0x2 and requests a rebind. setHandler only stores its
 * argument. At click time onClick reads maskListener and passes the chosen type to applyMaskType.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.type.MaskImageType;
import com.calnodor.art.dorreto.free.base.view.ItemView;

import app.mask.MaskBackgroundFragment;
import app.mask.MaskImageHandler;
import app.callback.ClickHandler;

public class MaskImageBindingImpl extends MaskImageBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * mboundView1 to mboundView5 are the five choice rows, in the same order as callback ids 1 to
     * 5.
     */
    private final NestedScrollView mboundView0;
    private final ItemView mboundView1;
    private final ItemView mboundView2;
    private final ItemView mboundView3;
    private final ItemView mboundView4;
    private final ItemView mboundView5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MaskImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        6,
                        sIncludes,
                        sViewsWithIds));
    }

    private MaskImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll narrows them to 0x4.
        mDirtyFlags = -1L;

        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ItemView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ItemView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ItemView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ItemView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (ItemView) bindings[5];
        mboundView5.setTag(null);

        setRootTag(root);
        // The order in which the callbacks are created does not matter. Only the id passed to each
        // ClickHandler decides which case of onClick runs.
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit and bit 0x2 marks a listener change. setHandler sets
            // no bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value bound under BR.vm goes to setHandler, and one under BR.listener goes to
        // setListener.
        if (BR.vm == variableId) {
            setHandler((MaskImageHandler) variable);
        } else if (BR.listener == variableId) {
            setListener((MaskBackgroundFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable MaskImageHandler Handler) {
        // The handler is stored without setting a dirty bit, notifying observers or requesting a
        // rebind.
        this.imageListener = Handler;
    }

    public void setListener(@Nullable MaskBackgroundFragment Listener) {
        this.maskListener = Listener;
        synchronized (this) {
            // executeBindings tests only bit 0x4. A new listener is used at the next click because
            // onClick reads maskListener then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The listeners are attached only on a full rebind. They stay valid after that because
        // each click reads the current listener.
        if ((dirtyFlags & 0x4L) != 0) {
            // View n gets callback n: 1 is NONE, 2 is LEFT, 3 is TOP, 4 is RIGHT and 5 is BOTTOM.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads maskListener again and ignores the click when it is null. An id outside
        // 1 to 5 does nothing.
        switch (sourceId) {
            case 1: {
                final MaskBackgroundFragment listener = this.maskListener;
                final boolean listenerNotEmpty = (listener != null);
                if (listenerNotEmpty) {
                    listener.applyMaskType(MaskImageType.NONE);
                }
                break;
            }
            case 2: {
                final MaskBackgroundFragment listener = this.maskListener;
                final boolean listenerNotEmpty = (listener != null);
                if (listenerNotEmpty) {
                    listener.applyMaskType(MaskImageType.LEFT);
                }
                break;
            }
            case 3: {
                final MaskBackgroundFragment listener = this.maskListener;
                final boolean listenerNotEmpty = (listener != null);
                if (listenerNotEmpty) {
                    listener.applyMaskType(MaskImageType.TOP);
                }
                break;
            }
            case 4: {
                final MaskBackgroundFragment listener = this.maskListener;
                final boolean listenerNotEmpty = (listener != null);
                if (listenerNotEmpty) {
                    listener.applyMaskType(MaskImageType.RIGHT);
                }
                break;
            }
            case 5: {
                final MaskBackgroundFragment listener = this.maskListener;
                final boolean listenerNotEmpty = (listener != null);
                if (listenerNotEmpty) {
                    listener.applyMaskType(MaskImageType.BOTTOM);
                }
                break;
            }
        }
    }
}
