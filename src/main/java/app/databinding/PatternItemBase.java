/*
 * Abstract base for a pattern list item binding. It holds the pattern, view holder, listener and
 * selected indices as protected variables with no setters here, and each starts null.
 */
package app.databinding;

public abstract class PatternItemBase extends androidx.databinding.ViewDataBinding {


    protected PatternItemBase(java.lang.Object _bindingComponent, android.view.View _root,int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // variables
    protected com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI.Pattern pattern;
    protected com.base.adapter.recyclerview.viewholder.IViewHolder mViewHolder;
    protected com.base.listener.OnItemRecyclerViewListener mListener;
    protected java.util.List<Integer> mSelectedIndex;
}
