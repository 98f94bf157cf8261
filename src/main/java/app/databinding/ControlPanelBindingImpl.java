/*
 * Binds the upgrade dialog layout: a root LinearLayout, two text views and a card. Nothing is
 * observed (zero local fields), so the only pass that writes to views is the full one from
 * invalidateAll. That pass sets the title from a formatted string resource and attaches the two
 * click listeners. Taps then go through the OnClickListener adapter to _internalCallbackOnClick,
 * which forwards them to the handler as it is at that moment.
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

import com.base.view.textview.ITextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog.PurchaseDialog;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class ControlPanelBindingImpl extends ControlPanelBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {
  /**
   * With no includes and no id map, all four views are located only by their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds = null;

  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout root;

  @NonNull
  private final ITextView titleView;

  @NonNull
  private final ITextView subtitleView;

  @NonNull
  private final CardView cardView;

  // listeners
  private final View.OnClickListener confirmClickListener;

  private final View.OnClickListener dismissClickListener;


  public ControlPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, title, subtitle and card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  private ControlPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.titleView = (ITextView) bindings[1];
    this.titleView.setTag(null);
    this.subtitleView = (ITextView) bindings[2];
    this.subtitleView.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[3];
    this.cardView.setTag(null);
    setRootTag(root);
    // listeners
    this.confirmClickListener = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
    // Source id 1 goes to onCancelClicked and source id 2 goes to onPurchaseClicked.
    this.dismissClickListener = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests.
        dirtyFlags = 0x2L;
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
    // The layout's listener variable is the PurchaseDialog handler.
    if (BR.listener == variableId) {
      setHandler((PurchaseDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable PurchaseDialog Handler) {
    this.handler = Handler;
    synchronized(this) {
      // executeBindings never tests 0x1, so changing the handler updates no view; the callbacks
      // read the new handler on the next tap.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Runs only after invalidateAll, once per full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

      // The free_trial_days resource is treated as a format string whose argument is the integer
      // 7.
      TextViewBindingAdapter.setText(this.titleView, java.lang.String.format(this.titleView.getResources().getString(R.string.free_trial_days), 7));
      // A tap on the subtitle dismisses (source id 1); a tap on the card confirms (source id 2).
      this.subtitleView.setOnClickListener(this.dismissClickListener);
      this.cardView.setOnClickListener(this.confirmClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // handler
        PurchaseDialog handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // A local copy keeps the check and the call on the same object; with no handler the tap is
        // ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onCancelClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // handler
        PurchaseDialog handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // Same pattern as the cancel branch, for the purchase tap.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onPurchaseClicked();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
    flag mapping end*/
}
