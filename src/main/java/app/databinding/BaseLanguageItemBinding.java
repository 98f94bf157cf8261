/*
 * Abstract ViewDataBinding base for a language cell. It keeps the item, an id list, a click
 * listener and a view holder in protected fields, and its constructor passes its arguments
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.LanguageUI;

import java.util.List;

/** Variables of a language item binding, stored by its setters. */
public abstract class BaseLanguageItemBinding extends ViewDataBinding {
  protected LanguageUI.Item mItem;
  protected List<Integer> mIds;
  protected OnItemRecyclerViewListener mListener;
  protected IViewHolder mViewHolder;

  protected BaseLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
