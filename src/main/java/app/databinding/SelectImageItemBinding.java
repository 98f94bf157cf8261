/*
 * Binds one selectable image in a list: a FrameLayout root, an image loaded from the item's URI
 * string, and a view with id imageSelect that is handed to SelectItemBinding. Setters store the
 * item, view holder and listener in inherited fields, set a dirty bit and request a rebind.
 * executeBindings takes the bits, reloads the image when the item has changed, and attaches the
 * click handler on a full rebind. A click on the root reports the holder's adapter position to the
 * listener, which is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.data.UriItem;
import com.calnodor.art.dorreto.free.base.entities.ui.SelectImagesUI;

import app.callback.ClickHandler;

public class SelectImageItemBinding extends SelectItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only imageSelect is found by id, in slot 2; slots 0 and 1 hold the tagged root and image.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageSelect, 2);
    }
    // views
    private final FrameLayout layoutRoot;
    private final AppCompatImageView imageView4;
    private final View.OnClickListener mCallback2;
    /**
     * Bits are 0x1 for the listener, 0x2 for the view holder, 0x4 for the item and 0x8 for a full
     * rebind from invalidateAll.
     */
    private long mDirtyFlags = -1;

    public SelectImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the imageSelect view, goes to the parent class; this class does not touch it
        // again.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2]);
        this.layoutRoot = (FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageView4 = (AppCompatImageView) bindings[1];
        this.imageView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Both the listener and the holder must be non-null, or the click is ignored.
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) once the item is gone from the
     * adapter, and that value is passed on unchanged.
     */
    @Override
    public final void onClick(int flag, android.view.View viewClickedOn) {
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        OnItemRecyclerViewListener listener = this.listener;
        // viewHolder
        RecyclerView.ViewHolder viewHolder = this.viewHolder;


        listenerJavaLangObjectNull = (listener) != (null);
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (listenerJavaLangObjectNull) {
            if (viewHolderJavaLangObjectNull) {
                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }

    /**
     * Bit 0x4 reloads the image on the next pass; the item is published under BR.data.
     */
    public void setSelectItem(SelectImagesUI.SelectItem selectItem) {
        this.item = selectItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * The holder bit changes no view; onClick reads the field when a click comes.
     */
    public void setViewHolder(IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectImagesUI.SelectItem selectItem = item;
        // selectItem.getData().getUriString()
        java.lang.String selectItemDataUriString = null;
        // selectItem.getData()
        UriItem selectItemData = null;
        // For example, after setViewHolder alone the flags are 0x2, which passes this test but not
        // the inner 0xc test, so no image is read or loaded.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                if (selectItem != null) {
                    // read selectItem.getData()
                    selectItemData = selectItem.getData();
                }


                // A null item or a null getData() leaves the string null, and that null is what
                // loadImage then receives.
                if (selectItemData != null) {
                    // read selectItem.getData().getUriString()
                    selectItemDataUriString = selectItemData.getUriString();
                }
            }
        }
        // The root listener is attached only on a full rebind, which normally happens once from
        // the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutRoot.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageExtensionsKt.loadImage(this.imageView4, selectItemDataUriString);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Nothing observable is registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Unknown ids return false and leave every field as it was.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.data == variableId) {
            setSelectItem((SelectImagesUI.SelectItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
