/*
 * Binds a scrolling panel that holds a card and a seek bar to a state object and a click handler.
 * The seek bar follows the Integer LiveData returned by the state's progress(), which is observed
 * as local field 0. A click on the card calls the handler's resetProgressToMax. Dirty bits are 0x1
 * for a new LiveData value, 0x2 for a new state, 0x4 for a new handler and 0x8 for a full rebind.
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

import androidx.databinding.adapters.SeekBarBindingAdapter;
import app.callback.ClickHandler;
import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;
import ui.textcolor.CardPanelState;
import ui.textcolor.TextColorFragment;

public class ScrollCardBinding extends FitCardPanelBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The title space and guideline carry no binding tag, so they are found by id and placed in
    // slots 3 and 4 for the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleSpace, 3);
    sViewsWithIds.put(R.id.guideline2, 4);
  }
  // views
  @NonNull
  private final NestedScrollView scrollView;
  @Nullable
  private final View.OnClickListener mCallback6;

  private long dirtyFlags = -1L;

  public ScrollCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ScrollCardBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields: the progress LiveData, registered as field 0.
    super(bindingComponent, root, 1
      , (Guideline) bindings[4]
      , (FitCardView) bindings[1]
      , (ISeekBar) bindings[2]
      , (ITextView) bindings[3]
      );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.cardView.setTag(null);
    this.seekBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new ClickHandler(this, 1);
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
    if (BR.vm == variableId) {
      setViewModel((CardPanelState) variable);
    }
    else if (BR.listener == variableId) {
      setActionHandler((TextColorFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onValueChanged((ILiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onValueChanged(ILiveData<Integer> dataValue, int fieldId) {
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

  public void setActionHandler(@Nullable TextColorFragment actionHandler) {
    // Bit 0x4 is outside the 0xb mask, so the rebind this requests changes no view; onClick reads
    // this field at click time.
    this.panelModel = actionHandler;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  public void setViewModel(@Nullable CardPanelState viewModel) {
    this.panelState = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a change that arrives during the pass
      // set bits for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int seekBarValue = 0;
    LiveData<Integer> viewModelValue = null;
    java.lang.Integer viewModelValueGetValue = null;
    CardPanelState viewModel = this.panelState;
    boolean viewModelValueInt1JavaLangObjectNull = false;

    if ((dirtyFlags & 0xbL) != 0) {
      if ((viewModel) != (null)) {
        // read viewModel.value
        viewModelValue = viewModel.progress();
      }
      // Re-registering on every pass follows the current state's LiveData, so its later values
      // come back through onValueChanged as bit 0x1 and reach the seek bar.
      updateLiveDataRegistration(0, viewModelValue);

      if ((viewModelValue) != (null)) {
        viewModelValueGetValue = viewModelValue.getValue();
      }

      viewModelValueInt1JavaLangObjectNull = (viewModelValueGetValue) == (null);
      if ((dirtyFlags & 0xbL) != 0) {
        if (viewModelValueInt1JavaLangObjectNull) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
    }
    // For example, with no state or no value yet the seek bar is set to 255, while a LiveData
    // holding 40 sets it to 40.
    if ((dirtyFlags & 0xbL) != 0) {
      // read viewModel?.value?.value ?: 255
      seekBarValue = viewModelValueInt1JavaLangObjectNull ? 255 : viewModelValueGetValue.intValue();
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Set only on a full rebind, so changes to the state or its value do not reattach it.
      this.cardView.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      SeekBarBindingAdapter.setProgress(this.seekBar, seekBarValue);
    }
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    TextColorFragment actionHandler = this.panelModel;
    // A click with no handler set does nothing.
    if ((actionHandler) != (null)) {
      actionHandler.resetProgressToMax();
    }
  }
}
