/*
 * Declares six views of the layout R.layout.activity_font_store: a card, a container, an image, a
 * tab layout, a divider and a view pager. It also holds variables for a ValneLiaActivity and a
 * FontImportViewModel. Instances come from the inflate methods with no parent, so the returned
 * root is detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calnodor.art.dorreto.free.base.R;
import com.google.android.material.tabs.TabLayout;
import com.calnodor.art.dorreto.free.base.ui.store.style.ValneLiaActivity;

import font.transition.FontImportViewModel;

/**
 * Binding for the font store screen. It holds its views and the mActivity and view model variables.
 */
public abstract class ValneLiaBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final ViewPager viewPager;
    // variables
    protected ValneLiaActivity mActivity;
    protected FontImportViewModel mViewModel;

    /**
     * Assigns the six views in the order the parameters list them. The mActivity and mViewModel
     * variables stay null until something sets them.
     */
    protected ValneLiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ConstraintLayout container, ImageView imageView, TabLayout tabLayout, android.view.View divider, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ValneLiaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the other overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ValneLiaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must use the returned root as
        // content or add it to a container itself.
        return (ValneLiaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_font_store, null,
                 false, component);
    }

}
