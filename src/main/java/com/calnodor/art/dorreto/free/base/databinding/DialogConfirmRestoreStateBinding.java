/*
 * Declares the binding type for the dialog_confirm_restore_state layout and holds the
 * OnDialogListener that a concrete subclass forwards clicks to. The static inflate overloads
 * create the view tree and its binding together, while bind wraps a view that already exists. The
 * overloads without a component argument delegate using DataBindingUtil's default component.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.listener.OnDialogListener;
import com.calnodor.art.dorreto.free.base.R;

public abstract class DialogConfirmRestoreStateBinding extends ViewDataBinding {

    // fields
    protected OnDialogListener mListener;

    // getters and abstract setters
    @Nullable
    public com.base.listener.OnDialogListener getListener() {
        return mListener;
    }
    public abstract void setListener(@Nullable com.base.listener.OnDialogListener listener);

    /**
     * localFieldCount is the number of observed fields; the concrete binding passes 0.
     */
    protected DialogConfirmRestoreStateBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    @NonNull
    public static DialogConfirmRestoreStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the tree is returned without being added to root, and root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmRestoreStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogConfirmRestoreStateBinding>inflateInternal(inflater, R.layout.dialog_confirm_restore_state, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogConfirmRestoreStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmRestoreStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned tree is detached and laid out with default
        // parameters.
        return ViewDataBinding.<DialogConfirmRestoreStateBinding>inflateInternal(inflater, R.layout.dialog_confirm_restore_state,
                null, false, bindingComponent);
    }

    @NonNull
    public static DialogConfirmRestoreStateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmRestoreStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind builds a binding for the given layout id, so the cast holds only when view was
        // inflated from dialog_confirm_restore_state.
        return (DialogConfirmRestoreStateBinding)bind(bindingComponent, view, R.layout.dialog_confirm_restore_state);
    }
}
