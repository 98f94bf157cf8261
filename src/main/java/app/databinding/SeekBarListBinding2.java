/*
 * Holds a guideline, a recycler view, one seek bar and two text views from the
 * fit-background-border fragment layout, set once by a subclass constructor. The two inflate
 * overloads create an instance from that layout, and viewModel starts null.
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

public abstract class SeekBarListBinding2 extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ISeekBar seekBar;

  @NonNull
  public final ITextView firstText;

  @NonNull
  public final ITextView secondText;

  protected app.ui.color.ColorViewModel viewModel;

  protected SeekBarListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, RecyclerView recyclerView, ISeekBar seekBar, ITextView firstText,
      ITextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static SeekBarListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekBarListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root view is added to root during inflation; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<SeekBarListBinding2>inflateInternal(inflater, R.layout.fragment_fit_background_border, root, attachToRoot, component);
  }
}
