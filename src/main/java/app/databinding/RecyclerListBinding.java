/*
 * Abstract data-binding holder for a layout containing one RecyclerView, exposed as a public
 * field. Both inflate methods use the fragment_item_quotes layout. The three-argument form fills
 * in DataBindingUtil's default component and forwards to the deprecated four-argument form, whose
 * cast requires that layout to generate this binding type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnodor.art.dorreto.free.base.R;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Deprecated
    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_quotes, root, attachToRoot, dataBindingComponent);
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
