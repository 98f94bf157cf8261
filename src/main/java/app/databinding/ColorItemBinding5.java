/*
 * Abstract base binding for a colour list item. It only stores the variables a subclass binds: a
 * colour list, the view holder, the item click listener and the ColorUI.Item shown.
 */
package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI;

import java.util.List;

public abstract class ColorItemBinding5 extends androidx.databinding.ViewDataBinding {

    protected List<Integer> colors;
    protected IViewHolder mViewHolder;
    protected OnItemRecyclerViewListener listener;
    protected ColorUI.Item item;


    protected ColorItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
