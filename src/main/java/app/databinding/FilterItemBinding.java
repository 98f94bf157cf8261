/*
 * Binds one adjustment entry in a RecyclerView row. The row shows an icon and the adjustment
 * type's filter name as text. A plain view gets a selection style from the holder's adapter
 * position and the selected list, and a tap on the root reports the holder and its position to an
 * item listener. Each setter stores its value in a superclass field, sets its own dirty bit and
 * schedules a pass. executeBindings reads all four fields and redoes only the views whose mask
 * meets a set bit, while the click handler reads the listener and holder again at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.base.view.textview.ITextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import app.effects.AdjustType;
import app.visibility.VisibilityMode;

public class FilterItemBinding extends AdjustItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final ITextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The bits are 0x1 for the holder, 0x2 for the selection list, 0x4 for the listener, 0x8 for
     * the item and 0x10 for a full rebind. This order differs from ColorItemBinding6, so the masks
     * are not interchangeable between the two classes.
     */
    private long mDirtyFlags = -1L;

    public FilterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, root included, fill slots 0 to 3; no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ITextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Unknown ids return false. BR.selections is stored in the field named colors, as in the
        // color row binding.
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else if (BR.selections == variableId) {
            setSelectedList((java.util.List<Integer>) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.data == variableId) {
            setItem((com.calnodor.art.dorreto.free.base.entities.ui.FilterUI.AdjustItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calnodor.art.dorreto.free.base.entities.ui.FilterUI.AdjustItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        // Bit 0x8 meets mask 0x18 only, so a new item reloads the icon and text but keeps the
        // selection style.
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
     * Bit 0x4 is in no mask below, so no view changes with it. The click handler reads listener
     * when the click happens.
     */
    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setSelectedList(@Nullable java.util.List<Integer> selectedList) {
        this.colors = selectedList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selections);
        // Bit 0x2 meets mask 0x13 only, so a new selection list restyles the indicator view
        // without reloading the icon or text.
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
        int filterItemInt2 = 0;
        com.calnodor.art.dorreto.free.base.entities.data.Filter.Adjust itemData = null;
        java.lang.String itemDataTypeFilterName = null;
        RecyclerView.ViewHolder viewHolder = mViewHolder;
        com.calnodor.art.dorreto.free.base.entities.ui.FilterUI.AdjustItem Item = mItem;
        java.util.List<Integer> selectedList = colors;
        int viewHolderAdapterPositionInt0 = 0;
        AdjustType type = null;

        // Mask 0x13 covers the holder, the selection list and a full rebind. A null holder leaves
        // the position at 0.
        if ((dirtyFlags & 0x13L) != 0) {



                if (viewHolder != null) {
                    // read viewHolder.getAdapterPosition()
                    viewHolderAdapterPositionInt0 = viewHolder.getAdapterPosition();
                }
        }
        // Mask 0x18 covers the item and a full rebind. Each link of item, data and type is checked
        // for null. A missing link leaves the icon at 0 and the text at null, so loadImage
        // receives 0 and the label is set to null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (Item != null) {
                    // read Item.getData()
                    itemData = Item.getData();
                    // read Item.getIcon()
                    filterItemInt2 = Item.getIcon();
                }


                if (itemData != null) {
                    // read Item.getData().getType()
                    type = itemData.getType();
                }


                if (type != null) {
                    // read Item.getData().getType().getFilterName()
                    itemDataTypeFilterName = type.getFilterName();
                }
        }
        // The root listener is attached only on a full rebind. Later listener changes are picked
        // up by the click handler instead.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            BindingAdapters.applyStateStyle(this.mboundView1, viewHolderAdapterPositionInt0, selectedList, VisibilityMode.CHANGE_VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ImageExtensionsKt.loadImage(this.mboundView2, filterItemInt2);
            TextViewBindingAdapter.setText(this.mboundView3, itemDataTypeFilterName);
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



        // Nothing happens unless both the listener and the holder are set. The position is taken
        // at the tap, so it reflects the holder's current place in the adapter; RecyclerView
        // reports NO_POSITION (-1) when the holder has none.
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
