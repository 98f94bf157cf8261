/*
 * Abstract data-binding holder for a name-input dialog. It exposes the IEditText and keeps an
 * InputNameDialog as its callback variable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.InputNameDialog;
import com.base.view.edittextview.IEditText;
import com.calnodor.art.dorreto.free.base.R;

public abstract class EditTextDialogBinding extends ViewDataBinding {

    public final IEditText editText;

    protected InputNameDialog callback;

    protected EditTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, IEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    @Deprecated
    public static EditTextDialogBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        // The dialog_save_project layout is inflated with no parent and attachToRoot false, so the
        // returned root is attached nowhere and the caller must place it. The two-argument form
        // supplies DataBindingUtil's default component.
        return (EditTextDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_project, null, false, dataBindingComponent);
    }

    public static EditTextDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
