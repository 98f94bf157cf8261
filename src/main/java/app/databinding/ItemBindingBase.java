/*
 * Abstract ViewDataBinding base whose protected fields, an image feature, a view holder and an
 * item listener, are set and read by subclass bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI;

public abstract class ItemBindingBase extends ViewDataBinding 
{
    // fields
    protected CollageFeatureUI.ImageFeature imageFeature;
    protected IViewHolder viewHolder;
    protected OnItemRecyclerViewListener itemListener;

    /**
     * _localFieldCount is the number of observed fields a subclass registers.
     */
    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
