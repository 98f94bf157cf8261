/*
 * Binds one folder row in a RecyclerView. It loads the item's image from its URI string and turns
 * clicks on two cards into listener calls that carry the view holder and its current adapter
 * position. The listener, view holder and item are set separately. Only the item triggers view
 * work; the listener and holder are read at click time, and both must be set for a click to reach
 * the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.listener.RecyclerLongClickListener;
import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.UriItem;
import com.calnodor.art.dorreto.free.base.entities.ui.FolderUI;

public class FolderItemBinding2 extends FolderItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
    null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final CardView mboundView2;
    private final ImageView mboundView1;
    /**
     * Source 2 is attached to the inner card and source 1 to the root card.
     */
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback13;
    /**
     * 0x1 listener replaced, 0x2 view holder replaced, 0x4 item replaced, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FolderItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FolderItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are no observed fields. The item is a plain object, so changes inside it show up
        // only after setItem or invalidateAll is called again.
        super(bindingComponent
                , view
                , 0
        );
        // Slots follow the layout: root card 0, image 1, inner card 2.
        this.mboundView0 = (CardView) bindings[0];
        // initialize 
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        // OnClickListener
        this.mCallback14 = new ClickHandler(this, 2);
        // OnClickListener
        this.mCallback13 = new ClickHandler(this, 1);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * The listener, holder and data ids map to the three setters; an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setItemClickHandler((RecyclerLongClickListener) variable);
        }
        else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else if (BR.data == variableId) {
            setItem((FolderUI.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no executeBindings mask, so the handler matters only to onClick.
     */
    public void setItemClickHandler(@Nullable RecyclerLongClickListener ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no executeBindings mask either; the holder is used only in onClick.
     */
    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    /**
     * Sets 0x4. Together with the full-rebind bit this forms mask 0xc, so only the image is
     * reloaded.
     */
    public void setItem(@Nullable FolderUI.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FolderUI.Item Item = mItem;
        UriItem ItemGetData = null;
        String ItemGetDataGetUriString = null;

        // A null item or null data leaves the URI string null, and that null is still passed to
        // loadImageWithPlaceholder.
        if ((dirtyFlags & 0xcL) != 0) {

                if (Item != null) {
                    // read item.data
                    ItemGetData = Item.getData();
                }

                if (ItemGetData != null) {
                    // read item.data.getUriString()
                    ItemGetDataGetUriString = ItemGetData.getUriString();
                }
        }
        // Listeners are attached once, on the full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.loadImageWithPlaceholder(this.mboundView1, ItemGetDataGetUriString);
        }
    }

    /**
     * Reads the listener and holder at click time and passes getAdapterPosition, so the position
     * is the holder's current place in the adapter. It can be RecyclerView.NO_POSITION, for
     * example after the row has been removed. Source 2, a plain click on the inner card, calls
     * onHolderLongClick. Source 1, a click on the whole row, calls onItemClick.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {

        switch(sourceId) {
            case 2: {
                    RecyclerLongClickListener ItemClickHandler = mItemClickHandler;
                    RecyclerView.ViewHolder ViewHolder = mViewHolder;

                    if (ItemClickHandler != null && ViewHolder != null) {
                        // read ItemClickHandler.onHolderLongClick(ViewHolder, ViewHolder.getAdapterPosition())
                        ItemClickHandler.onHolderLongClick(ViewHolder, ViewHolder.getAdapterPosition());
                    }
                    break;
                }
            case 1: {
                    OnItemRecyclerViewListener ItemClickHandler = mItemClickHandler;
                    RecyclerView.ViewHolder ViewHolder = mViewHolder;

                    if (ItemClickHandler != null && ViewHolder != null) {
                        // read ItemClickHandler.onItemClick(ViewHolder, ViewHolder.getAdapterPosition())
                        ItemClickHandler.onItemClick(ViewHolder, ViewHolder.getAdapterPosition());
                    }
                    break;
                }
        }
    }
}
