/*
 * Abstract binding for the text background padding layout. It exposes a guideline, two seek bars
 * and two value text views as public final fields, and keeps the shape tool fragment listener and
 * panel view model as bindable variables. The inflate overloads pass
 * fragment_text_background_padding to the data-binding runtime, and the short one uses the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.shape.ShapeToolFragment;
import app.settings.PanelViewModel;

public abstract class TextSettingsBinding extends ViewDataBinding {
   @NonNull
   public final Guideline guideline;
   /**
    * The seek bars and value views are annotated nullable, unlike the guideline, so callers cannot
    * assume they are present.
    */
   @Nullable
   public final ISeekBar leftSeekBar;
   @Nullable
   public final ISeekBar rightSeekBar;
   @Nullable
   public final ITextView leftValueView;
   @Nullable
   public final ITextView rightValueView;
   @Bindable
   protected ShapeToolFragment listener;
   @Bindable
   protected PanelViewModel viewModel;

   /**
    * The subclass resolves all five views from its bindings array and passes them in, so the
    * fields can be final.
    */
   protected TextSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ISeekBar leftSeekBar, ISeekBar rightSeekBar, ITextView leftValueView, ITextView rightValueView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.guideline = guideline;
      this.leftSeekBar = leftSeekBar;
      this.rightSeekBar = rightSeekBar;
      this.leftValueView = leftValueView;
      this.rightValueView = rightValueView;
   }

   @NonNull
   public static TextSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static TextSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (TextSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_background_padding, root, attachToRoot, component);
   }
}
