/*
 * Declares the binding type for the download error dialog layout, with protected slots for a
 * MessageDialog and a label string and no view references. inflate uses the default binding
 * component and inflates dialog_error_download with no parent and attachToRoot false, so the
 * caller attaches the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.MessageDialog;
import com.calnodor.art.dorreto.free.base.R;

public abstract class TitleBinding2 extends ViewDataBinding {

    protected MessageDialog viewModel;
    protected String label;

    protected TitleBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TitleBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (TitleBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error_download, null, false, bindingComponent);
    }
}
