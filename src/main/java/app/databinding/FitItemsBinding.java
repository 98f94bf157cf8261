package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnodor.art.dorreto.free.base.R;

/**
 * Three fixed FitItemView entries plus a list and a separator. Each view is set once in the
 * constructor.
 */
public abstract class FitItemsBinding extends ViewDataBinding {
    @Nullable
    protected l6.CyreDorViewModel mViewModel;
    @Nullable
    protected l6.CyreDorFragment mItemViewModel;

    /**
     * itemFirst to itemThird share a type, so swapping them still compiles but binds the wrong view.
     */
    protected FitItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.calnodor.art.dorreto.free.base.view.fit.FitItemView itemFirst, com.calnodor.art.dorreto.free.base.view.fit.FitItemView itemSecond, com.calnodor.art.dorreto.free.base.view.fit.FitItemView itemThird, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.recyclerView = recyclerView;
        this.separatorView = separatorView;
    }
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.fit.FitItemView itemFirst;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.fit.FitItemView itemSecond;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.fit.FitItemView itemThird;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View separatorView;

    /**
     * Inflates the view hierarchy represented by the specified root node in the XML layout
     * resource. The view hierarchy can be inflated into any view group by specifying the
     * ViewGroup to be the parent within which the view hierarchy will be inflated.
     *
     * @param inflater
     *         The LayoutInflater to inflate the view hierarchy with
     * @param root
     *         The ViewGroup to adopt the inflated view hierarchy into
     * @param attachToRoot
     *         True to adopt the inflated view hierarchy into the root view group
     * @return The binding of the inflated view hierarchy
     */
    @NonNull
    public static FitItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass a root even when attachToRoot is false so the root element's layout params are
        // resolved. With true, the hierarchy is added to root immediately.
        return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FitItemsBinding inflateWithBindingComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id must belong to this binding's layout, or the cast throws
        // ClassCastException.
        return (FitItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fit_background_bg, root, attachToRoot, bindingComponent);
    }
}
