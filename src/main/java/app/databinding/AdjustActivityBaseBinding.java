/*
 * Declares the typed view references and two bindable variables for the activity_adjust layout,
 * and inflates that layout into a binding object. The static inflate methods pass the layout id to
 * inflateInternal, which returns the matching binding. Its constructor fills these final fields
 * from the view tree. mActivity and mPresenter stay null until a subclass setter stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust.AdjustActivity;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust.AdjustViewModel;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public abstract class AdjustActivityBaseBinding extends ViewDataBinding {

  @Bindable
  protected AdjustActivity mActivity;

  @NonNull
  public final ConstraintLayout penBottomBar;

  @Bindable
  protected AdjustViewModel mPresenter;

  @NonNull
  public final ImageView saveLayout;

  @NonNull
  public final FrameLayout selectImageLayout;

  @NonNull
  public final GPUImageView selectedImage;

  @NonNull
  public final RecyclerView selectedLayout;

  @NonNull
  public final View viewDeviderTop;

  /**
   * Subclasses pass each view already cast from the mapped binding array, and the fields are never
   * reassigned. The localFieldCount argument tells the base class how many observable fields it
   * may track.
   */
  protected AdjustActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout penBottomBar, ImageView saveLayout, FrameLayout selectImageLayout,
      GPUImageView selectedImage, RecyclerView selectedLayout, View viewDeviderTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.penBottomBar = penBottomBar;
    this.saveLayout = saveLayout;
    this.selectImageLayout = selectImageLayout;
    this.selectedImage = selectedImage;
    this.selectedLayout = selectedLayout;
    this.viewDeviderTop = viewDeviderTop;
  }

  @NonNull
  public static AdjustActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to whatever default component is registered with DataBindingUtil, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjustActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach set to false, the root comes back detached and without parent
    // layout params, so the caller must attach it, for example through setContentView.
    return ViewDataBinding.<AdjustActivityBaseBinding>inflateInternal(inflater, R.layout.activity_adjust, null, false, bindingComponent);
  }
}
