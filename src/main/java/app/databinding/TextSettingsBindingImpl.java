/*
 * Concrete binding for the padding settings screen that keeps two seek bars in step with two
 * integer LiveData values from the panel view model. Each LiveData is observed in its own slot, 0
 * for the first value and 1 for the second. A change sets that value's dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, re-reads only the affected LiveData, and
 * writes its value into the left or right seek bar, using 0 when the value is missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import app.shape.ShapeToolFragment;
import app.settings.PanelViewModel;

public class TextSettingsBindingImpl extends TextSettingsBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * The ids added here fill slots 3 to 5 of the bindings array. The scroll view and the two seek
    * bars in slots 0 to 2 are found by tag, which the constructor then clears.
    */
   @NonNull
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   private final NestedScrollView scrollView;
   /**
    * Bits: 1 first value, 2 second value, 4 view model, and 16 for a full refresh. The pairs 32/64
    * and 128/256 are set only on the local copy in executeBindings, to record whether each value
    * was present or null.
    */
   private long dirtyFlags;

   public TextSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private TextSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 reserves two observed-field slots, one for each LiveData.
      super(bindingComponent, root, 2, (Guideline)bindings[5], (ISeekBar)bindings[1], (ISeekBar)bindings[2], (ITextView)bindings[3], (ITextView)bindings[4]);
      this.dirtyFlags = -1L;
      this.scrollView = (NestedScrollView)bindings[0];
      this.scrollView.setTag((Object)null);
      this.leftSeekBar.setTag((Object)null);
      this.rightSeekBar.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onFirstValueChanged(ILiveData<Integer> ILiveData, int fieldId) {
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this){this.dirtyFlags |= 1L;}
         return true;
      }
   }

   private boolean onSecondValueChanged(ILiveData<Integer> ILiveData, int fieldId) {
      // As with onFirstValueChanged, only whole-object changes count, and returning true makes the
      // base class schedule a rebind.
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this){this.dirtyFlags |= 2L;}
         return true;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this){dirtyFlags = this.dirtyFlags;this.dirtyFlags = 0L;}

      PanelViewModel viewModel = this.viewModel;
      Integer firstValue = null;
      Integer secondValue = null;
      boolean firstValueNull = false;
      boolean secondValueNull = false;
      int firstProgress = 0;
      int secondProgress = 0;
      // Mask 23 means any of first value, second value, view model or full refresh, while 21 and
      // 22 narrow it to what affects the left or right bar. For example, a lone second-value
      // change leaves bit 2. That passes 22 but not 21, so only the right bar is re-read and set.
      if ((dirtyFlags & 23L) != 0L) {
         if ((dirtyFlags & 21L) != 0L) {
            LiveData<Integer> firstLiveData = null;
            if (viewModel != null) {
               firstLiveData = viewModel.getFirstValue();
            }

            // Registering slot 0 again replaces any LiveData watched before, so a new view model
            // stops updates from the old one. A null LiveData just removes the observer.
            this.updateLiveDataRegistration(0, firstLiveData);
            if (firstLiveData != null) {
               firstValue = firstLiveData.getValue();
            }

            firstValueNull = firstValue == null;
            if (firstValueNull) {
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }

         if ((dirtyFlags & 22L) != 0L) {
            LiveData<Integer> secondLiveData = null;
            if (viewModel != null) {
               secondLiveData = viewModel.getSecondValue();
            }

            this.updateLiveDataRegistration(1, secondLiveData);
            if (secondLiveData != null) {
               secondValue = secondLiveData.getValue();
            }

            secondValueNull = secondValue == null;
            if (secondValueNull) {
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         }
      }

      // A null or missing value leaves the progress at 0. For example, on a full refresh with a
      // first value of 40 and no second value, the left bar is set to 40 and the right bar to 0.
      if ((dirtyFlags & 21L) != 0L && !firstValueNull) {
         firstProgress = firstValue.intValue();
      }

      if ((dirtyFlags & 22L) != 0L && !secondValueNull) {
         secondProgress = secondValue;
      }

      if ((dirtyFlags & 21L) != 0L) {
         SeekBarBindingAdapter.setProgress(this.leftSeekBar, firstProgress);
      }

      if ((dirtyFlags & 22L) != 0L) {
         SeekBarBindingAdapter.setProgress(this.rightSeekBar, secondProgress);
      }

   }

   public void setListener(@Nullable ShapeToolFragment listener) {
      // Stores the listener without a dirty bit or rebind, and executeBindings does not read it.
      this.listener = listener;
   }

   public void setViewModel(@Nullable PanelViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this){this.dirtyFlags |= 4L;}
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
      synchronized(this){this.dirtyFlags = 16L;}
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onFirstValueChanged((ILiveData)object, fieldId);
      case 1:
         return this.onSecondValueChanged((ILiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BR.vm == variableId) {
         this.setViewModel((PanelViewModel)variable);
      } else if (BR.listener == variableId) {
         this.setListener((ShapeToolFragment)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   static {
      sViewsWithIds.put(R.id.label, 3);
      sViewsWithIds.put(R.id.valueText22, 4);
      sViewsWithIds.put(R.id.guideline, 5);
   }
}
