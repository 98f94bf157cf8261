/*
 * Abstract binding for the background-layer screen. It exposes the fit item view, container,
 * recycler view, seek bar and footer as public final fields, and keeps the fragment listener and
 * view model as bindable variables. The static inflate methods pass the layout
 * fragment_background_layer to the data-binding runtime.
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

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;
import com.calnodor.art.dorreto.free.base.view.fit.FitItemView;

import editor.backgroundlayer.BackgroundLayerFragment;
import editor.backgroundlayer.BackgroundLayerViewModel;

public abstract class FitFragmentBinding extends ViewDataBinding {
   @NonNull
   public final FitItemView fitItemView;
   @Bindable
   protected BackgroundLayerFragment listener;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ISeekBar seekBar;
   @NonNull
   public final View footer;
   @Bindable
   protected BackgroundLayerViewModel viewModel;

   /**
    * The subclass resolves the child views and passes them in, so these fields can be final.
    */
   protected FitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FitItemView fitItemView, LinearLayout container, RecyclerView recyclerView, ISeekBar seekBar, View footer) {
      super(_bindingComponent, _root, _localFieldCount);
      this.fitItemView = fitItemView;
      this.container = container;
      this.recyclerView = recyclerView;
      this.seekBar = seekBar;
      this.footer = footer;
   }

   @NonNull
   public static FitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout and returns its binding, which is then cast to this
      // type.
      return (FitFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_layer, root, attachToRoot, component);
   }
}
