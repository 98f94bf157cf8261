/*
 * Declares the data-binding type for the activity_background layout. It holds final references to
 * the views that the layout exposes: the banner ad, a constraint layout, the back button, two
 * included layouts typed as nested bindings, the recycler view, the state view and the divider. It
 * also declares two bindable variables, the activity and the view model, which a subclass fills
 * and binds. Both inflate overloads end in ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.stateview.StateView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity;
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundViewModel;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public abstract class BackgroundActivityBinding extends ViewDataBinding {
  public final PhShimmerBannerAdView bannerAd;

  public final ConstraintLayout root;

  public final AppCompatImageView backButton;

  /**
   * In the implementation this holds the included layout_background_colors binding, cast to
   * RecyclerPanelBinding.
   */
  public final RecyclerPanelBinding projectsLayout;

  public final ListLayoutBinding toolbarLayout;

  /**
   * In the implementation this holds the included layout_background_projects binding, cast to
   * CheckableListBinding.
   */
  public final CheckableListBinding colorsLayout;

  public final RecyclerView recyclerView;

  public final StateView stateView;

  public final View divider;

  /**
   * Set through the subclass setter; the click callbacks read it at click time.
   */
  protected BackgroundActivity activity;

  /**
   * Set through the subclass setter; the binding pass reads its LiveData from it.
   */
  protected BackgroundViewModel viewModel;

  protected BackgroundActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhShimmerBannerAdView bannerAd, ConstraintLayout root, AppCompatImageView backButton,
      RecyclerPanelBinding projectsLayout, ListLayoutBinding toolbarLayout,
      CheckableListBinding colorsLayout, RecyclerView recyclerView, StateView stateView,
      View divider) {
    // _localFieldCount is the number of observable slots the subclass tracks; the implementation
    // passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.root = root;
    this.backButton = backButton;
    this.projectsLayout = projectsLayout;
    this.toolbarLayout = toolbarLayout;
    this.colorsLayout = colorsLayout;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.divider = divider;
  }

  @NonNull
  public static BackgroundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever DataBindingComponent is installed as the process-wide default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it, for example through setContentView.
    return ViewDataBinding.<BackgroundActivityBinding>inflateInternal(inflater, R.layout.activity_background, null, false, component);
  }
}
