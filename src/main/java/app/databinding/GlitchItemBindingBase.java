/*
 * Abstract ViewDataBinding base holding what a glitch list item binds: a FilterUI.GlitchItem, a
 * list of Integer indices and an IViewHolder. Its constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI;

import java.util.List;

public abstract class GlitchItemBindingBase extends ViewDataBinding {
    // variables
    protected FilterUI.GlitchItem glitchItem;
    protected List<Integer> indices;
    protected IViewHolder viewHolder;

    protected GlitchItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
