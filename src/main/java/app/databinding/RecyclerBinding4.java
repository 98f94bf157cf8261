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
 * Holds a single RecyclerView and two nullable variables, adapterViewModel and viewModel.
 */
public abstract class RecyclerBinding4 extends ViewDataBinding {
    @Nullable
    protected font.viewmodel.FontPickerFragment adapterViewModel;
    @Nullable
    protected font.viewmodel.FontImportViewModel viewModel;

    protected RecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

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
    public static RecyclerBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass a root even when attachToRoot is false so the root element's layout params are
        // resolved. With true, the hierarchy is added to root immediately.
        return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerBinding4 inflateWithBindingComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id must belong to this binding's layout, or the cast throws
        // ClassCastException.
        return (RecyclerBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_style, root, attachToRoot, bindingComponent);
    }
}
