/*
 * Abstract ViewDataBinding base for a background store cell. It keeps the cell's item, an id list
 * and a view holder in protected fields, and its constructor passes its arguments straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundStoreUI;

import java.util.List;

/** Variables of a background store item binding, stored by its setters. */
public abstract class BaseBackgroundItemBinding extends ViewDataBinding {
  protected BackgroundStoreUI.Item mItem;
  protected List<Integer> mIds;
  protected IViewHolder mViewHolder;

  protected BaseBackgroundItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
