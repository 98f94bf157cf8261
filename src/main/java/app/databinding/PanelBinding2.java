package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnodor.art.dorreto.free.base.R;

/**
 * Holds no view fields, only the nullable viewState variable.
 */
public abstract class PanelBinding2 extends ViewDataBinding {

    protected PanelBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //variables
    @Nullable
    protected app.dialog.RestoreErrorDialog viewState;
    /**
     * Inflates the view hierarchy represented by the specified root node in the XML layout
     * resource, using the default binding component.
     *
     * @param inflater
     *         The LayoutInflater to inflate the view hierarchy with
     * @return The binding of the inflated view hierarchy
     */
    @NonNull
    public static PanelBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root element's layout params are not applied until it is
        // added to a parent.
        return inflateWithBindingComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PanelBinding2 inflateWithBindingComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The fixed layout id must belong to this binding's layout, or the cast throws
        // ClassCastException.
        return (PanelBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error_restore_state, null, false, bindingComponent);
    }
}
