/*
 * Base binding for the dialog_confirm_save layout. It holds the bindable dialog listener and
 * inflates the layout with no parent, leaving a subclass to wire the views to that listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.listener.OnDialogListener;
import com.calnodor.art.dorreto.free.base.R;

public abstract class DialogBaseBinding extends ViewDataBinding {

  @Bindable
  protected OnDialogListener mListener;

  protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attach set to false, the root has no parent layout params until the
    // caller places it, for example as dialog content.
    return ViewDataBinding.<DialogBaseBinding>inflateInternal(inflater, R.layout.dialog_confirm_save, null, false, bindingComponent);
  }
}
