package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.BackgroundStoreFragment;
import app.model.BackgroundStoreViewModel;
import com.calnodor.art.dorreto.free.base.R;

/**
 * Base for a list with a state view. Despite the names, stateViewModel holds the view model and
 * viewModel holds the fragment.
 */
public abstract class StateViewBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.base.view.stateview.StateView stateView;
    // variables
    protected BackgroundStoreViewModel stateViewModel;
    protected BackgroundStoreFragment viewModel;

    protected StateViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView RecyclerView
        , com.base.view.stateview.StateView StateView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.recyclerView = RecyclerView;
        this.stateView = StateView;
    }

    /**
     * Inflates this binding's layout using the default binding component.
     * @param inflater The {@link LayoutInflater inflater} to be used to create the views.
     * @param root The parent of the inflated views, or only the source of their LayoutParams.
     * @param attachToRoot {@code true} if the inflated views should be attached to the root parameter.
     * @return The binding of the inflated layout.
     */
    public static StateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates this binding's layout using the given binding component.
     * @param inflater The {@link LayoutInflater inflater} to be used to create the views.
     * @param root The parent of the inflated views, or only the source of their LayoutParams.
     * @param attachToRoot {@code true} if the inflated views should be attached to the root parameter.
     * @param component The binding component used to perform binding.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    public static StateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component
    ) {
        // Unless attachToRoot is true, root only supplies layout params. The cast fails if this
        // resource inflates a different binding class.
        return ((StateViewBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_background_store_downloaded, root, attachToRoot, component));
    }
}
