/*
 * Holds the single recycler view of the more-fonts dialog layout and builds itself through the
 * static inflate methods. viewModel starts null and has no setter here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnodor.art.dorreto.free.base.R;

public abstract class RecyclerViewBinding4 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected app.dialog.MoreFontsDialog viewModel;

  protected RecyclerViewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerViewBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller places the root view, for example
    // into a dialog.
    return ViewDataBinding.<RecyclerViewBinding4>inflateInternal(inflater, R.layout.dialog_more_font, null, false, component);
  }
}
