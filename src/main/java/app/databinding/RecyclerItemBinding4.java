/*
 * Binds a list row whose content view is styled by BindingAdapters.applyStateStyle from the row's
 * adapter position and a list of ids. setIds and setViewHolder mark bits 0x2 and 0x4 and request a
 * rebind. executeBindings reruns the style call for either of these bits or for the full-rebind
 * bit 0x8. setListener stores its value without marking any bit, so it never triggers a rebind.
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

import app.binding.BindingAdapters;
import app.visibility.VisibilityMode;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

import com.calnodor.art.dorreto.free.base.BR;
import java.util.List;

public class RecyclerItemBinding4 extends BaseViewHolderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout layout;

  @NonNull
  private final View content;

  private long dirtyFlags = -1L;

  public RecyclerItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two tagged slots: the root LinearLayout at 0 and the content view at 1; no views are found
    // by id alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RecyclerItemBinding4(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No LiveData or observable fields are registered, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0);
    this.layout = (LinearLayout) bindings[0];
    this.layout.setTag(null);
    this.content = (View) bindings[1];
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 8;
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
      setListener((OnItemRecyclerViewListener) variable);
    }
    else if (BR.selections == variableId) {
      setIds((List<Integer>) variable);
    }
    else if (BR.holder == variableId) {
      setViewHolder((IViewHolder) variable);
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

  public void setViewHolder(@Nullable IViewHolder viewHolder) {
    this.viewHolder = viewHolder;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.holder);
    super.requestRebind();
  }

  public void setListener(@Nullable OnItemRecyclerViewListener listener) {
    this.itemListener = listener;
  }

  public void setIds(@Nullable List<Integer> ids) {
    this.colorIndices = ids;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selections);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List<Integer> ids = this.colorIndices;
    RecyclerView.ViewHolder viewHolder = this.viewHolder;
    // rebinds when the ids or the view holder changed, or on a full rebind
    if ((dirtyFlags & 0xeL) != 0) {
      // The position is read only during a rebind, so a row that moves without a new setIds or
      // setViewHolder call keeps its earlier style; with no view holder, position 0 is used.
      BindingAdapters.applyStateStyle(this.content, ((viewHolder) != (null) ? viewHolder.getAdapterPosition() : 0), ids, VisibilityMode.CHANGE_VISIBLE);
    }
  }
}
