/*
 * Base binding for the fragment_creator_sticker layout. It holds a TabLayout and a ViewPager2 as
 * final fields, plus two bindable variables for a subclass to bind: a StickerViewModel in
 * mPageAdapter and a StickerFragment in mTabAdapter. The inflate methods create it under an
 * optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calnodor.art.dorreto.free.base.R;
import com.google.android.material.tabs.TabLayout;

import app.sticker.ui.StickerFragment;
import app.sticker.ui.StickerViewModel;

public abstract class TabViewPager2BaseBinding extends ViewDataBinding {

  @Bindable
  protected StickerViewModel mPageAdapter;

  @Bindable
  protected StickerFragment mTabAdapter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Both views arrive from the subclass already cast and stay fixed for the binding's life.
   */
  protected TabViewPager2BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static TabViewPager2BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewPager2BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot set to false, the parent only supplies layout params; with true, the root
    // is added to the parent at once.
    return ViewDataBinding.<TabViewPager2BaseBinding>inflateInternal(inflater, R.layout.fragment_creator_sticker, root, attachToRoot, bindingComponent);
  }
}
