/*
 * Abstract data-binding holder for a font-style list item. It exposes the item's icon and label
 * views and declares the bound local font style, the selected ids, the click listener and the view
 * holder for a generated subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleUI;

import java.util.List;

public abstract class FontStyleItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    protected FontStyleUI.Local fontStyle;

    protected List<Integer> selectedIds;

    protected OnItemRecyclerViewListener listener;

    protected IViewHolder viewHolder;

    protected FontStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

}
