/*
 * Declares the data-binding type for the fragment_text_neon_color layout. It exposes a container,
 * a list, a seek bar and a value label as final fields, and holds two variables: the fragment and
 * the view model. The inflate overloads take a parent and an attach flag and delegate to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.text.neoncolor.NeonColorFragment;
import app.text.neoncolor.NeonColorViewModel;

public abstract class ListPanelBinding2 extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final ISeekBar seekBar;

  /**
   * The text view alongside the seek bar; what fills it is decided by the implementation.
   */
  public final ITextView valueView;

  /**
   * Holds the fragment instance; the implementation binds it through its own setter.
   */
  protected NeonColorFragment moreHandler;

  /**
   * Holds the view model despite its name.
   */
  protected NeonColorViewModel listHandler;

  protected ListPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, ISeekBar seekBar, ITextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.valueView = valueView;
  }

  @NonNull
  public static ListPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view; with a parent and true, the view
    // is added to it.
    return ViewDataBinding.<ListPanelBinding2>inflateInternal(inflater, R.layout.fragment_text_neon_color, root, attachToRoot, component);
  }
}
