/*
 * Declares the binding type for the dialog_error_download layout, holding a message string and the
 * ErrorDownloadDialog that clicks are routed to. A concrete subclass implements the two abstract
 * setters and turns them into view updates. Static inflate overloads create the views and binding
 * together, bind wraps an existing view, and overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.dialog.ErrorDownloadDialog;

public abstract class DialogErrorDownloadBinding extends ViewDataBinding {

    // fields
    protected String mData;
    /**
     * Receives the dismiss call when the card is tapped, if it is non-null at that moment.
     */
    protected ErrorDownloadDialog mListener;

    // getters and abstract setters
    @Nullable
    public java.lang.String getData() {
        return mData;
    }
    /**
     * Implementations store the value, flag it dirty and request a rebind so the text changes on
     * the next pass.
     */
    public abstract void setData(@Nullable java.lang.String data);
    @Nullable
    public com.calnodor.art.dorreto.free.base.ui.dialog.ErrorDownloadDialog getListener() {
        return mListener;
    }
    public abstract void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.dialog.ErrorDownloadDialog listener);

    protected DialogErrorDownloadBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    @NonNull
    public static DialogErrorDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogErrorDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot false returns the tree unattached, with root used only for layout
        // parameters.
        return ViewDataBinding.<DialogErrorDownloadBinding>inflateInternal(inflater, R.layout.dialog_error_download, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogErrorDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogErrorDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogErrorDownloadBinding>inflateInternal(inflater, R.layout.dialog_error_download,
                null, false, bindingComponent);
    }

    @NonNull
    public static DialogErrorDownloadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogErrorDownloadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Valid only for views inflated from dialog_error_download, since bind builds the binding
        // for that layout id.
        return (DialogErrorDownloadBinding)bind(bindingComponent, view, R.layout.dialog_error_download);
    }
}
