/*
 * Declares four nullable variables for a group row (selected positions, listener, group, view
 * holder) and no views or inflate method; a concrete subclass binds them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ElriTecGroupBinding extends ViewDataBinding {
    /**
     * Nothing in this class sets these; each stays null until assigned elsewhere.
     */
    @Nullable
    protected java.util.List<java.lang.Integer> selectedPositions;
    @Nullable
    protected com.base.listener.OnItemRecyclerViewListener listener;
    @Nullable
    protected com.calnodor.art.dorreto.free.base.entities.ui.ElriTecUI.Group mGroup;
    @Nullable
    protected com.base.adapter.recyclerview.viewholder.IViewHolder mViewHolder;

    protected ElriTecGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
