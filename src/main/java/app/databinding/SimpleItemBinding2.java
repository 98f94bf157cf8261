/*
 * Inflates its layout through the data binding library with no parent and without attaching, and
 * keeps an OverwriteDialog variable for a subclass to bind. The root view it returns therefore has
 * no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.OverwriteDialog;
import com.calnodor.art.dorreto.free.base.R;

/**
 * Base for dialog_exists_project_name. It exposes no views and holds only the dialog variable.
 */
public abstract class SimpleItemBinding2 extends ViewDataBinding {

    protected OverwriteDialog mHandler;
    protected SimpleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static SimpleItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SimpleItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout is inflated detached, so layout params from a parent are
        // not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exists_project_name, null, false, component);
    }
}
