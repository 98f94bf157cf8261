/*
 * Concrete binding for the creator feature screen, whose only mapped view is the recycler view at
 * slot 0. Its setters store the adapter listener and view model without setting dirty bits or
 * requesting a rebind. executeBindings only clears the pending bits, so a binding pass updates no
 * views and leaves hasPendingBindings returning false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.creator.CreatorFeatureFragment;
import app.creator.CreatorViewModel;
import com.calnodor.art.dorreto.free.base.BR;

public class RecyclerBindingImpl extends RecyclerBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   private long dirtyFlags;

   public RecyclerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RecyclerView)bindings[0]);
      // invalidateAll below replaces this with bit 4, the full-refresh bit, and schedules the
      // first pass.
      this.dirtyFlags = -1L;
      this.recyclerView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void setAdapterListener(@Nullable CreatorFeatureFragment adapterListener) {
      // Sets no dirty bit and sends no change notification, so assigning a listener triggers no
      // binding pass.
      this.adapterListener = adapterListener;
   }

   @Override
   protected void executeBindings() {
      synchronized(this){this.dirtyFlags = 0L;}
   }

   public void setViewModel(@Nullable CreatorViewModel viewModel) {
      this.viewModel = viewModel;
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
      synchronized(this){this.dirtyFlags = 4L;}
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BR.vm == variableId) {
         this.setViewModel((CreatorViewModel)variable);
      } else if (BR.listener == variableId) {
         this.setAdapterListener((CreatorFeatureFragment)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
