/*
 * Declares the variables that a data-bound list item binds to: a GradientUI.ImageItem, a list of
 * integer ids, a listener and a view holder. Setters and view updates are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI;

import java.util.List;

public abstract class GradientItemBindingBase extends ViewDataBinding {
  protected GradientUI.ImageItem item;
  protected List<java.lang.Integer> ids;
  protected OnItemRecyclerViewListener listener;
  protected IViewHolder viewHolder;

  protected GradientItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
