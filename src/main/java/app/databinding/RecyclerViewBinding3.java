/*
 * Declares the data-binding type for a layout whose only exposed view is a RecyclerView, with two
 * protected variables for a concrete binding. inflate creates fragment_creator_ornament through
 * ViewDataBinding.inflateInternal and casts the result. It uses DataBindingUtil's default
 * component unless one is given.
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

import app.decorator.CategoryFragment;
import app.decorator.CategoryViewModel;
import com.calnodor.art.dorreto.free.base.R;

public abstract class RecyclerViewBinding3 extends ViewDataBinding {

    protected CategoryViewModel listState;
    @NonNull
    public final RecyclerView list;
    protected CategoryFragment listCallbacks;

    /**
     * Keeps the RecyclerView already found by the concrete binding. The base class takes the root
     * and the local field count.
     */
    protected RecyclerViewBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public static RecyclerViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        return (RecyclerViewBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creator_ornament, root, attachToRoot, component);
    }
}
