/*
 * Binds an emoji list item: a FrameLayout that forwards clicks and an AppCompatImageView that
 * shows the item's asset image. Setters store the item, view holder and listener in inherited
 * fields, OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and touches only the views whose bits are set. Clicks reach
 * onClick through a ClickHandler with id 1, which reads the listener and view holder at click
 * time, so neither of them ever needs a view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.AssetItem;
import com.calnodor.art.dorreto.free.base.entities.ui.EmojiUI;

public class EmojiItemBinding extends EmojiItemBindingBase implements ClickHandler.ClickCallback {

    // region Fields
    private static final ViewDataBinding.IncludedLayouts INCLUDES = (ViewDataBinding.IncludedLayouts) null;

    private static final SparseIntArray VIEWS_WITH_IDS = (SparseIntArray) null;

    private final FrameLayout mBboundView0;

    private final AppCompatImageView mBboundView1;

    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 is the listener, 0x2 the view holder, 0x4 the item and 0x8 a full invalidation. The
     * constructor's invalidateAll replaces the all-ones starting value with 0x8.
     */
    private long mDirtyFlags = -1L;

    // endregion Fields

    // region Constructor
    public EmojiItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: slot 0 is the root FrameLayout and slot 1 the image view,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private EmojiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mBboundView0 = (FrameLayout) bindings[0];
        this.mBboundView0.setTag(null);
        this.mBboundView1 = (AppCompatImageView) bindings[1];
        this.mBboundView1.setTag(null);
        // setRootTag records this binding on the root view once the bound views have been captured
        // and their tags cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
    // endregion Constructor

    // region Bindings
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the three ids this layout declares; any other id leaves all state
        // untouched and returns false.
        if (BR.holder == variableId) {
            setViewHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setListener((com.base.listener.OnItemRecyclerViewListener) variable);
        } else if (BR.data == variableId) {
            setItem((EmojiUI.Item) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // region Fields Declaration
        EmojiUI.Item item = this.item;
        AssetItem itemData = null;
        String itemDataAssetFilePath = null;
        // endregion Fields Declaration

        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc covers the item bit 0x4 and the invalidation bit 0x8. A null item or null
            // data leaves the path null.
            itemData = null;
            if (item != null) {
                // read item.data
                itemData = item.getData();
            }


            if (itemData != null) {
                // read item.data.assetFilePath
                itemDataAssetFilePath = itemData.getAssetFilePath();
            }
        }
        // The click listener is attached only on a full invalidation, because the callback object
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // region Custom Setter
            this.mBboundView0.setOnClickListener(mCallback1);
            // endregion Custom Setter
        }
        // This runs after a new item or a full invalidation. For example, setItem alone gives
        // flags 0x4, and 0x4 & 0xc is nonzero, so the image reloads; setListener alone gives 0x1,
        // which skips it.
        if ((dirtyFlags & 0xcL) != 0) {

            // region Custom Setter
            ImageExtensionsKt.loadImage(this.mBboundView1, itemDataAssetFilePath);
            // endregion Custom Setter
        }
    }
    // endregion Bindings

    // region Listener Impl
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // listener
        OnItemRecyclerViewListener listener = this.itemListener;
        // viewHolder
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && viewHolder != null
        boolean listenerJavaLangObjectNullViewHolderJavaLangObjectNull = false;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        listenerJavaLangObjectNullViewHolderJavaLangObjectNull = (listenerJavaLangObjectNull) && (viewHolderJavaLangObjectNull);
        // Both the listener and the holder must be present. The position is read from the holder
        // now, so it is the adapter position at the moment of the click, not at bind time.
        if (listenerJavaLangObjectNullViewHolderJavaLangObjectNull) {



            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }
    // endregion Listener Impl

    // region Has Pending Bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // endregion Has Pending Bindings

    // region Rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only 0x8 remains. Both masks in executeBindings include
            // 0x8, so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // endregion Rebind

    // region Setters
    public void setItem(EmojiUI.Item item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under BR.data, the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            // Bit 0x2 falls in neither mask, so the rebind a new holder requests updates no view;
            // onClick reads the holder directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(OnItemRecyclerViewListener listener) {
        this.itemListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    // endregion Setters
}
