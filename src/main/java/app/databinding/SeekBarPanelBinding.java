/*
 * Binding for the fragment_position layout. It exposes two cards, a frame, two guidelines, a
 * scroll view, a FitCardView, an ISeekBar and two text views, plus two bindable view models: a
 * FrameViewModel and a FontViewModel. inflate takes a parent and an attachToRoot flag and
 * delegates to ViewDataBinding.inflateInternal. That call returns the binding with every view
 * already located and passed to the constructor as a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import editor.FrameViewModel;
import editor.FontViewModel;

public abstract class SeekBarPanelBinding extends ViewDataBinding {
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FitCardView fitCardView;

  @NonNull
  public final ISeekBar seekBar;

  @NonNull
  public final ITextView titleText;

  @NonNull
  public final ITextView valueText;

  /**
   * Bindable variables read by the layout's expressions. No setters are declared here, so both
   * read as null until assigned outside this class.
   */
  @Bindable
  protected FrameViewModel mPrimaryViewModel;

  @Bindable
  protected FontViewModel mSecondaryViewModel;

  /**
   * The super call registers the root and _localFieldCount observable-field slots before the view
   * references are stored.
   */
  protected SeekBarPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, FrameLayout frameLayout, Guideline startGuide,
      Guideline endGuide, NestedScrollView scrollView, FitCardView fitCardView, ISeekBar seekBar,
      ITextView titleText, ITextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.frameLayout = frameLayout;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.scrollView = scrollView;
    this.fitCardView = fitCardView;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. From a fragment's onCreateView, pass
    // attachToRoot false, since the fragment manager adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload is the path for callers supplying an explicit binding component.
    return ViewDataBinding.<SeekBarPanelBinding>inflateInternal(inflater, R.layout.fragment_position, root, attachToRoot, component);
  }
}
