/*
 * Binds a layout whose root is a RecyclerView, taking a listener and a view model through
 * setVariable. Both setters only store the object in a superclass field. Neither marks a dirty bit
 * or requests a rebind, and executeBindings updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.BR;
import emoji.EmojiFragment;
import emoji.EmojiViewModel;

public class RecyclerPanelBinding3 extends RecyclerBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  public RecyclerPanelBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RecyclerPanelBinding3(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the RecyclerView itself, which the superclass keeps as recyclerView; the 0 means
    // no fields are observed.
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[0]
      );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // After construction, this bit and 0 are the only values the flags take; the bit keeps
      // hasPendingBindings true until the first executeBindings clears it.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setItemListener((EmojiFragment) variable);
    }
    else if (BR.vm == variableId) {
      setViewHolder((EmojiViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setItemListener(@Nullable EmojiFragment itemListener) {
    this.mItemModel = itemListener;
  }

  public void setViewHolder(@Nullable EmojiViewModel viewHolder) {
    this.mItemState = viewHolder;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the pending flags are cleared
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
