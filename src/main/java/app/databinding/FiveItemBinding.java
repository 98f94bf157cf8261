/*
 * Abstract base for a binding whose layout holds five ItemView views inside a NestedScrollView,
 * with a BackgroundToolFragment stored as its variable. inflate supplies the default
 * DataBindingComponent and inflates R.layout.fragment_text_background through
 * ViewDataBinding.inflateInternal, casting the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ItemView;

import collage.ui2.BackgroundToolFragment;

public abstract class FiveItemBinding extends ViewDataBinding {

    @NonNull
    public final ItemView itemFive;
    @NonNull
    public final ItemView itemFour;
    @NonNull
    public final ItemView itemOne;
    @NonNull
    public final ItemView itemThree;
    @NonNull
    public final ItemView itemTwo;
    @NonNull
    public final NestedScrollView scrollView;
    protected BackgroundToolFragment mViewModel;


    protected FiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ItemView itemFive
        , ItemView itemFour
        , ItemView itemOne
        , ItemView itemThree
        , ItemView itemTwo
        , NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFive = itemFive;
        this.itemFour = itemFour;
        this.itemOne = itemOne;
        this.itemThree = itemThree;
        this.itemTwo = itemTwo;
        this.scrollView = scrollView;
    }
    @NonNull
    public static FiveItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null when no default component has been set,
        // and that null is passed on as it is.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FiveItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @NonNull Object bindingComponent) {
        // The cast holds only if the layout's binding class extends FiveItemBinding; otherwise a
        // ClassCastException is thrown. With attachToRoot true, the inflated views are added to
        // root.
        return (FiveItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_background, root, attachToRoot, bindingComponent);
    }
}
