/*
 * Abstract data-binding base for the fragment_collage_layout layout, exposing its RecyclerView and
 * a CollageLayoutViewModel variable for a subclass to bind. inflate returns the binding for the
 * inflated layout, attached to root only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.CollageLayoutViewModel;
import com.calnodor.art.dorreto.free.base.R;

public abstract class RecyclerViewListBinding extends ViewDataBinding {

    protected CollageLayoutViewModel viewModel;
    public final RecyclerView recyclerView;

    protected RecyclerViewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerViewListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The returned binding's recyclerView is set by the subclass constructor that
        // inflateInternal creates for this layout.
        return ViewDataBinding.<RecyclerViewListBinding>inflateInternal(inflater, R.layout.fragment_collage_layout, root, attachToRoot, component);
    }

}
