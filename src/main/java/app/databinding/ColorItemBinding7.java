/*
 * Declares the bindable variables for a color list item (the color, its view holder, an item
 * listener and a list of integer indices) for a concrete subclass to set and read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.ElriTecUI;

import java.util.List;

public abstract class ColorItemBinding7 extends ViewDataBinding {

    @Bindable protected ElriTecUI.Color color;
    @Bindable protected IViewHolder mViewHolder;
    @Bindable protected OnItemRecyclerViewListener listener;
    @Bindable protected List<Integer> indices;

    /**
     * Holds no view fields; any views are kept by the subclass.
     */
    protected ColorItemBinding7(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
