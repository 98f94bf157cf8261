/*
 * Abstract binding base for the confirm dialog layout. It holds title, label and description
 * strings plus a bindable ConfirmCancelDialog presenter. The static inflate methods create it from
 * dialog_confirm with no parent and attachToRoot false, so the caller must attach the root view
 * itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.ConfirmCancelDialog;
import com.calnodor.art.dorreto.free.base.R;

public abstract class TextItemBinding extends ViewDataBinding {
   protected String title;
   protected String label;
   protected String description;
   @Bindable
   protected ConfirmCancelDialog presenter;

   protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public String getDescription() {
      return this.description;
   }

   public String getLabel() {
      return this.label;
   }

   public static TextItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static TextItemBinding inflate(LayoutInflater inflater, Object component) {
      // With a null parent, the layout parameters on the layout's root are not resolved against
      // any container.
      return (TextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, (ViewGroup)null, false, component);
   }
}
