/*
 * Binds one shape cell in a RecyclerView: the item's asset path loads the thumbnail, the holder's
 * adapter position checked against the selected positions styles both the card and the badge, and
 * a separate click target takes clicks and long clicks. Setters store a value, set a dirty bit and
 * request a rebind; executeBindings clears the bits under the lock and updates only the affected
 * views. A click goes through a ClickHandler to onClick, which forwards the holder and its current
 * position to the listener, while the long-click listener is rebuilt whenever the listener or
 * holder changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.AssetsFile;
import com.calnodor.art.dorreto.free.base.entities.ui.ShapeCutoutUI;

import java.util.List;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

public class ShapeItemBinding extends ShapeItemBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private final AppCompatImageView thumbnail;
    private final AppCompatImageView badge;
    private final View clickTarget;
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 view holder, 0x2 listener, 0x4 selection list, 0x8 item, 0x10 full rebind; the
     * constructor's invalidateAll replaces the starting -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ShapeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShapeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbnail = (AppCompatImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.badge = (AppCompatImageView) bindings[2];
        this.badge.setTag(null);
        this.clickTarget = (View) bindings[3];
        this.clickTarget.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.selections == variableId) {
            setSelectedIndices((List<Integer>) variable);
        }
        else if (BR.data == variableId) {
            setItem((ShapeCutoutUI.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolder(IViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setListener(OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewHolderAdapterPosition = 0;
        RecyclerView.ViewHolder viewHolder = mViewHolder;
        List<Integer> selectedIndices = mSelectedIndices;
        OnItemRecyclerViewListener listener = mListener;
        String dataAssetFilePath = null;
        ShapeCutoutUI.Item item = this.item;
        AssetsFile data = null;

        // 0x15 is holder, selection list or full rebind and lies inside 0x17, so the position is
        // read only in those cases and only with a holder, otherwise it stays 0;
        // getAdapterPosition returns RecyclerView.NO_POSITION, -1, for an unbound holder.
        if ((dirtyFlags & 0x17L) != 0 && (dirtyFlags & 0x15L) != 0 && viewHolder != null) {
                // read viewHolder.adapterPosition
                viewHolderAdapterPosition = viewHolder.getAdapterPosition();
        }
        // 0x18 is item or full rebind; a null item or null asset file leaves the path null, and
        // loadImage still runs with it.
        if ((dirtyFlags & 0x18L) != 0) {



                if (item != null) {
                    // read item.data
                    data = item.getData();
                }


                if (data != null) {
                    // read item.data.assetFilePath
                    dataAssetFilePath = data.getAssetFilePath();
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {
                // Card and badge get the same position and list but different modes, NONE for the
                // card and CHANGE_VISIBLE for the badge. Example: position 1 with selections [1,
                // 4] passes 1 and that list to both calls.
                BindingAdapters.applyStateStyle(this.cardView, viewHolderAdapterPosition, selectedIndices, VisibilityMode.NONE);
                BindingAdapters.applyStateStyle(this.badge, viewHolderAdapterPosition, selectedIndices, VisibilityMode.CHANGE_VISIBLE);
            }
        if ((dirtyFlags & 0x18L) != 0) {
                ImageExtensionsKt.loadImage(this.thumbnail, dataAssetFilePath);
            }
        if ((dirtyFlags & 0x10L) != 0) {
                // The ClickHandler never changes, so it is attached only on a full rebind.
                this.clickTarget.setOnClickListener(mCallback);
            }
        if ((dirtyFlags & 0x13L) != 0) {
                // 0x13 is holder, listener or full rebind: the long-click listener is built from
                // both, so a change to either rebuilds it, while the short click reads them at
                // click time and needs no rebind.
                BindingAdapters.setItemLongClickListener(this.clickTarget, listener, viewHolder);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        // mListener != null
        boolean mListenerJavaLangObjectNull = false;
        // viewHolder
        RecyclerView.ViewHolder viewHolder = this.mViewHolder;
        // mListener
        OnItemRecyclerViewListener mListener = this.mListener;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;

        // Both fields are read into locals first so the checks and the call see the same
        // references; with either missing, the click is ignored.
        mListenerJavaLangObjectNull = (mListener) != (null);
        if (mListenerJavaLangObjectNull) {
            viewHolderJavaLangObjectNull = (viewHolder) != (null);
            if (viewHolderJavaLangObjectNull) {




                // The position is taken at click time, not from the last binding pass.
                mListener.onItemClick(viewHolder ,viewHolder.getAdapterPosition());
            }
        }
    }

    public void setItem(ShapeCutoutUI.Item Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setSelectedIndices(List<Integer> SelectedIndices) {
        this.mSelectedIndices = SelectedIndices;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }
}
