/*
 * Declares the data-binding base for the confirm-exit dialog layout. It holds a nullable, bindable
 * dialog listener, and its static inflate helpers build the concrete binding from
 * R.layout.dialog_confirm_exit.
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

public abstract class AbstractDialogBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected OnDialogListener callback;

    protected AbstractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AbstractDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes along whatever default DataBindingComponent is registered on DataBindingUtil;
        // that component may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_exit, null, false, bindingComponent);
    }

}
