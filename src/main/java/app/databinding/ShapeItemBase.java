/*
 * Abstract base for a shape cutout list item binding. It holds the item, view holder, listener and
 * selected indices as protected variables with no setters here, and each starts null.
 */
package app.databinding;

public abstract class ShapeItemBase extends androidx.databinding.ViewDataBinding {


    protected ShapeItemBase(java.lang.Object _bindingComponent, android.view.View _root,int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // variables
    protected com.calnodor.art.dorreto.free.base.entities.ui.ShapeCutoutUI.Item item;
    protected com.base.adapter.recyclerview.viewholder.IViewHolder mViewHolder;
    protected com.base.listener.OnItemRecyclerViewListener mListener;
    protected java.util.List<Integer> mSelectedIndices;
}
