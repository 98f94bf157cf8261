/*
 * Declares the data-binding type for the fragment_creator_text_template_editor layout. It exposes
 * the ItemView and its scroll container as final fields and holds two handler variables for the
 * implementation to bind. Both inflate overloads take a parent and an attach flag and end in
 * ViewDataBinding.inflateInternal.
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

import app.item.ItemActions;
import app.item.ItemHandler;

/**
 * Binds an ItemView held in a NestedScrollView. Its two variables are mShapeHandler and
 * itemHandler.
 */
public abstract class ItemPanelBinding extends ViewDataBinding {
  public final ItemView itemView;

  public final NestedScrollView scrollView;

  /**
   * Typed as ItemActions even though its name differs; the subclass setter fills it.
   */
  protected ItemActions mShapeHandler;

  /**
   * The second bindable variable; its setter lives in the implementation.
   */
  protected ItemHandler itemHandler;

  protected ItemPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemView itemView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ItemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPanelBinding>inflateInternal(inflater, R.layout.fragment_creator_text_template_editor, root, attachToRoot, component);
  }
}
