/*
 * Binds an image layer card. The remote image's full path is loaded into one image view, a second
 * image view is styled by whether the holder's adapter position is among the selected positions,
 * and a click on the card reports the holder and its position to the item listener. Setters mark
 * dirty bits and request a rebind; executeBindings takes and clears the bits and updates only the
 * views tied to them. Card clicks reach onClick through a ClickHandler with id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

public class LayerImageItemBinding extends LayerItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FitCardView mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;

    // runtime
    private long mDirtyFlags = -1L;

    public LayerImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayerImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // initialize fields
        this.mboundView0 = (FitCardView) bindings[0];
        // Clears each mapped view's binding tag; the root then receives this binding through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Sets only flag 0x10, which matches every mask in executeBindings, so the first pass
        // attaches the click listener and refreshes both images.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.data carries the LayerUI.Item.ImageRemote and BR.selections carries the positions.
        // Unknown ids return false, and an object of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            setPositions((List<java.lang.Integer>) variable);
        } else if (BR.holder == variableId) {
            setViewHolder((IBindingViewHolder) variable);
        } else if (BR.data == variableId) {
            setImage((LayerUI.Item.ImageRemote) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores into the inherited layer field; flag 0x8 makes the next bind reload the image from
     * its full path.
     */
    public void setImage(@Nullable LayerUI.Item.ImageRemote Image) {
        this.layer = Image;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Flag 0x4 makes the next bind recompute the adapter position for the selection style.
     */
    public void setViewHolder(@Nullable IBindingViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    /**
     * Flag 0x1 is in no executeBindings mask, because onClick reads the listener only when a click
     * arrives.
     */
    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Flag 0x2 makes the next bind reapply the selection style.
     */
    public void setPositions(@Nullable List<java.lang.Integer> Positions) {
        this.positions = Positions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // localize variables for thread safety
        // viewHolder
        IBindingViewHolder viewHolder = mViewHolder;
        // listener
        OnItemRecyclerViewListener listener = this.listener;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Nothing is reported unless both the holder and the listener are non-null; the position
        // is read at click time.
        listenerJavaLangObjectNull = (listener) != (null);
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {
            if (listenerJavaLangObjectNull) {


                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock sends any setter that runs concurrently
        // into the next pass instead of dropping its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageFullPath = null;
        boolean viewHolderJavaLangObjectNull = false;
        com.base.adapter.recyclerview.viewholder.IBindingViewHolder viewHolder = mViewHolder;
        int viewHolderAdapterPosition = 0;
        java.util.List<java.lang.Integer> positions = this.positions;
        boolean imageJavaLangObjectNull = false;
        com.calnodor.art.dorreto.free.base.entities.ui.LayerUI.Item.ImageRemote image = layer;

        // The mask 0x16 covers positions (0x2), viewHolder (0x4) and the full pass (0x10), but not
        // the listener. Example: after only setImage the flags are 0x8, 0x8 & 0x16 is 0, so the
        // selection style is left alone.
        if ((dirtyFlags & 0x16L) != 0) {
            // null viewHolder
            viewHolderJavaLangObjectNull = (viewHolder) == (null);
            // viewHolder.adapterPosition
            viewHolderAdapterPosition = viewHolderJavaLangObjectNull ? 0 : viewHolder.getAdapterPosition();
        }
        // The mask 0x18 covers the image (0x8) and the full pass. A null image leaves the path
        // null, and that null is still passed to loadImage.
        if ((dirtyFlags & 0x18L) != 0) {


            // null image
            imageJavaLangObjectNull = (image) == (null);
            if (imageJavaLangObjectNull) {
            } else {
                // read image.fullPath
                imageFullPath = image.getFullPath();
            }
        }
        // The click listener is attached only on a full pass from invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, imageFullPath);
        }
        // A null holder is passed as position 0 together with the current positions list, which
        // may itself be null.
        if ((dirtyFlags & 0x16L) != 0) {

            BindingAdapters.applyStateStyle(this.mboundView2, viewHolderAdapterPosition, positions, VisibilityMode.CHANGE_VISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit counts, including the listener bit that executeBindings never applies.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 0x10 alone triggers every block in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): positions
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): image
        flag 4 (0x10L): null
    flag mapping end*/
}
