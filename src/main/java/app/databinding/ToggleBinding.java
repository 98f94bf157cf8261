package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.dialog.ConfirmListenerDialog;
import com.calnodor.art.dorreto.free.base.R;

/**
 * Dialog binding. Subclasses hold the model and the enabled flag and must implement both setters.
 */
public abstract class ToggleBinding extends androidx.databinding.ViewDataBinding {

    protected ConfirmListenerDialog model;
    /**
     * Boxed, so null is a third state besides true and false.
     */
    protected Boolean enabled;

    protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Set the model to use in this dialog.
     *
     * @param model The model to use.
     */
    public abstract void setModel(@Nullable ConfirmListenerDialog model);
    /**
     * Set the enabled to use in this dialog.
     *
     * @param enabled The enabled to use.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);

    /**
     * Inflates the binding layout with the default binding component.
     *
     * @param inflater  The LayoutInflater used to inflate the binding layout.
     * @return The binding of the inflated layout.
     */
    @NonNull
    public static ToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the binding layout with the given binding component.
     *
     * @param inflater  The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The bindingComponent reference for this binding.
     * @return The binding of the inflated layout.
     */
    @NonNull
    @Deprecated
    public static ToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached. Whoever shows the dialog must place the root
        // in a window or view.
        return (ToggleBinding)inflateInternal(inflater, R.layout.dialog_confirm_save_project, null, false, bindingComponent);
    }
}
