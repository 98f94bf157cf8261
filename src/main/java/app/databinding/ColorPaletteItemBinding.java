/*
 * Abstract data-binding base for a ColorPaletteUI item, holding the view holder, item, selected
 * indexes and item listener variables for a subclass to bind; it declares no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.ColorPaletteUI;

import java.util.List;

public abstract class ColorPaletteItemBinding extends ViewDataBinding {

    protected IViewHolder viewHolder;
    protected ColorPaletteUI.Item item;
    protected List<Integer> selectedIndexes;
    protected OnItemRecyclerViewListener itemListener;

    protected ColorPaletteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
