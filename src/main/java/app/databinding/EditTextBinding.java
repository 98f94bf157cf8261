/*
 * Exposes the edit text of the rename-project dialog layout, and keeps a project and a dialog
 * object as binding variables for a subclass to bind. inflate builds the layout with no parent and
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.edittextview.IEditText;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject;

import app.dialog.RenameProjectDialog;

public abstract class EditTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final IEditText editText;
    // variables
    protected PhotoProject photoProject;
    protected RenameProjectDialog viewModel;

    protected EditTextBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , IEditText editText
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.editText = editText;
    }
    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // The returned binding is cast to EditTextBinding, which fails with ClassCastException
        // unless the dialog layout is bound by one of its subclasses.
        return (EditTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename_project, null, false, component);
    }
}
