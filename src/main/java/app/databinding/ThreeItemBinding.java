/*
 * Abstract base for a binding over three ItemView views, with a CreatorSource and an ItemViewModel
 * held as variables for subclasses. inflate supplies the default DataBindingComponent and inflates
 * R.layout.fragment_creator_bitmap_editor through ViewDataBinding.inflateInternal.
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
import com.calnodor.art.dorreto.free.base.view.ItemView;

import app.creator.source.CreatorSource;
import app.creator.source.ItemViewModel;

public abstract class ThreeItemBinding extends ViewDataBinding {

    @NonNull
    public final ItemView firstItem;
    @NonNull
    public final ItemView secondItem;
    @NonNull
    public final ItemView thirdItem;
    protected CreatorSource mItemActions;
    protected ItemViewModel mItemData;

    protected ThreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ItemView firstItem
        , ItemView secondItem
        , ItemView thirdItem
    ) {
        // _localFieldCount is handed to ViewDataBinding, which uses it to size the table of
        // observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }
    @NonNull
    public static ThreeItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThreeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @NonNull Object bindingComponent) {
        // The cast succeeds only when that layout's binding class is a subclass of
        // ThreeItemBinding; any other binding class raises a ClassCastException.
        return (ThreeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creator_bitmap_editor, root, attachToRoot, bindingComponent);
    }
}
