/*
 * Declares the data-binding type for the dialog_confirm_upgrade_premium layout, with one bindable
 * variable holding the PurchaseDialog handler. The inflate overloads create the view without a
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.PurchaseDialog;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ControlPanelBinding extends ViewDataBinding {
  /**
   * Read at click time by the implementation's callbacks; a null value makes taps do nothing.
   */
  protected PurchaseDialog handler;

  protected ControlPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned view detached.
    return ViewDataBinding.<ControlPanelBinding>inflateInternal(inflater, R.layout.dialog_confirm_upgrade_premium, null, false, component);
  }
}
