/*
 * Binds a panel with two seek bars to a view model. The primary bar follows the Integer LiveData
 * from getBrushSize and the secondary bar follows the one from getBrushSpace. The two LiveData
 * objects are observed as local fields 1 and 0, with their own dirty bits 0x2 and 0x1; 0x4 marks a
 * new view model and 0x10 a full rebind. executeBindings uses mask 0x15 for the secondary bar and
 * 0x16 for the primary, so a change in one LiveData re-reads and re-sets only its own bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import app.brush.bloom.BloomBrushFragment;
import app.brush.bloom.BloomBrushViewModel;
import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public class SliderPanelBinding extends ListPanelBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 7 hold views with no binding tag, found by id and handed to the superclass; slots
    // 0 to 2 are the tagged root and the two seek bars.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.space, 3);
    sViewsWithIds.put(R.id.textSpace, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.spaceSmall, 6);
    sViewsWithIds.put(R.id.guideline2, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1L;

  public SliderPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SliderPanelBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed fields: the brush space LiveData as field 0 and the brush
    // size LiveData as field 1.
    super(bindingComponent, root, 2
      , (Guideline) bindings[7]
      , (RecyclerView) bindings[5]
      , (ISeekBar) bindings[1]
      , (ISeekBar) bindings[2]
      , (Space) bindings[6]
      , (ITextView) bindings[3]
      , (ITextView) bindings[4]
      );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.seekBarPrimary.setTag(null);
    this.seekBarSecondary.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full rebind sets only 0x10, which lies in both masks, so both bars are read and set.
      dirtyFlags = 16;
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
    if (BR.vm == variableId) {
      setViewModel((BloomBrushViewModel) variable);
    }
    else if (BR.listener == variableId) {
      setCallback((BloomBrushFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id picks which bar's bit is set: 0 is the space LiveData, 1 the size
    // LiveData.
    switch (localFieldId) {
      case 0 :
        return onWidthChanged((ILiveData<Integer>) object, fieldId);
      case 1 :
        return onValueChanged((ILiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onWidthChanged(ILiveData<Integer> dataWidth, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of the whole observed object
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onValueChanged(ILiveData<Integer> dataValue, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  public void setCallback(@Nullable BloomBrushFragment callback) {
    // Stored without a dirty bit or a rebind, and executeBindings does not read it.
    this.panelModel = callback;
  }

  public void setViewModel(@Nullable BloomBrushViewModel viewModel) {
    this.panelState = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<Integer> viewModelWidth = null;
    java.lang.Integer viewModelWidthGetValue = null;
    boolean viewModelWidthJavaLangObjectNull = false;
    LiveData<Integer> viewModelValue = null;
    java.lang.Integer viewModelValueGetValue = null;
    boolean viewModelValueJavaLangObjectNull = false;
    int seekBarValue = 0;
    int seekBar2Value = 0;
    BloomBrushViewModel viewModel = this.panelState;

    // Mask 0x17 joins the two per-bar masks 0x15 and 0x16.
    if ((dirtyFlags & 0x17L) != 0) {

      if ((dirtyFlags & 0x15L) != 0) {

        if (viewModel != null) {
          // read viewModel.width
          viewModelWidth = viewModel.getBrushSpace();
        }
        // Registering on every pass ties field 0 to the current view model's LiveData; its later
        // values come back through onWidthChanged as bit 0x1.
        updateLiveDataRegistration(0, viewModelWidth);

        if (viewModelWidth != null) {
          viewModelWidthGetValue = viewModelWidth.getValue();
        }

        viewModelWidthJavaLangObjectNull = (viewModelWidthGetValue) == (null);
        if ((dirtyFlags & 0x15L) != 0) {
          if (viewModelWidthJavaLangObjectNull) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }
      }
      if ((dirtyFlags & 0x16L) != 0) {

        if (viewModel != null) {
          // read viewModel.value
          viewModelValue = viewModel.getBrushSize();
        }
        updateLiveDataRegistration(1, viewModelValue);

        if (viewModelValue != null) {
          viewModelValueGetValue = viewModelValue.getValue();
        }

        viewModelValueJavaLangObjectNull = (viewModelValueGetValue) == (null);
        if ((dirtyFlags & 0x16L) != 0) {
          if (viewModelValueJavaLangObjectNull) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }
      }
    }
    // a missing value shows as 0
    if ((dirtyFlags & 0x15L) != 0 && !viewModelWidthJavaLangObjectNull) {
      // The null check keeps the unboxing from throwing; for example, a brush space value of 12
      // sets the secondary bar to 12.
      seekBar2Value = viewModelWidthGetValue;
    }
    if ((dirtyFlags & 0x16L) != 0 && !viewModelValueJavaLangObjectNull) {
      seekBarValue = viewModelValueGetValue;
    }
    if ((dirtyFlags & 0x16L) != 0) {
      // A change to only the space LiveData sets 0x1, which is outside 0x16, so the primary bar
      // keeps its progress.
      SeekBarBindingAdapter.setProgress(this.seekBarPrimary, seekBarValue);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      SeekBarBindingAdapter.setProgress(this.seekBarSecondary, seekBar2Value);
    }
  }
}
