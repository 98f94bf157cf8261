/*
 * Abstract data binding for the dialog_menu_project layout, holding a ChoiceDialog as its content
 * variable. Both inflate methods build the binding with no parent view and without attaching it,
 * using the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.ChoiceDialog;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * Starts null; nothing in this class assigns it.
     */
    protected ChoiceDialog content;

    protected ContentBinding(
            Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentBinding inflate(LayoutInflater inflater, Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_menu_project, null, false, component);
    }
}
