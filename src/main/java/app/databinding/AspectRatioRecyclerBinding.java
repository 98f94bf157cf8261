/*
 * Binds the layout R.layout.fragment_fit_background_ratio and exposes its one
 * AspectRatioRecyclerView as a final field. Callers get an instance only through the static
 * inflate methods. These pass the layout id to ViewDataBinding.inflateInternal and cast the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.lyrebirdstudio.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;

public abstract class AspectRatioRecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AspectRatioRecyclerView aspectRatioRecyclerView;

    /**
     * Stores the view passed in by the concrete subclass, after the superclass has recorded the
     * root and the local field count.
     */
    protected AspectRatioRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AspectRatioRecyclerView aspectRatioRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aspectRatioRecyclerView = aspectRatioRecyclerView;
    }

    @NonNull
    public static AspectRatioRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for the process, so callers do not have to supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AspectRatioRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AspectRatioRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fit_background_ratio, root, attachToRoot, component);
    }

}
