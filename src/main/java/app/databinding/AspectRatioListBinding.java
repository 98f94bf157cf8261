/*
 * Wraps the fragment_collage_ratio layout, whose only referenced view is an
 * AspectRatioRecyclerView exposed as aspectRatioList. Unlike the activity bindings, inflate takes
 * a parent and an attachToRoot flag. This suits a fragment's onCreateView, where the view is
 * returned rather than attached.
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
import com.lyrebirdstudio.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;

public abstract class AspectRatioListBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioRecyclerView aspectRatioList;

  protected AspectRatioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioRecyclerView aspectRatioList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectRatioList = aspectRatioList;
  }

  @NonNull
  public static AspectRatioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When root is non-null it still supplies layout params even
    // with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AspectRatioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AspectRatioListBinding>inflateInternal(inflater, R.layout.fragment_collage_ratio, root, attachToRoot, component);
  }
}
