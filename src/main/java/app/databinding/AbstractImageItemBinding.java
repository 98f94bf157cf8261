/*
 * Base binding for a brush image list item. Its four bindable fields carry the selected positions,
 * the owning view holder, the click listener and the BrushUI.Image to show. No inflate helper is
 * declared here, so a concrete subclass supplies the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.BrushUI;

import java.util.List;

public abstract class AbstractImageItemBinding extends ViewDataBinding {

    @Bindable
    protected List<java.lang.Integer> positions;
    @Bindable
    protected IViewHolder viewHolder;
    @Bindable
    protected OnItemRecyclerViewListener listener;
    @Bindable
    protected BrushUI.Image brushImage;

    protected AbstractImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
