/*
 * Abstract data-binding base for a brush list item that holds the brush image, its view holder, an
 * item listener and a list of positions for a concrete binding to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.BrushUI;

import java.util.List;

public abstract class BrushItemBinding extends ViewDataBinding {

    // region Fields
    protected BrushUI.Image brush;
    protected IViewHolder mViewHolder;
    protected OnItemRecyclerViewListener listener;
    protected List<Integer> positions;
    // endregion Fields

    protected BrushItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count goes to ViewDataBinding unchanged; it is how many observable
        // fields a concrete binding may register.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
