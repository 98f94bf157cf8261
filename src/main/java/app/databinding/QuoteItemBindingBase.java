/*
 * Declares the variables that a data-bound list item binds to: a Quotes.Item, a listener and a
 * binding view holder. Setters and view updates are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.data.Quotes;

public abstract class QuoteItemBindingBase extends ViewDataBinding {
  protected Quotes.Item item;
  protected OnItemRecyclerViewListener listener;
  protected IBindingViewHolder viewHolder;

  protected QuoteItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
