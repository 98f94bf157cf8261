/*
 * Base binding for the background store category layout. It exposes the layout's single
 * RecyclerView and two bindable presenters: a category fragment and a category view model. Both
 * static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_background_store_category, and the data binding runtime then creates the
 * concrete subclass, such as RecyclerPresenterBindingImpl.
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

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.category.BGStoreDetailCategoryFragment;
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.category.BGStoreDetailCategoryViewModel;

public abstract class AbstractRecyclerPresenterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected BGStoreDetailCategoryFragment mAdapterPresenter;
    @Bindable
    protected BGStoreDetailCategoryViewModel mItemPresenter;

    protected AbstractRecyclerPresenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view field is final and non-null, so a subclass must resolve the RecyclerView before
        // calling this constructor and pass it in.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AbstractRecyclerPresenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered on DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractRecyclerPresenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Honors root and attachToRoot as given; with attachToRoot true the inflated view is added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_store_category, root, attachToRoot, bindingComponent);
    }

}
