/*
 * Binds a card that shows a message text and holds a dialog object, using a string resource when
 * the text is null. setText marks bit 0x2 and setItemModel marks bit 0x1, and both request a
 * rebind; 0x4 is the full rebind. executeBindings sets the text under mask 0x6 and attaches the
 * card's click listener only under 0x4. A click on the card dismisses the dialog stored by
 * setItemModel, if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.dialog.MessageDialog;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class TextCardBinding extends TitleBinding2 implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout layout;

  @NonNull
  private final ITextView text;

  @NonNull
  private final CardView cardView;

  @Nullable
  private final View.OnClickListener mCallback8;

  private long dirtyFlags = -1L;

  public TextCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three tagged slots: the root LinearLayout at 0, the text view at 1 and the card at 2; no
    // views are found by id alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TextCardBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No fields are observed, so onFieldChange always returns false and only the setters mark
    // bits.
    super(bindingComponent, root, 0);
    this.layout = (LinearLayout) bindings[0];
    this.layout.setTag(null);
    this.text = (ITextView) bindings[1];
    this.text.setTag(null);
    this.cardView = (CardView) bindings[2];
    this.cardView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setItemModel((MessageDialog) variable);
    }
    else if (BR.data == variableId) {
      setText((java.lang.String) variable);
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

  public void setItemModel(@Nullable MessageDialog itemModel) {
    // Bit 0x1 is outside the 0x6 mask, so the rebind this requests changes no view; onClick reads
    // this field at click time.
    this.viewModel = itemModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  public void setText(@Nullable java.lang.String text) {
    this.label = text;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String text = this.label;
    boolean textJavaLangObjectNull = false;

    if ((dirtyFlags & 0x6L) != 0) {
      // For example, setText(null) shows the something_went_wrong string, while setText("Saved")
      // shows "Saved".
      textJavaLangObjectNull = (text) == (null);
      if ((dirtyFlags & 0x6L) != 0) {
        if (textJavaLangObjectNull) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (textJavaLangObjectNull) {
        // falls back to a string resource while no text is set
        text = this.text.getResources().getString(R.string.something_went_wrong);
      }
    }
    else {
      // Without a text change or a full rebind this value goes unused, since the setText call
      // below is skipped under the same mask.
      text = null;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only on a full rebind, so later text or dialog changes leave the listener in
      // place.
      this.cardView.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.text, text);
    }
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    androidx.appcompat.app.AppCompatDialog viewModel = this.viewModel;
    if ((viewModel) != (null)) {
      // The field holds the MessageDialog from setItemModel, read here as an AppCompatDialog; with
      // none set, a click does nothing.
      viewModel.dismiss();
    }
  }
}
