/*
 * Abstract binding base for a layout holding one RecyclerView, with a LanguageDialog as its
 * variable, set through setViewModel. inflate builds it from R.layout.dialog_change_language with
 * the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.LanguageDialog;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ViewModelListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    protected LanguageDialog mViewModel;

    protected ViewModelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable LanguageDialog ViewModel);
    @NonNull
    public static ViewModelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModelListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @NonNull Object bindingComponent) {
        // Always inflates with no parent and attachToRoot false, so the caller must add the
        // returned root view itself. Without a parent, no layout parameters are created for the
        // layout's root.
        return (ViewModelListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_language, null, false, bindingComponent);
    }
}
