/*
 * Declares four ItemView fields for the layout R.layout.fragmet_text_format, with a
 * FontStyleViewModel variable and a ColorViewModel variable for subclasses to bind. The inflate
 * overloads create the binding through ViewDataBinding.inflateInternal and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.textstyle.ColorViewModel;
import app.textstyle.FontStyleViewModel;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ItemView;

public abstract class ItemViewsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ItemView firstItem;
    @NonNull
    public final ItemView secondItem;
    @NonNull
    public final ItemView thirdItem;
    @NonNull
    public final ItemView fourthItem;
    // variables
    protected FontStyleViewModel firstViewModel;
    protected ColorViewModel mTextStyleHandler;

    /**
     * Receives the four item views in order, first to fourth, after the superclass has recorded
     * the root and the local field count.
     */
    protected ItemViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemView firstItem, ItemView secondItem, ItemView thirdItem, ItemView fourthItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
    }

    @NonNull
    public static ItemViewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root may be null; the inflater then has no parent to attach the view to.
        return (ItemViewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragmet_text_format, root, attachToRoot, component);
    }

}
