/*
 * Binds a single FitCardView list item. It applies a bordered selected-state style from the
 * holder's adapter position and the selected id list, and forwards card clicks to the item
 * listener with that holder and its position. Setters mark dirty bits and request a rebind, and
 * executeBindings consumes them. The click listener is attached only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

public class FitCardItemBinding2 extends RecyclerBaseBinding implements ClickHandler.ClickCallback {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   @NonNull
   private final FitCardView card;
   @Nullable
   private final View.OnClickListener clickListener;
   /**
    * Bits: 1 listener, 2 selected ids, 4 view holder, and 8 for a full refresh from invalidateAll.
    */
   private long dirtyFlags;

   public FitCardItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private FitCardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root,  0);
      this.dirtyFlags = -1L;
      this.card = (FitCardView)bindings[0];
      this.card.setTag((Object)null);
      this.setRootTag(root);
      this.clickListener = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int _internalCallbackNumInBatch, View callbackArg_0) {
      // Both the listener and the holder are read when the click happens, and if either is null
      // the click is dropped. The position comes from getAdapterPosition, so it is the holder's
      // current place in the adapter.
      OnItemRecyclerViewListener listener = this.listener;
      RecyclerView.ViewHolder viewHolder = this.viewHolder;
      if (listener != null && viewHolder != null) {
         listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
      }

   }

   public void setViewHolder(@Nullable IViewHolder viewHolder) {
      this.viewHolder = viewHolder;
      synchronized(this){this.dirtyFlags |= 4L;}
      this.notifyPropertyChanged(BR.holder);
      super.requestRebind();
   }

   public void setListener(@Nullable OnItemRecyclerViewListener listener) {
      this.listener = listener;
      synchronized(this){this.dirtyFlags |= 1L;}
      this.notifyPropertyChanged(BR.listener);
      super.requestRebind();
   }

   public void setSelectedIds(@Nullable List<Integer> selectedIds) {
      // The list is kept as given and read again in executeBindings, so a change made to it shows
      // only after another pass.
      this.selectedIndices = selectedIds;
      synchronized(this){this.dirtyFlags |= 2L;}
      this.notifyPropertyChanged(BR.selections);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this){dirtyFlags = this.dirtyFlags;this.dirtyFlags = 0L;}

      List<Integer> selectedIds = this.selectedIndices;
      RecyclerView.ViewHolder viewHolder = this.viewHolder;
      // The position stays 0 when there is no holder. With a holder it is whatever
      // getAdapterPosition reports, which can be -1 while the holder is not bound.
      int position = 0;
      // Mask 14 means selected ids (2), holder (4) or full refresh (8). A listener change alone
      // (1) does not restyle the card.
      if ((dirtyFlags & 14L) != 0L && viewHolder != null) {
         position = viewHolder.getAdapterPosition();
      }

      if ((dirtyFlags & 8L) != 0L) {
         this.card.setOnClickListener(this.clickListener);
      }

      if ((dirtyFlags & 14L) != 0L) {
         // The style is recomputed from the position and the list together, so a change to either
         // one redraws the border state.
         BindingAdapters.applyStateStyle(this.card, position, selectedIds, VisibilityMode.BORDER);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this){if (this.dirtyFlags != 0L) {
         return true;
      } else {
         return false;
      }}
   }

   @Override
   public void invalidateAll() {
      synchronized(this){this.dirtyFlags = 8L;}
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BR.listener == variableId) {
         this.setListener((OnItemRecyclerViewListener)variable);
      } else if (BR.selections == variableId) {
         this.setSelectedIds((List)variable);
      } else if (BR.holder == variableId) {
         this.setViewHolder((IViewHolder)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
