/*
 * Base binding for R.layout.dialog_retry_save_image with one nullable viewModel variable of type
 * RetryDialog. It declares no view fields, so callers reach its views through the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected app.dialog.RetryDialog viewModel;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The explicit type argument gives the typed result without a cast. The layout is inflated
        // with no parent and is not attached.
        return androidx.databinding.ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.dialog_retry_save_image, null, false, component);
    }
}
