/*
 * Abstract binding base whose static inflate methods build a subclass from
 * R.layout.fragment_background_frame through ViewDataBinding.inflateInternal. The three views
 * arrive through the constructor and are exposed as final fields, while the two variables are held
 * in protected fields for subclasses to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calnodor.art.dorreto.free.base.R;
import com.google.android.material.tabs.TabLayout;

import app.background.frame.BackgroundFrameFragment;
import app.background.frame.BackgroundFrameViewModel;

/**
 * Base for a layout with an image, a TabLayout and a ViewPager2. Its variables are a
 * BackgroundFrameViewModel and its mPagerViewModel.
 */
public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    protected BackgroundFrameViewModel viewModel;
    protected BackgroundFrameFragment mPagerViewModel;


    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView imageView
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which is null when none has been set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabPagerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @NonNull Object bindingComponent) {
        // The result is cast to TabPagerBinding, so the layout must be bound to a subclass of this
        // type or a ClassCastException is thrown. With attachToRoot false, root only supplies
        // layout parameters, and the caller adds the views itself.
        return (TabPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_frame, root, attachToRoot, bindingComponent);
    }
}
