/*
 * Declares the data-binding type for the overwrite-project confirmation layout. It exposes the
 * title view and lets a concrete binding receive text and a project through the abstract setters.
 * inflate creates dialog_confirm_overwrite_project through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject;

import app.dialog.ProjectConflictDialog;

public abstract class PhotoProjectBinding extends ViewDataBinding {

    protected ProjectConflictDialog viewModel;
    @NonNull
    public final ITextView title;
    protected String text;
    protected PhotoProject project;

    protected PhotoProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, ITextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setText(@Nullable String text);

    public abstract void setProject(@Nullable PhotoProject project);

    @NonNull
    public static PhotoProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // itself.
        return (PhotoProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_overwrite_project, null, false, component);
    }
}
