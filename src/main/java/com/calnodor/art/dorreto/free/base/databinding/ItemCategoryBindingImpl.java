/*
 * Binds a category row from a bitmask of changed inputs. Each setter stores its value, sets one
 * bit and schedules a rebind. executeBindings then takes and clears the mask under the lock and
 * updates only the views whose inputs are dirty. The text view shows the label, and the text
 * colour and the mboundView2 call follow whether the holder's adapter position is in the
 * selections list. Nothing observes the list's contents, so after the list changes the caller must
 * call setSelections again or invalidateAll.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ViewExtensionsKt;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;

import java.util.List;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final ITextView mboundView1;
    private final View mboundView2;
    // Dirty bits: 0x1 selections, 0x2 holder, 0x4 data, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root and two children, matching the indices read in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the mask rather than ORing into it. The full-rebind bit alone is
            // enough because both masks tested in executeBindings include it.
            mDirtyFlags = 0x8L;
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, which tells the caller this layout declares no such variable.
        if (14 == variableId) {
            setSelections((List) variable);
        } else if (7 == variableId) {
            setHolder((IViewHolder) variable);
        } else if (3 == variableId) {
            setData((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(String Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHolder(IViewHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSelections(List Selections) {
        this.mSelections = Selections;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the mask under the lock means a setter that runs during this
            // pass sets its bit afresh. That triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List selections = mSelections;
        RecyclerView.ViewHolder holder = mHolder;
        java.lang.String data = mData;

        int androidxDatabindingViewDataBindingSafeUnboxHolderGetAdapterPosition = 0;
        boolean booleanContainItem = false;
        int androidxDatabindingViewDataBindingGetColorFromResourceI = 0;

        // 0xb covers full rebind, holder and selections. A null holder falls back to position 0,
        // and a null list counts as not selected. For example, with selections [2, 5], a holder at
        // position 5 gives true and colorAccent, and a holder at position 3 gives false and white.
        if ((dirtyFlags & 0xbL) != 0) {
            if (holder != null) {
                androidxDatabindingViewDataBindingSafeUnboxHolderGetAdapterPosition = holder.getAdapterPosition();
            }
            booleanContainItem = selections != null ? selections.contains(androidxDatabindingViewDataBindingSafeUnboxHolderGetAdapterPosition) : false;
            if ((dirtyFlags & 0xbL) != 0) {
                if (booleanContainItem) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            androidxDatabindingViewDataBindingGetColorFromResourceI = getColorFromResource(mboundView1,
                            booleanContainItem ? R.color.colorAccent : R.color.white
            );
        }

        // 0xc covers full rebind and data, so a new label alone leaves the colour and the
        // mboundView2 call untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceI);
            ViewExtensionsKt.setInvisibleView(this.mboundView2, booleanContainItem, null);

        }
    }
}
