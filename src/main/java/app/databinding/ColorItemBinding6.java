/*
 * Binds one color swatch row in a RecyclerView. The swatch card takes the item's color value, and
 * the image view gets a selection style from the holder's adapter position and the
 * selected-position list. A tap on the root reports the holder and its position to an item
 * listener. Each setter stores its value, sets one dirty bit and schedules a pass, and
 * executeBindings then redoes only the views whose mask includes a set bit. The holder, listener,
 * selection list and item fields live in the superclass and are read both by the pass and by the
 * click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import app.binding.BindingAdapters;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import app.visibility.VisibilityMode;

public class ColorItemBinding6 extends ColorItemBinding5 implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FitCardView mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * The bits are 0x1 for the holder, 0x2 for the listener, 0x4 for the selection list, 0x8 for
     * the color item and 0x10 for a full rebind. The constructor's invalidateAll narrows the -1
     * start value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ColorItemBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root card and its two tagged children; no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ColorItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout has no such variable.
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.selections == variableId) {
            setSelectedList((java.util.List<Integer>) variable);
        }
        else if (BR.data == variableId) {
            setColor((com.calnodor.art.dorreto.free.base.entities.ui.ColorUI.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(@Nullable com.calnodor.art.dorreto.free.base.entities.ui.ColorUI.Item Color) {
        this.item = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        // setColor alone sets 0x8, which meets mask 0x18 but not 0x15 (0x8 & 0x15 = 0), so only
        // the card background is redone.
        super.requestRebind();
    }
    public void setViewHolder(@Nullable IViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask below, so a new listener triggers a pass that changes no view. The
     * click handler reads listener when the click happens.
     */
    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setSelectedList(@Nullable java.util.List<Integer> selectedList) {
        this.colors = selectedList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        // Bit 0x4 meets mask 0x15 but not 0x18, so a new selection list restyles the image view
        // and leaves the card color alone.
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
        com.calnodor.art.dorreto.free.base.entities.data.Color coloritemGetData = null;
        RecyclerView.ViewHolder viewHolder = mViewHolder;
        java.util.List<Integer> selectedList = colors;
        com.calnodor.art.dorreto.free.base.entities.ui.ColorUI.Item color = item;
        int viewHolderAdapterPositionInt0 = 0;
        int colorItemInt6 = 0;

        // Mask 0x15 covers the holder, the selection list and a full rebind. With a null holder
        // the position stays 0, so the style is computed as for the first row.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewHolder != null) {
                    // read viewHolder.getAdapterPosition()
                    viewHolderAdapterPositionInt0 = viewHolder.getAdapterPosition();
                }
        }
        // Mask 0x18 covers the color item and a full rebind. A null item or null data leaves the
        // value at 0, which as an ARGB int is fully transparent.
        if ((dirtyFlags & 0x18L) != 0) {



                if (color != null) {
                    // read Color.getData()
                    coloritemGetData = color.getData();
                }


                if (coloritemGetData != null) {
                    // read Color.getData().getValue()
                    colorItemInt6 = coloritemGetData.getValue();
                }
        }
        // The listener is attached only on a full rebind. Tapping still works after setListener
        // because the handler reads the field at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setCardBackgroundColor(colorItemInt6);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.applyStateStyle(this.mboundView2, viewHolderAdapterPositionInt0, selectedList, VisibilityMode.CHANGE_VISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        RecyclerView.ViewHolder viewHolder = mViewHolder;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.base.listener.OnItemRecyclerViewListener listener = this.listener;



        // Both the listener and the holder must be present. The position is read at the tap rather
        // than at bind time, so a row that moved since its last pass reports where it is now.
        // RecyclerView gives NO_POSITION (-1) when the holder has no position.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            if (viewHolder == null) {
                listenerJavaLangObjectNull = false;
            } else {
                listenerJavaLangObjectNull = true;
            }
            if (listenerJavaLangObjectNull) {

                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }
}
