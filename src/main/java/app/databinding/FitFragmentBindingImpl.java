/*
 * Concrete binding for the background-layer screen. It watches the view model's loading LiveData
 * in observer slot 0 and shows or hides the progress bar from its value. Clicks on the card go to
 * the fragment's removeLayer, and clicks on the fit item view go to pickImage. Setters and
 * LiveData callbacks set dirty bits and request a rebind. executeBindings snapshots and clears the
 * bits, re-reads the LiveData when the loading, view-model or full-refresh bit is set, and
 * attaches the click listeners only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;
import com.calnodor.art.dorreto.free.base.view.fit.FitItemView;

import app.callback.ClickHandler;
import editor.backgroundlayer.BackgroundLayerFragment;
import editor.backgroundlayer.BackgroundLayerViewModel;

public class FitFragmentBindingImpl extends FitFragmentBinding implements ClickHandler.ClickCallback {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view ids to slots 4 to 7 of the bindings array. Slots 0 to 3 hold tagged views, whose
    * tags the constructor clears afterwards.
    */
   @NonNull
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final FitCardView card;
   @Nullable
   private final View.OnClickListener cardClickListener;
   @NonNull
   private final ProgressBar progressBar;
   @Nullable
   private final View.OnClickListener itemClickListener;
   @NonNull
   private final NestedScrollView scrollView;
   /**
    * Bits: 1 loading value changed, 2 view model, 4 listener, and 8 for a full refresh.
    */
   private long dirtyFlags;

   public FitFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private FitFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Array order is 0 scroll view, 1 card, 2 fit item view, 3 progress bar, 4 container, 5 seek
      // bar, 6 footer, 7 recycler view. The 1 passed up is the number of observed-field slots,
      // which the loading LiveData uses.
      super(bindingComponent, root, 1, (FitItemView)bindings[2], (LinearLayout)bindings[4], (RecyclerView)bindings[7], (ISeekBar)bindings[5], (View)bindings[6]);
      this.dirtyFlags = -1L;
      this.fitItemView.setTag((Object)null);
      this.scrollView = (NestedScrollView)bindings[0];
      this.scrollView.setTag((Object)null);
      this.card = (FitCardView)bindings[1];
      this.card.setTag((Object)null);
      this.progressBar = (ProgressBar)bindings[3];
      this.progressBar.setTag((Object)null);
      this.setRootTag(root);
      this.itemClickListener = new ClickHandler(this, 2);
      this.cardClickListener = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   private boolean onLoadingChanged(ILiveData<Boolean> ILiveData, int fieldId) {
      // Only a whole-object change (BR._all) counts. Returning true tells ViewDataBinding to
      // schedule a rebind, and the set bit makes that pass re-read the loading value.
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this){this.dirtyFlags |= 1L;}
         return true;
      }
   }

   @Override
   public final void onClick(int _internalCallbackNumInBatch, View callbackArg_0) {
      BackgroundLayerFragment listener;
      switch(_internalCallbackNumInBatch) {
      case 1:
         listener = this.listener;
         if (listener != null) {
            listener.removeLayer();
         }
         break;
      case 2:
         listener = this.listener;
         if (listener != null) {
            listener.pickImage();
         }
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this){dirtyFlags = this.dirtyFlags;this.dirtyFlags = 0L;}

      BackgroundLayerViewModel viewModel = this.viewModel;
      // Mask 11 means loading (1), view model (2) or full refresh (8). A listener change (4) needs
      // no view work because clicks read the listener directly.
      long loadingDirtyFlags = dirtyFlags & 11L;
      Boolean loading = null;
      if (loadingDirtyFlags != 0L) {
         LiveData<Boolean> loadingData = null;
         if (viewModel != null) {
            loadingData = viewModel.getLoadingLiveData();
         }

         // Registering in slot 0 replaces any LiveData watched before, so switching view models
         // stops updates from the old one. Passing null just removes the observer.
         this.updateLiveDataRegistration(0, loadingData);
         if (loadingData != null) {
            loading = loadingData.getValue();
         }
      }

      if ((dirtyFlags & 8L) != 0L) {
         this.fitItemView.setOnClickListener(this.itemClickListener);
         this.card.setOnClickListener(this.cardClickListener);
      }

      if (loadingDirtyFlags != 0L) {
         // loading can still be null here, either when there is no view model or when the LiveData
         // holds no value yet.
         ViewExtensionsKt.setVisibilityView(this.progressBar, loading, null);
      }

   }

   public void setListener(@Nullable BackgroundLayerFragment listener) {
      this.listener = listener;
      synchronized(this){this.dirtyFlags |= 4L;}
      this.notifyPropertyChanged(BR.listener);
      super.requestRebind();
   }

   public void setViewModel(@Nullable BackgroundLayerViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this){this.dirtyFlags |= 2L;}
      this.notifyPropertyChanged(BR.vm);
      super.requestRebind();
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
      switch(localFieldId) {
      case 0:
         return this.onLoadingChanged((ILiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BR.vm == variableId) {
         this.setViewModel((BackgroundLayerViewModel)variable);
      } else if (BR.listener == variableId) {
         this.setListener((BackgroundLayerFragment)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.container, 4);
      sViewsWithIds.put(R.id.seekBarLayer, 5);
      sViewsWithIds.put(R.id.footer, 6);
      sViewsWithIds.put(R.id.recyclerViewLayer, 7);
   }
}
