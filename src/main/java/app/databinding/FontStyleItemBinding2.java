/*
 * Binds one FontStyleUI.Local item in a recycler list: the label shows the style's preview name in
 * the typeface loaded from its file path, and the icon and container are styled by whether the
 * item's adapter position is selected. Setters store a variable, OR one bit into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits and runs only the branches whose
 * masks match, with bit 16 matching all of them. A tap on the container reaches onClick through a
 * ClickHandler and goes to the item listener with the holder's current position, and
 * BindingAdapters attaches a long-click listener from the same listener and holder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.visibility.VisibilityMode;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleUI;
import app.callback.ClickHandler;

import java.util.List;

public class FontStyleItemBinding2 extends FontStyleItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final View.OnClickListener clickListener;

    /**
     * Bits: 1 holder, 2 listener, 4 selected positions, 8 font style, 16 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FontStyleItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the 3 bound views. The private constructor passes index 2 (icon) and
        // index 1 (label) to the superclass and keeps index 0 as the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FontStyleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );


        // icon and label are superclass fields, assigned by the super call above.
        this.icon.setTag(null);
        this.container = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Runs after the views and the click listener exist; flag 16 makes the first pass bind
        // everything.
        invalidateAll();
    }

    @Override
    public final void onClick(int type, View view) {
        switch (type) {
            case 1: {
                // Both fields are read at tap time; the tap is dropped unless the listener and the
                // holder are both set.
                final OnItemRecyclerViewListener listener = this.listener;
                // holder
                final RecyclerView.ViewHolder viewHolder = this.viewHolder;

                if (listener != null) {
                    if (viewHolder != null) {
                        // The position is queried at tap time, so it follows moves since binding;
                        // it may be RecyclerView.NO_POSITION (-1).
                        listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
                    }
                }
                break;
            }
        }
    }

    public void setFontStyle(FontStyleUI.Local fontStyle) {
        this.fontStyle = fontStyle;
        synchronized (this) {
            // Bit 8 matches mask 24 but not 23 or 19, so a new style only re-reads the file path
            // and name and re-applies the typeface and text.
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
            // Bit 2 matches masks 23 and 19, so the long-click binding is redone; the position
            // block is entered, but its inner mask 21 skips the read.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass mark bits for the
            // next pass.
            mDirtyFlags = 0L;
        }
        final IViewHolder viewHolder = this.viewHolder;
        final OnItemRecyclerViewListener listener = this.listener;
        final List<Integer> selectedPositions = this.selectedIds;
        final FontStyleUI.Local fontStyle = this.fontStyle;

        int adapterPosition = 0;
        // All three stay null when fontStyle is null, and dataFilePath also stays null when the
        // style has no data; the label is still bound with these nulls.
        com.calnodor.art.dorreto.free.base.entities.data.FileItem data = null;
        String dataFilePath = null;
        String previewName = null;
        // Mask 23 = 16|4|2|1 encloses mask 21 = 16|4|1. Example: flags 2 after setItemListener
        // pass 2 & 23 but fail 2 & 21, so adapterPosition stays 0, which goes unused because the
        // styling below also needs mask 21.
        if ((dirtyFlags & 23L) != 0) {
            if ((dirtyFlags & 21L) != 0) {
                if (viewHolder != null) {
                    adapterPosition = viewHolder.getAdapterPosition();
                }
            }
        }
        if ((dirtyFlags & 24L) != 0) {

                if (fontStyle != null) {
                    // read fontStyle.data
                    data = fontStyle.getData();
                    // read fontStyle.previewName
                    previewName = fontStyle.getPreviewName();
                }


                // Tested outside the fontStyle check; data is still null whenever fontStyle is.
                if (data != null) {
                    // read fontStyle.data.filePath
                    dataFilePath = data.getFilePath();
                }
        }
        if ((dirtyFlags & 21L) != 0) {
            BindingAdapters.applyStateStyle(this.icon, adapterPosition, selectedPositions, VisibilityMode.CHANGE_VISIBLE);
            // The same position and selection list drive both views, with a different
            // VisibilityMode for each.
            BindingAdapters.applyStateStyle(this.container, adapterPosition, selectedPositions, VisibilityMode.ACTIVATED);
        }
        if ((dirtyFlags & 16L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 19L) != 0) {
            // Mask 19 = 16|2|1: rerun when the listener or the holder changes, since both are
            // handed to the long-click binding.
            BindingAdapters.setItemLongClickListener(this.container, listener, viewHolder);
        }
        if ((dirtyFlags & 24L) != 0) {
            // Both calls get null when no style or file path is set.
            BindingAdapters.bindTypeface(this.label, dataFilePath);
            TextViewBindingAdapter.setText(this.label, previewName);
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
            // Plain assignment: bit 16 alone already matches every mask, so other pending bits are
            // not needed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a wrongly typed variable fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setItemListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            setSelectedPositions((List<Integer>) variable);
        } else if (BR.data == variableId) {
            setFontStyle((FontStyleUI.Local) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
