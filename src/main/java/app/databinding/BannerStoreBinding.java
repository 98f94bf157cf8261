/*
 * Binds a layout's back button, title text and four superclass views to a view model and an
 * activity. Setters and LiveData callbacks each set a bit in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views they cover. Bit 0x1
 * marks a new value in the view model's text LiveData, 0x2 a new view model, 0x4 a new activity
 * and 0x8 a full rebind. A click on the back image goes through ClickHandler to onClick, which
 * calls the activity's onBackPressed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreViewModel;
import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreActivity;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public class BannerStoreBinding extends BackgroundStoreBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with no binding tag are found by id and put in slots 3 to 6 for the superclass; slots
    // 0 to 2 are the tagged root, back image and title text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noAdsImaveView, 3);
    sViewsWithIds.put(R.id.remoteConfigButton, 4);
    sViewsWithIds.put(R.id.backImageView, 5);
    sViewsWithIds.put(R.id.adView, 6);
  }
  // views
  @NonNull
  private final FrameLayout booleanString;
  @NonNull
  private final AppCompatImageView backImageView;
  @NonNull
  private final ITextView backTextView;
  @Nullable
  private final View.OnClickListener mCallback7;

  private long dirtyFlags = -1L;

  public BannerStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BannerStoreBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, matching the single text LiveData registered as
    // field 0 in executeBindings.
    super(bindingComponent, root, 1
      , (PhShimmerBannerAdView) bindings[6]
      , (ConstraintLayout) bindings[3]
      , (FrameLayout) bindings[5]
      , (View) bindings[4]
      );
    this.booleanString = (FrameLayout) bindings[0];
    this.booleanString.setTag(null);
    this.backImageView = (AppCompatImageView) bindings[1];
    this.backImageView.setTag(null);
    this.backTextView = (ITextView) bindings[2];
    this.backTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new ClickHandler(this, 1);
    // Sets only bit 0x8, so the first executeBindings both reads the text and attaches the click
    // listener.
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
    // Ids other than listener and vm return false so the caller knows the variable was not taken;
    // a value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setActivity((BackgroundStoreActivity) variable);
    }
    else if (BR.vm == variableId) {
      setViewModel((BackgroundStoreViewModel) variable);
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
        return onTextChanged((ILiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onTextChanged(ILiveData<String> dataTextInput, int fieldId) {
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

  public void setActivity(@Nullable BackgroundStoreActivity activity) {
    // Bit 0x4 is outside the 0xb mask, so the rebind this requests changes no view; onClick reads
    // the field only when a click happens.
    this.activity = activity;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  public void setViewModel(@Nullable BackgroundStoreViewModel viewModel) {
    this.viewModel = viewModel;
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
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing the flags under the lock means a change arriving during this pass
      // sets fresh bits for the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    java.lang.String textValue = null;
    LiveData<String> textInput = null;
    BackgroundStoreViewModel viewModel = this.viewModel;
    boolean value1 = false;
    java.lang.String textInputGetValue = null;

    if ((dirtyFlags & 0xbL) != 0) {
      if (viewModel != null) {
        // read viewModel.text
        textInput = viewModel.getText();
      }
      // Registering on every pass ties field 0 to the current view model's LiveData, so its later
      // values come back through onTextChanged as bit 0x1.
      updateLiveDataRegistration(0, textInput);

      if (textInput != null) {
        textInputGetValue = textInput.getValue();
      }

      value1 = (textInputGetValue) == (null);
      if ((dirtyFlags & 0xbL) != 0) {
        if (value1) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
    }
    // For example, with no view model or no value yet, the title shows the backgroundStore string;
    // a LiveData holding "Sale" shows "Sale".
    if ((dirtyFlags & 0xbL) != 0) {
      if (value1) {
        // falls back to a string resource while no text is set
        textValue = this.backTextView.getResources().getString(R.string.backgroundStore);
      }
      else {
        textValue = textInputGetValue;
      }
    }
    // Attached only on a full rebind, so text or view model changes do not reattach it.
    if ((dirtyFlags & 0x8L) != 0) {
      this.backImageView.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.backTextView, textValue);
    }
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ComponentActivity activity = this.activity;
    if ((activity) != (null)) {
      activity.onBackPressed();
    }
  }
}
