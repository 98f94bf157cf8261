/*
 * Declares the binding type for the dialog_error_restore_state layout and holds an
 * ErrorRestoreStateDialog reference as its listener. The setter is abstract and left to a concrete
 * subclass. Static inflate overloads create the views and binding in one step, bind wraps an
 * existing view, and overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.dialog.ErrorRestoreStateDialog;

public abstract class DialogErrorRestoreStateBinding extends ViewDataBinding {

    // fields
    protected ErrorRestoreStateDialog mListener;

    // getters and abstract setters
    @Nullable
    public com.calnodor.art.dorreto.free.base.ui.dialog.ErrorRestoreStateDialog getListener() {
        return mListener;
    }
    public abstract void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.dialog.ErrorRestoreStateDialog listener);

    /**
     * localFieldCount is the number of observed fields the base class tracks for this binding.
     */
    protected DialogErrorRestoreStateBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    @NonNull
    public static DialogErrorRestoreStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the tree is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogErrorRestoreStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogErrorRestoreStateBinding>inflateInternal(inflater, R.layout.dialog_error_restore_state, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogErrorRestoreStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogErrorRestoreStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false yield a detached tree the caller must add to a window
        // or dialog.
        return ViewDataBinding.<DialogErrorRestoreStateBinding>inflateInternal(inflater, R.layout.dialog_error_restore_state,
                null, false, bindingComponent);
    }

    @NonNull
    public static DialogErrorRestoreStateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogErrorRestoreStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind creates the binding that matches dialog_error_restore_state, so the cast fails for
        // views from other layouts.
        return (DialogErrorRestoreStateBinding)bind(bindingComponent, view, R.layout.dialog_error_restore_state);
    }
}
