/*
 * Shows an Image.Title's title in the layout's single text view. Only data drives the view:
 * setData sets dirty bit 0x4 and requests a rebind. executeBindings writes the title when bit 0x4
 * or the full-invalidation bit 0x8 is set. setHolder and setListener only store their values; they
 * set no bit and request no rebind, and executeBindings reads neither.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTitleCreatedBindingImpl extends ItemTitleCreatedBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.base.view.textview.ITextView mboundView0;

  public ItemTitleCreatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has one view, so mapBindings returns a one-element array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemTitleCreatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.base.view.textview.ITextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidation bit; bits 0x1 and 0x2 are not used by this class.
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
    // variable ids: holder = 8, data = 3, listener = 6
    if (7 == variableId) {
      setHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
    }
    else if (3 == variableId) {
      setData((com.calnodor.art.dorreto.free.base.entities.Image.Title) variable);
    }
    else if (9 == variableId) {
      setListener((com.base.listener.OnItemRecyclerViewListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder Holder) {
    // Stores only: no dirty bit, no notification and no rebind, so changing the holder alone
    // updates no view.
    this.mHolder = Holder;
  }
  public void setData(@Nullable com.calnodor.art.dorreto.free.base.entities.Image.Title Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setListener(@Nullable com.base.listener.OnItemRecyclerViewListener Listener) {
    // Like setHolder, it only stores the value; no view reads the listener.
    this.mListener = Listener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock so a concurrent setData schedules another pass instead of
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calnodor.art.dorreto.free.base.entities.Image.Title data = mData;
    java.lang.String dataTitle = null;

    // 0xc is 0x4 or 0x8. Example: after construction the flags are 0x8, so the first pass writes a
    // null title if data is not yet set.
    if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Runs under the same mask, so the text is written whenever the title was read.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataTitle);
    }
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
