/*
 * Concrete binding for the filter item: it holds the four views collected from the layout, records
 * each input change as a bit in mDirtyFlags, and on executeBindings pushes only the affected
 * values into those views. Each setter stores its value, sets its bit under the object lock,
 * notifies observers and schedules a rebind. executeBindings then takes a snapshot of the bits,
 * clears them, and applies loadFilter and setText for the Filter and loadSelect for the selection
 * marker. Bit 0x8 stands for everything, so a full invalidation refreshes every view.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterBindingImpl extends ItemFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 selections, 0x2 holder, 0x4 data, 0x8 all. The value starts at -1, with every bit
     * set, until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.base.view.textview.ITextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 bound views into an array, and the private constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.base.view.textview.ITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        // Views 0 to 2 have their tags cleared, but view 3 keeps a fixed string tag.
        this.mboundView3.setTag("selectBackground");
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops the individual bits. Nothing is lost, because
            // every mask in executeBindings includes 0x8.
            mDirtyFlags = 0x8L;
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
        // Ids 14, 7 and 3 are the same ids that the matching setters pass to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (14 == variableId) {
            // The cast checks only that the object is a List. Any other object type throws
            // ClassCastException here.
            setSelections((java.util.List<java.lang.Integer>) variable);
        }
        else if (7 == variableId) {
            setHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
        }
        else if (3 == variableId) {
            setData((com.calnodor.art.dorreto.free.base.entities.Filter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelections(@Nullable java.util.List<java.lang.Integer> Selections) {
        this.mSelections = Selections;
        synchronized(this) {
            // Bit 0x1 is covered only by mask 0xb, so new selections rebind the marker and not the
            // image or name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.calnodor.art.dorreto.free.base.entities.Filter Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is covered only by mask 0xc, so a new Filter reloads the image and name but
            // leaves the marker alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no input is watched for field changes, so updates arrive only
        // through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step. A setter that runs during this pass
            // therefore sets fresh bits and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> selections = mSelections;
        int holderAdapterPosition = 0;
        // Assigning an IViewHolder to a RecyclerView.ViewHolder without a cast compiles only
        // because IViewHolder is a ViewHolder type.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
        java.lang.String dataName = null;
        java.lang.String dataBackgroundPath = null;
        java.lang.String dataId = null;
        com.calnodor.art.dorreto.free.base.entities.Filter data = mData;

        // 0xb = 0x8 | 0x2 | 0x1, so the adapter position is reread when the holder, the selections
        // or everything changed. With a null holder the position stays 0.
        if ((dirtyFlags & 0xbL) != 0) {



                if (holder != null) {
                    // read holder.adapterPosition
                    holderAdapterPosition = holder.getAdapterPosition();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null Filter leaves the id, path and name null, so loadFilter and setText
                // receive nulls rather than stale values.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.backgroundPath
                    dataBackgroundPath = data.getBackgroundPath();
                    // read data.id
                    dataId = data.getId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadFilter(this.mboundView1, dataId, dataBackgroundPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
        // For example, after setSelections only 0x1 is set. 0x1 & 0xb is nonzero and 0x1 & 0xc is
        // zero, so only loadSelect runs.
        if ((dirtyFlags & 0xbL) != 0) {

            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadSelect(this.mboundView3, holderAdapterPosition, selections, null);
        }
    }
}
