/*
 * Abstract base for the fragment_font_store_list layout: exposes a RecyclerView, a spinner and a
 * StateView, and keeps a ValneLiaViewModel and a ValneLiaFragment as variables for a subclass to
 * bind. Its static inflate methods create the binding through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.valnelia.ValneLiaFragment;
import app.valnelia.ValneLiaViewModel;
import com.base.view.stateview.StateView;
import com.calnodor.art.dorreto.free.base.R;

public abstract class SpinnerListBinding extends ViewDataBinding {

    protected ValneLiaViewModel mTextViewModel;
    protected ValneLiaFragment mActivity;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final StateView stateView;
    /**
     * Views must be passed as RecyclerView, spinner, then StateView, following the parameter
     * order.
     */
    protected SpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , AppCompatSpinner spinner
        , StateView stateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.stateView = stateView;
    }
    @NonNull
    public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; with a null root nothing is
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_font_store_list, root, attachToRoot, component);
    }
}
