package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI;

import java.util.List;

/**
 * Shared variables for gradient item bindings; subclasses store them through their setters and
 * read them when binding views.
 */
public abstract class GradientItemBindingBase extends ViewDataBinding {
  protected GradientUI.ImageItem mItem;
  protected List<java.lang.Integer> mIds;
  protected OnItemRecyclerViewListener mListener;
  protected IViewHolder mViewHolder;

  protected GradientItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
