/*
 * Abstract data-binding base that holds a layer colour item, a list of integer ids, an item
 * listener and a binding view holder as protected fields for a subclass to bind. The constructor
 * only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI;

import java.util.List;

public abstract class ColorItemBinding3 extends ViewDataBinding {
   protected LayerUI.Item.Color color;
   protected List<Integer> ids;
   protected OnItemRecyclerViewListener listener;
   protected IBindingViewHolder viewHolder;

   protected ColorItemBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
