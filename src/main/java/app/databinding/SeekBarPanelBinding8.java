/*
 * Declares the data-binding type for the fragment_bitmap_border layout. It exposes a guideline, a
 * list, a seek bar and two text views as final fields, and holds two handler variables typed
 * PanelActions and ColorPickerHandler. The inflate overloads take a parent and an attach flag and
 * delegate to ViewDataBinding.inflateInternal, the shorter one with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import colorpicker.ColorPickerHandler;
import colorpicker.PanelActions;

public abstract class SeekBarPanelBinding8 extends ViewDataBinding {
  /**
   * Part of the constraint layout's positioning; exposed so code can read or move it.
   */
  public final Guideline guideline;

  public final RecyclerView recyclerView;

  public final ISeekBar seekBar;

  public final ITextView primaryView;

  public final ITextView secondaryView;

  /**
   * Bound by the implementation's setter; typed PanelActions.
   */
  protected PanelActions sliderHandler;

  /**
   * Bound by the implementation's setter; typed ColorPickerHandler.
   */
  protected ColorPickerHandler pickerHandler;

  protected SeekBarPanelBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, RecyclerView recyclerView, ISeekBar seekBar, ITextView primaryView,
      ITextView secondaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  @NonNull
  public static SeekBarPanelBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekBarPanelBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<SeekBarPanelBinding8>inflateInternal(inflater, R.layout.fragment_bitmap_border, root, attachToRoot, component);
  }
}
