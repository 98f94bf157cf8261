/*
 * Declares the binding type for the dialog_confirm_save layout, carrying the OnDialogListener that
 * a concrete subclass calls on clicks. Static inflate overloads create the views and the binding
 * in one step, and bind wraps an already inflated view. Each overload without a component argument
 * uses DataBindingUtil's default component.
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

public abstract class DialogConfirmSaveBinding extends ViewDataBinding {

    // fields
    protected OnDialogListener mListener;

    // getters and abstract setters
    @Nullable
    public com.base.listener.OnDialogListener getListener() {
        return mListener;
    }
    /**
     * Implementations store the listener and request a rebind rather than touching views directly.
     */
    public abstract void setListener(@Nullable com.base.listener.OnDialogListener listener);

    protected DialogConfirmSaveBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    @NonNull
    public static DialogConfirmSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This overload receives an explicit binding component; the others pass DataBindingUtil's
        // default component to it or to inflateInternal.
        return ViewDataBinding.<DialogConfirmSaveBinding>inflateInternal(inflater, R.layout.dialog_confirm_save, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogConfirmSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false give a detached tree that the caller places itself.
        return ViewDataBinding.<DialogConfirmSaveBinding>inflateInternal(inflater, R.layout.dialog_confirm_save,
                null, false, bindingComponent);
    }

    @NonNull
    public static DialogConfirmSaveBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmSaveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only if view came from dialog_confirm_save, because bind creates the
        // binding that matches that layout id.
        return (DialogConfirmSaveBinding)bind(bindingComponent, view, R.layout.dialog_confirm_save);
    }
}
