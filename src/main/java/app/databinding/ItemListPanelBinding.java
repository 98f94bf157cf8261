/*
 * Abstract data-binding base for a scrolling panel of six ItemView rows inside a NestedScrollView.
 * The subclass passes in the looked-up views, which are stored as public final fields. The
 * itemListener and listViewModel fields hold the layout variables. The inflateView overloads
 * inflate the fragment_creator_background layout and cast the result to this type.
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

import app.background3.BackgroundFragment;
import app.background3.BackgroundViewModel;

public abstract class ItemListPanelBinding extends ViewDataBinding {
    @NonNull
    public final ItemView itemView1;
    @NonNull
    public final ItemView itemView2;
    @NonNull
    public final ItemView itemView3;
    @NonNull
    public final ItemView itemView4;
    @NonNull
    public final ItemView itemView5;
    @NonNull
    public final ItemView itemView6;
    @NonNull
    public final NestedScrollView scrollView;
    // variables
    @Nullable
    protected BackgroundFragment itemListener;

    @Nullable
    protected BackgroundViewModel listViewModel;

    /**
     * The constructor stores view references only. localFieldCount goes through to ViewDataBinding
     * and sets how many observable slots the subclass can register.
     */
    protected ItemListPanelBinding(Object bindingComponent, View root, int localFieldCount
        ,  ItemView itemView1,
         ItemView itemView2,
         ItemView itemView3,
         ItemView itemView4,
         ItemView itemView5,
         ItemView itemView6,
         NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount
        );

        this.itemView1 = itemView1;

        this.itemView2 = itemView2;

        this.itemView3 = itemView3;

        this.itemView4 = itemView4;

        this.itemView5 = itemView5;

        this.itemView6 = itemView6;

        this.scrollView = scrollView;

    }

    @NonNull
    public static ItemListPanelBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which is null if none
        // was set.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListPanelBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout extends ItemListPanelBinding.
        // With attachToRoot true, the view is also added to root.
        return ((ItemListPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creator_background, root, attachToRoot, component));
    }
}
