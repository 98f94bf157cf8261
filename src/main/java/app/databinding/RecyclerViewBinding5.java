/*
 * Exposes the single RecyclerView of the layout R.layout.fragment_collage_background_item and
 * creates bindings for it through the static inflate methods.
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

public abstract class RecyclerViewBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerViewBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned in the constructor, so the field is set before any caller receives the binding.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerViewBinding5 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerViewBinding5 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight to ViewDataBinding.inflateInternal with the given
        // component, then casts the result to this type.
        return (RecyclerViewBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collage_background_item, root, attachToRoot, component);
    }

}
