/*
 * Base binding for the dialog layout R.layout.dialog_error_load_background_image that holds a
 * confirm callback and two strings; a concrete subclass writes these through its setters and reads
 * them when binding and on click.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.ConfirmDialog;
import com.calnodor.art.dorreto.free.base.R;

public abstract class TextPairBinding extends ViewDataBinding {

    // data
    @Bindable protected ConfirmDialog callback;
    @Bindable protected String firstText;
    @Bindable protected String secondText;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached, leaving the placement of the root to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error_load_background_image, null, false, component);
    }

    /**
     * Returns the stored value as is, which is null until a setter assigns one.
     */
    public java.lang.String getSecondText() {
        return secondText;
    }

    public java.lang.String getFirstText() {
        return firstText;
    }
}
