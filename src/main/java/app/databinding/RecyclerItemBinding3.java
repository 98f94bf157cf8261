package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

import java.util.List;

/**
 * Base for list-item bindings holding a click listener, the view mViewHolder and the selected
 * positions. It has no inflate methods, so only subclasses create it.
 */
public abstract class RecyclerItemBinding3 extends ViewDataBinding {
  protected OnItemRecyclerViewListener mItemListener;

  protected IViewHolder mViewHolder;

  protected List<Integer> mColorIndices;

  protected RecyclerItemBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
