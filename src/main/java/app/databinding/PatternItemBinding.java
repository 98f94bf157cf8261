/*
 * Binds one pattern cell in a RecyclerView: the item's asset path loads the thumbnail, and the
 * holder's adapter position, checked against the list of selected positions, styles the badge.
 * Each setter stores its value, sets a dirty bit and requests a rebind; executeBindings clears the
 * bits under the lock and refreshes only what the set bits touch. Clicks on the card go through a
 * ClickHandler to onClick, which forwards the holder and its current position to the item
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.AssetsFile;
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

public class PatternItemBinding extends PatternItemBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FitCardView cardView;
    private final AppCompatImageView thumbnail;
    private final AppCompatImageView badge;
    private final View.OnClickListener mCallback;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with the full-rebind
     * bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public PatternItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PatternItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (FitCardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbnail = (AppCompatImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.badge = (AppCompatImageView) bindings[2];
        this.badge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 view holder, 0x2 listener, 0x4 selection list, 0x8 item, 0x10 full rebind.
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
            setSelectedIndex((List<Integer>) variable);
        }
        else if (BR.data == variableId) {
            setUiItem((CollageFeatureUI.Pattern) variable);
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
            // No mask in executeBindings includes 0x2, because onClick reads mListener at click
            // time.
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
        RecyclerView.ViewHolder viewHolder = mViewHolder;
        List<Integer> selectedIndex = mSelectedIndex;
        CollageFeatureUI.Pattern uiItem = pattern;
        // 0x15 covers holder, selection list and full rebind, the inputs that decide the badge
        // state.
        long positionFlags = dirtyFlags & 0x15L;
        // The position is read only when the badge needs it and a holder exists, otherwise 0;
        // getAdapterPosition returns RecyclerView.NO_POSITION, -1, for a holder not bound to the
        // adapter.
        int viewHolderAdapterPosition = positionFlags != 0 && viewHolder != null ? viewHolder.getAdapterPosition() : 0;
        // 0x18 covers item and full rebind, the inputs for the thumbnail.
        long itemFlags = dirtyFlags & 0x18L;
        String dataAssetFilePath = null;

        if (itemFlags != 0) {
            AssetsFile data;
            // A null item or null asset file leaves the path null, and loadImage is still called
            // with that null path.
            if (uiItem != null) {
                // read uiItem.assetsFile
                data = uiItem.getAssetsFile();
            } else {
                data = null;
            }
            if (data != null) {
                // read uiItem.assetsFile.assetFilePath
                dataAssetFilePath = data.getAssetFilePath();
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                // The ClickHandler never changes, so it is attached only on a full rebind.
                this.cardView.setOnClickListener(mCallback);
            }
        if (itemFlags != 0) {
                ImageExtensionsKt.loadImage(this.thumbnail, dataAssetFilePath);
            }
        if (positionFlags != 0) {
                // Example: position 2 with selections [0, 2] passes 2 and that list to
                // applyStateStyle in CHANGE_VISIBLE mode.
                BindingAdapters.applyStateStyle(this.badge, viewHolderAdapterPosition, selectedIndex, VisibilityMode.CHANGE_VISIBLE);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        // mListener
        OnItemRecyclerViewListener listener = this.mListener;
        // viewHolder
        RecyclerView.ViewHolder viewHolder = this.mViewHolder;

        if (listener != null && viewHolder != null) {
            // The position is read again at click time, so a cell moved since the last pass
            // reports where it is now.
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    public void setUiItem(CollageFeatureUI.Pattern UiItem) {
        this.pattern = UiItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setSelectedIndex(List<Integer> SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }
}
