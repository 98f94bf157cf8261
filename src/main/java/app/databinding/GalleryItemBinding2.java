/*
 * Binds one gallery grid cell: a FitCardView root with an image loaded from the item's URI string
 * and a label showing the item's selection count, visible only when that count is above zero. The
 * setters for item, view holder and listener each store the value, set their own dirty bit and
 * request a rebind. executeBindings snapshots and clears the bits, then reloads the image and
 * label only for an item change or a full refresh. A click on the card goes to the listener with
 * the holder's adapter position, read when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import app.callback.ClickHandler;

public class GalleryItemBinding2 extends GalleryItemBinding implements ClickHandler.ClickCallback{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FitCardView cardView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit order differs from the collage item binding: 0x1 view holder, 0x2 listener, 0x4 item,
     * 0x8 full refresh. The initial -1 is overwritten with 0x8 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    public GalleryItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 is the card root, 1 the image and 2 the count label, which the
        // superclass stores as label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GalleryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.base.view.textview.ITextView) bindings[2]
        );
        this.cardView = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        // label is the superclass field filled from bindings[2] in the super call above.
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // listener != null && viewHolder != null
        boolean listenerJavaLangObject = false;
        // listener
        com.base.listener.OnItemRecyclerViewListener listener = this.listener;

        // Nothing happens unless both listener and holder are set; which view was clicked and
        // sourceId are ignored.
        listenerJavaLangObject = (listener != null) && (viewHolder != null);
        if (listenerJavaLangObject) {



            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }
    public void setItem(@Nullable com.calnodor.art.dorreto.free.base.entities.ui.SelectImagesUI.GalleryItem item) {
        this.galleryItem = item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized(this) {
            // Bit 0x1 affects no view in executeBindings; it only marks the binding as pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setListener(@Nullable com.base.listener.OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.calnodor.art.dorreto.free.base.entities.ui.SelectImagesUI.GalleryItem item = galleryItem;
        // item.countSelect
        int itemCountSelect = 0;
        // item.countSelect > 0
        boolean itemCountSelectJavaLangObjectGt = false;
        // String.valueOf(item.countSelect)
        java.lang.String itemCountSelectJavaLangObjectStringValueOfItemCountSelect = null;
        // item.data
        com.calnodor.art.dorreto.free.base.entities.data.UriItem itemData = null;
        // item.data.uri
        java.lang.String itemDataUri = null;

        // Example: an item with countSelect 3 gives label text "3", shows the label and loads its
        // URI. A null item leaves countSelect at 0, so the label text becomes "0", the label is
        // hidden and loadImage receives null.
        if ((dirtyFlags & 0xcL) != 0) {


            if(item != null) {
                // read item.data
                itemData = item.getData();
                // read item.countSelect
                itemCountSelect = item.getCountSelect();
            }


            // Comes from the local count, so a null item, a zero count or a negative count all
            // hide the label.
            itemCountSelectJavaLangObjectGt = (itemCountSelect) > (0);
            if(itemData != null) {
                // read item.data.uri
                itemDataUri = itemData.getUriString();
            }

            // read String.valueOf(item.countSelect)
            itemCountSelectJavaLangObjectStringValueOfItemCountSelect = java.lang.String.valueOf(itemCountSelect);
        }
        // Only a full refresh attaches the click listener; the same ClickHandler instance serves
        // every later click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.base.extensions.ImageExtensionsKt.loadImage(this.imageView, itemDataUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemCountSelectJavaLangObjectStringValueOfItemCountSelect);
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.label, itemCountSelectJavaLangObjectGt, null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x8; nothing is lost, because 0x1 and 0x2 drive
                // no views and everything the 0x4 bit updates also runs for 0x8.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.holder == variableId) {
                setViewHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
            }
            else if (BR.listener == variableId) {
                setListener((com.base.listener.OnItemRecyclerViewListener) variable);
            }
            else if (BR.data == variableId) {
                setItem((com.calnodor.art.dorreto.free.base.entities.ui.SelectImagesUI.GalleryItem) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

}
