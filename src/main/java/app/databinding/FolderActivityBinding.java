/*
 * Abstract holder for the folder screen's views. A subclass constructor passes in the six views,
 * and the static inflate methods build an instance from the activity_folder layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.stateview.StateView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.folder.FolderActivity;
import com.telriro.ads.banner.PhShimmerBannerAdView;

/**
 * The view fields are set once in the constructor and never change. viewModel and mActivity start
 * null.
 */
public abstract class FolderActivityBinding extends ViewDataBinding {
  @NonNull
  public final PhShimmerBannerAdView bannerAdView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frReplace;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final View footerView;

  protected app.upload.ImportViewModel viewModel;

  protected FolderActivity mActivity;

  protected FolderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhShimmerBannerAdView bannerAdView, ConstraintLayout rootLayout, FrameLayout frReplace,
      RecyclerView recyclerView, StateView stateView, View footerView) {
    // _localFieldCount tells the base class how many observable slots to allocate for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.rootLayout = rootLayout;
    this.frReplace = frReplace;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.footerView = footerView;
  }

  @NonNull
  public static FolderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which is null unless one was set, and
    // defers to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the root view
    // itself, for example with setContentView(getRoot()).
    return ViewDataBinding.<FolderActivityBinding>inflateInternal(inflater, R.layout.activity_folder, null, false, component);
  }
}
