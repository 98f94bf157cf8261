/*
 * Binds one BackgroundTemplateUI.Color item in a recycler list: the card's background is the
 * color's value, and the card and image are restyled by whether the item's adapter position is
 * among the selected positions. Each setter stores its variable, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed, with bit 16 matching every branch. Taps on the card reach onClick through
 * a ClickHandler, which passes the holder and its current position to the item listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.visibility.VisibilityMode;
import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.Color;
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI;
import app.callback.ClickHandler;

import java.util.List;

public class BackgroundTemplateItemBinding2 extends BackgroundTemplateItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    /**
     * Root card (bindings index 0) and its child image (index 1), both found by mapBindings.
     */
    private final androidx.cardview.widget.CardView cardView;
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    private final View.OnClickListener clickListener;

    /**
     * Bits: 1 holder, 2 listener, 4 selected positions, 8 color, 16 full rebind. The constructor's
     * call to invalidateAll replaces the initial -1 with 16.
     */
    private long mDirtyFlags = -1L;

    public BackgroundTemplateItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 2 bound views into an array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BackgroundTemplateItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);


        this.cardView = ((androidx.cardview.widget.CardView) bindings[0]);
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.cardView.setTag(null);
        this.imageView = ((androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        this.imageView.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Runs last, once the views and the click listener exist; flag 16 makes the first pass
        // bind everything.
        invalidateAll();
    }

    @Override
    public final void onClick(int type, View view) {
        switch (type) {
            case 1: {
                // Fields are read at tap time, so a listener or holder set after the last rebind
                // is still used; the tap is dropped unless both are present.
                final OnItemRecyclerViewListener listener = this.listener;
                // holder
                final RecyclerView.ViewHolder viewHolder = this.viewHolder;

                if (listener != null) {
                    if (viewHolder != null) {
                        // The position is queried now rather than cached, so it follows moves
                        // since binding; RecyclerView gives NO_POSITION (-1) when the holder has
                        // no current adapter position.
                        listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
                    }
                }
                break;
            }
        }
    }

    public void setColor(BackgroundTemplateUI.Color color) {
        this.color = color;
        synchronized (this) {
            // Bit 8 matches only mask 24, so a new color repaints the card without restyling for
            // selection.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewHolder(IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setItemListener(OnItemRecyclerViewListener itemListener2) {
        this.listener = itemListener2;
        synchronized (this) {
            // No branch of executeBindings tests bit 2 on its own; the listener is read in
            // onClick, so this bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final IViewHolder viewHolder = this.viewHolder;
        final List<Integer> selectedPositions = this.selectedIds;
        final BackgroundTemplateUI.Color color = this.color;

        int adapterPosition = 0;
        int dataColor = 0;
        // Mask 21 = 16|4|1, so a new holder, new selections or a full rebind. Example: after
        // setSelectedPositions the flags are 4; 4 & 21 = 4 re-reads the position and restyles both
        // views, while 4 & 24 = 0 leaves the color alone.
        if ((dirtyFlags & 21L) != 0) {
            if (viewHolder != null) {
                adapterPosition = viewHolder.getAdapterPosition();
            }
        }
        // Mask 24 = 16|8. A null color or null data leaves dataColor at 0, which as an ARGB int is
        // fully transparent.
        if ((dirtyFlags & 24L) != 0) {

                if (color != null) {
                    // read color.data
                    final Color color_Data = color.getData();

                    if (color_Data != null) {
                        // read color.data.value
                        dataColor = color_Data.getValue();
                    }
                }
        }
        // Only a full rebind installs the listener; the listener object is final, so it never
        // needs replacing.
        if ((dirtyFlags & 16L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }


        if ((dirtyFlags & 24L) != 0) {
            this.cardView.setCardBackgroundColor(dataColor);
        }
        if ((dirtyFlags & 21L) != 0) {
            // Without a holder, adapterPosition stays 0 and both views are styled as position 0.
            BindingAdapters.applyStateStyle(this.cardView, adapterPosition, selectedPositions, VisibilityMode.NONE);
            BindingAdapters.applyStateStyle(this.imageView, adapterPosition, selectedPositions, VisibilityMode.CHANGE_VISIBLE);
        }
    }

    public void setSelectedPositions(List<Integer> selectedPositions) {
        this.selectedIds = selectedPositions;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: other pending bits can be dropped because bit 16 already
            // matches every branch.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a variable of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setItemListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            setSelectedPositions((List<Integer>) variable);
        } else if (BR.data == variableId) {
            setColor((BackgroundTemplateUI.Color) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
