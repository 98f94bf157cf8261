package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.base.listener.OnDialogListener;
import com.calnodor.art.dorreto.free.base.R;

/**
 * Base for a dialog layout that carries only a dialog listener.
 */
public abstract class DialogBinding2 extends androidx.databinding.ViewDataBinding {

    protected OnDialogListener listener;

    protected DialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Inflates this binding's layout using the default binding component.
     * @param inflater The {@link LayoutInflater inflater} to be used to create the views.
     * @return The binding of the inflated layout.
     */
    public static DialogBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates this binding's layout using the given binding component.
     * @param inflater The {@link LayoutInflater inflater} to be used to create the views.
     * @param component The binding component used to perform binding.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    public static DialogBinding2 inflate(LayoutInflater inflater, Object component
    ) {
        // No parent is given, so the root has no parent layout params and the caller attaches it.
        // The cast fails for a resource bound to another class.
        return ((DialogBinding2)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.dialog_confirm_restore_state, null, false, component));
    }
}
