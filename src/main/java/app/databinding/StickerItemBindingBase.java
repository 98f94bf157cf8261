/*
 * Abstract ViewDataBinding base for a remote sticker cell. It keeps the sticker item, a click
 * listener and a binding view holder in protected fields, and its constructor passes its arguments
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.StickerUI;

/** Variables of a remote sticker item binding, stored by its setters. */
public abstract class StickerItemBindingBase extends ViewDataBinding {
  protected StickerUI.RemoteItem mItem;
  protected OnItemRecyclerViewListener mListener;
  protected IBindingViewHolder mViewHolder;

  protected StickerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
