/*
 * Abstract binding for the fragment_creator_filter_glitch layout that exposes its RecyclerView as
 * a public final field; the static inflate methods inflate that layout and cast the resulting
 * binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.calnodor.art.dorreto.free.base.R;

public abstract class RecyclerPanelBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    protected RecyclerPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public static RecyclerPanelBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; the cast in the other overload fails
        // with ClassCastException if the layout's binding is another type.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerPanelBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RecyclerPanelBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creator_filter_glitch, root, attachToRoot, bindingComponent);
    }
}
