package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.DeleteConfirmDialog;

public abstract class TitleDataBinding extends ViewDataBinding {

    protected String title;
    protected DeleteConfirmDialog data;

    protected TitleDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Uses the process-wide default binding component.
     */
    public static TitleDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleDataBinding inflate(LayoutInflater inflater, Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add the
        // returned root view itself.
        return (TitleDataBinding) ViewDataBinding.inflateInternal(inflater, 2131558489, null, false, component);
    }
}
