package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.type.MoreFontsType;

/**
 * Base for font list items. FontItemBinding fills these fields, and a click does nothing until
 * both the holder and the listener are set.
 */
public abstract class FontListItemBinding extends androidx.databinding.ViewDataBinding {

    /** The font to which this item belongs. */
    protected MoreFontsType fontType;
    /** The viewHolder to which this item belongs. */
    protected RecyclerView.ViewHolder viewHolder;
    /** The item listener to which this item belongs. */
    protected OnItemRecyclerViewListener itemListener;

    protected FontListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
