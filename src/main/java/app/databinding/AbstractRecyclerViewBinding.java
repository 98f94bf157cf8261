/*
 * Base binding for the normal creator filter layout; its only member is the layout's RecyclerView.
 * The static inflate overloads hand R.layout.fragment_creator_filter_normal to
 * ViewDataBinding.inflateInternal, which returns a concrete subclass such as
 * RecyclerViewBindingImpl.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnodor.art.dorreto.free.base.R;

public abstract class AbstractRecyclerViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected AbstractRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Subclasses pass the RecyclerView they resolved from the mapped bindings.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AbstractRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the caller receives a detached root and adds it itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creator_filter_normal, root, attachToRoot, bindingComponent);
    }

}
