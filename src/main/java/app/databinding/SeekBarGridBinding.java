/*
 * Holds the views of the texture fragment layout: a guideline, a recycler view, five seek bars and
 * six value texts. A subclass constructor passes them in once and they stay final. The static
 * inflate methods create an instance from fragment_texture. viewModel and handler start null and
 * have no setters here.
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

import app.dorreto.texture.TextureFragment;
import app.dorreto.texture.TextureViewModel;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public abstract class SeekBarGridBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ISeekBar seekBar1;

  @NonNull
  public final ISeekBar seekBar2;

  @NonNull
  public final ISeekBar seekBar3;

  @NonNull
  public final ISeekBar seekBar4;

  @NonNull
  public final ISeekBar seekBar5;

  @NonNull
  public final ITextView valueText1;

  @NonNull
  public final ITextView valueText2;

  @NonNull
  public final ITextView valueText3;

  @NonNull
  public final ITextView valueText4;

  @NonNull
  public final ITextView valueText5;

  @NonNull
  public final ITextView valueText6;

  protected TextureViewModel viewModel;

  protected TextureFragment handler;

  protected SeekBarGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, RecyclerView recyclerView, ISeekBar seekBar1, ISeekBar seekBar2,
      ISeekBar seekBar3, ISeekBar seekBar4, ISeekBar seekBar5, ITextView valueText1,
      ITextView valueText2, ITextView valueText3, ITextView valueText4, ITextView valueText5,
      ITextView valueText6) {
    // _localFieldCount sets how many observable fields the base class tracks for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
    this.seekBar5 = seekBar5;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
  }

  @NonNull
  public static SeekBarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekBarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view,
    // as a fragment does by returning getRoot() from onCreateView. With true, the view is added to
    // root during inflation.
    return ViewDataBinding.<SeekBarGridBinding>inflateInternal(inflater, R.layout.fragment_texture, root, attachToRoot, component);
  }
}
