/*
 * Abstract binding for the creator feature screen. It exposes the recycler view as a public final
 * field, and keeps the fragment as adapter listener and the creator view model as bindable
 * variables. The inflate overloads pass fragment_creator_feature to the data-binding runtime, and
 * the short one uses the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.creator.CreatorFeatureFragment;
import app.creator.CreatorViewModel;
import com.calnodor.art.dorreto.free.base.R;

public abstract class RecyclerBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView recyclerView;
   @Bindable
   protected CreatorFeatureFragment adapterListener;
   @Bindable
   protected CreatorViewModel viewModel;

   /**
    * The subclass resolves the recycler view and passes it in, so the field can stay final.
    */
   protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recyclerView = recyclerView;
   }

   @NonNull
   public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (RecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creator_feature, root, attachToRoot, component);
   }
}
