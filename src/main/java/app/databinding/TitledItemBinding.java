/*
 * Binds one titled row of a selectable list: a LinearLayout container and a title text view. The
 * setters store the holder, listener, selected ids and TitledItem model in fields of
 * ListItemBinding3, and each also sets a dirty bit. executeBindings redraws the title from the
 * model and the container's activated style from the holder's adapter position against the
 * selected ids. Container clicks reach onClick through ClickHandler and go to the listener with
 * the holder's position at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.base.view.textview.ITextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.model.TitledItem;
import app.visibility.VisibilityMode;

import com.calnodor.art.dorreto.free.base.BR;
import java.util.List;

public class TitledItemBinding extends ListItemBinding3 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 holder, 0x2 listener, 0x4 selected ids, 0x8 model, 0x10 full refresh. The starting
     * -1 becomes 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ITextView title;
    @NonNull
    private final View.OnClickListener clickListener;

    public TitledItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: index 0 the container, 1 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TitledItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (ITextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);

        // There is only one click source, id 1, so onClick does not check sourceId.
        this.clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {

        OnItemRecyclerViewListener localListener = this.listener;


        RecyclerView.ViewHolder localViewHolder = this.viewHolder;

        // Nothing happens until both listener and holder are set. The position is read now so it
        // matches the adapter after moves.
        if (localListener != null && localViewHolder != null) {
            localListener.onItemClick(localViewHolder, localViewHolder.getAdapterPosition());
        }
    }

    public void setModel(@Nullable TitledItem model) {
        this.model = model;
        // The flag changes under the same lock executeBindings uses to take and clear its
        // snapshot, so a concurrent setter's bit is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(@Nullable OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x2 appears in no mask below. onClick reads the listener itself, so the rebind
            // requested here changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RecyclerView.ViewHolder localViewHolder = this.viewHolder;


        List<Integer> localSelectedIds = this.selectedIds;


        TitledItem localModel = this.model;


        int localAdapterPositionViewHolder = 0;


        String data = null;

        // 0x15 covers holder, selected ids or full refresh. Example: a new model alone leaves 0x8,
        // and 0x8 & 0x15 is 0, so the selection style is not recomputed. 0x8 & 0x18 is nonzero, so
        // the title is.
        if ((dirtyFlags & 0x15L) != 0L) {
            if (localViewHolder != null) {
                // With no holder the position passed on stays 0.
                localAdapterPositionViewHolder = localViewHolder.getAdapterPosition();
            }
        }

        if ((dirtyFlags & 0x18L) != 0L) {

            // A null model leaves the title text null.
            if (localModel != null) {

                data = localModel.getTitle();
            }
        }

        // The same listener object is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x15L) != 0) {

            // The container itself carries the selected state, in mode ACTIVATED, instead of a
            // separate badge view.
            BindingAdapters.applyStateStyle(this.container, localAdapterPositionViewHolder, localSelectedIds, VisibilityMode.ACTIVATED);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.title, data);
        }
    }

    public void setSelectedIds(@Nullable List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each BR id to its setter. Any other id returns false.
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            setSelectedIds((List<Integer>) variable);
        } else if (BR.data == variableId) {
            setModel((TitledItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
