/*
 * Abstract data-binding base holding a store title entry and its view holder for a subclass to
 * bind. It adds no behaviour beyond forwarding constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundStoreUI;

public abstract class BackgroundTitleBinding extends ViewDataBinding {
   protected BackgroundStoreUI.Title title;
   protected IViewHolder viewHolder;

   protected BackgroundTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
