/*
 * Shows a TitleColor's title in the layout's single text view, which is also its root. setData
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings later clears the
 * bits under the lock and writes the title. Bit 0x2 stands for full invalidation, and it is the
 * only bit the constructor's invalidateAll sets.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTitleColorBindingImpl extends ItemTitleColorBinding  {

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

  public ItemTitleColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has one view, so mapBindings returns a one-element array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemTitleColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.base.view.textview.ITextView) bindings[0];
    // Clears the binding tag used only for mapping, then registers this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit, which the 0x3 mask in executeBindings matches.
        mDirtyFlags = 0x2L;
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
    // variable id of data
    if (3 == variableId) {
      setData((com.calnodor.art.dorreto.free.base.entities.TitleColor) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.calnodor.art.dorreto.free.base.entities.TitleColor Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
      // Copied and reset under the lock so a setData during the pass schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calnodor.art.dorreto.free.base.entities.TitleColor data = mData;
    java.lang.String dataTitle = null;

    // 0x3 matches a data change or full invalidation; with null data the title stays null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null data value still reaches setText, with a null title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataTitle);
    }
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
