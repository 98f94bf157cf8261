/*
 * Exposes the recycler view and state view of the online background store layout, and inflates
 * that layout through the data binding library. The protected field adapter holds a
 * BackgroundFragment, and stateModel holds a BackgroundViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.background4.BackgroundFragment;
import app.background4.BackgroundViewModel;
import com.calnodor.art.dorreto.free.base.R;

public abstract class RecyclerStateBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.base.view.stateview.StateView stateView;

    protected RecyclerStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.base.view.stateview.StateView stateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }
    @NonNull
    public static RecyclerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Delegates with the default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, container only supplies layout params. A null container gives
        // the root none.
        return (RecyclerStateBinding)inflateInternal(inflater, R.layout.fragment_background_store_online, container, attachToParent, bindingComponent);
    }

    /** The {@link BackgroundFragment} to which this view belongs. */
    protected BackgroundFragment adapter;
    /** The state model to which this view belongs. */
    protected BackgroundViewModel stateModel;
}
