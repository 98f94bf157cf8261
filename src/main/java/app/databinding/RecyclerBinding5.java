/*
 * Exposes the recycler view of the collage-features fragment layout as a public field. inflate
 * builds the layout into an optional parent and lets the caller choose whether to attach it.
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

public abstract class RecyclerBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBinding5(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static RecyclerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root supplies layout params without the
        // view being added to it, the usual choice for fragment views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (RecyclerBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collage_features, root, attachToRoot, component);
    }
}
