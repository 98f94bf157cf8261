/*
 * Base binding for the fragment_text_color_word layout. It exposes the root, a RecyclerView and
 * two text views as final fields. It also holds two bindable variables for a subclass to bind: a
 * TextColorFragment as mPresenter and a BrasaRioViewModel as mViewModel. The inflate methods
 * create it under an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;

import app.brasario.BrasaRioViewModel;
import app.brasario.TextColorFragment;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ListTextBaseBinding extends ViewDataBinding {

  @Bindable
  protected TextColorFragment mPresenter;

  @Bindable
  protected BrasaRioViewModel mViewModel;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView selectedLayout;

  @NonNull
  public final ITextView subtitleView;

  @NonNull
  public final ITextView titleView;

  /**
   * The subclass supplies each view already cast. Because the fields are final, a binding always
   * refers to the views it was built on.
   */
  protected ListTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView selectedLayout, ITextView subtitleView,
      ITextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.selectedLayout = selectedLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static ListTextBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTextBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot set to true, the root is added to the given parent at once. With false,
    // the parent only supplies layout params, which is the usual choice for a fragment's returned
    // view.
    return ViewDataBinding.<ListTextBaseBinding>inflateInternal(inflater, R.layout.fragment_text_color_word, root, attachToRoot, bindingComponent);
  }
}
