/*
 * Abstract binding for the delete-confirmation dialog layout. It holds a title and the dialog for
 * the layout's expressions, and offers static inflate helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.DeleteConfirmDialog;
import com.calnodor.art.dorreto.free.base.R;

public abstract class TitleDataBinding extends ViewDataBinding {

    protected String title;
    protected DeleteConfirmDialog data;

    protected TitleDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static TitleDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleDataBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller places the root; the cast
        // needs this layout's binding to extend this class.
        return (TitleDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_delete, null, false, component);
    }
}
