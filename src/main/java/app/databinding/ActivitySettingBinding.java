/*
 * Holds direct references to the views of the settings screen layout, together with two bindable
 * variables: a SettingViewModel and the SettingActivity. Callers get an instance through inflate,
 * which passes the layout resource to ViewDataBinding.inflateInternal. The constructor receives
 * every view already located and stores each one in a final field. The root comes back with no
 * parent, so the caller must attach it, for example as the activity content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.setting.SettingActivity;
import com.calnodor.art.dorreto.free.base.view.ItemSetting;
import com.telriro.ads.banner.PhShimmerBannerAdView;

import viewmodel.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final PhShimmerBannerAdView bannerAd;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ItemSetting itemOne;

  @NonNull
  public final ItemSetting itemTwo;

  @NonNull
  public final ItemSetting itemThree;

  @NonNull
  public final ItemSetting itemFour;

  @NonNull
  public final ItemSetting itemFive;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ITextView titleText;

  @NonNull
  public final ITextView subtitleText;

  @NonNull
  public final ITextView footerText;

  @NonNull
  public final CardView bottomCard;

  /**
   * These are bindable variables read by the layout's expressions. This class declares no setter
   * for either, so both read as null until code outside it assigns them.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  @Bindable
  protected SettingActivity mActivity;

  /**
   * Receives views already looked up from the inflated layout. The super call registers the root
   * and reserves _localFieldCount slots for observable fields before the view references are
   * stored. Each final field is set once here and never reassigned.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhShimmerBannerAdView bannerAd, NestedScrollView scrollView, CardView cardView,
      ItemSetting itemOne, ItemSetting itemTwo, ItemSetting itemThree, ItemSetting itemFour,
      ItemSetting itemFive, CardView secondCard, ConstraintLayout rootLayout, View divider,
      ITextView titleText, ITextView subtitleText, ITextView footerText, CardView bottomCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.scrollView = scrollView;
    this.cardView = cardView;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.secondCard = secondCard;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.bottomCard = bottomCard;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's process-wide default binding component and delegates to the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the inflated view detached from any parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
