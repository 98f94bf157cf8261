package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI;

import app.listener.ItemRecyclerListener;

/**
 * Base class of the generated binding for this layout; holds the bound variables.
 */
public abstract class BackgroundProjectBinding extends ViewDataBinding {

    // variable data members

    protected BackgroundTemplateUI.Project project;
    /**
     * Variables only; views are held by the subclass.
     */
    protected IViewHolder viewHolder;
    protected ItemRecyclerListener viewModel;

    /**
     * Called by the generated subclass.
     */
    protected BackgroundProjectBinding(final Object bindingComponent, View root, int localFieldCount
    ) {
        // The subclass keeps its own view references and reads these three variables.
        super(bindingComponent, root, localFieldCount);

    }
}
