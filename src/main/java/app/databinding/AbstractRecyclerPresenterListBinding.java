/*
 * Base binding for the gradient text color layout. It exposes one RecyclerView plus a bindable
 * AssetViewModel and GradientColorFragment. The two static inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_text_color_gradient, which yields a
 * concrete subclass such as RecyclerPresenterListBindingImpl.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.list.AssetViewModel;
import app.presenter.list.GradientColorFragment;
import com.calnodor.art.dorreto.free.base.R;

public abstract class AbstractRecyclerPresenterListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected AssetViewModel mListPresenter;
    @Bindable
    protected GradientColorFragment mItemPresenter;

    protected AbstractRecyclerPresenterListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Must be non-null before construction ends, because the field is final and marked
        // NonNull.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AbstractRecyclerPresenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractRecyclerPresenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource is fixed here, so every binding made through these helpers describes
        // fragment_text_color_gradient.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_color_gradient, root, attachToRoot, bindingComponent);
    }

}
