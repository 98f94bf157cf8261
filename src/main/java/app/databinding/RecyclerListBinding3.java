package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.presenter.DecorationViewModel;
import app.presenter.DecoratorFragment;
import com.calnodor.art.dorreto.free.base.R;

/**
 * Base for a single-list layout. Despite the names, adapter holds the fragment and viewModel the
 * view model.
 */
public abstract class RecyclerListBinding3 extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected DecoratorFragment adapter;
    protected DecorationViewModel viewModel;

    protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView RecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.recyclerView = RecyclerView;
    }

    /**
     * Inflates this binding's layout using the default binding component.
     * @param inflater The {@link LayoutInflater inflater} to be used to create the views.
     * @param root The parent of the inflated views, or only the source of their LayoutParams.
     * @param attachToRoot {@code true} if the inflated views should be attached to the root parameter.
     * @return The binding of the inflated layout.
     */
    public static RecyclerListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static RecyclerListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component
    ) {
        // Unless attachToRoot is true, root only supplies layout params. The cast fails if this
        // resource inflates a different binding class.
        return ((RecyclerListBinding3)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_creator_ornament_item, root, attachToRoot, component));
    }
}
