package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI;

/**
 * Abstract base holding the variables that feature item bindings read. feature is marked NonNull,
 * while viewHolder and listener may be null.
 */
public abstract class FeatureItemBinding2 extends ViewDataBinding {

    @NonNull
	
	protected CollageFeatureUI.MainFeature feature;
    @Nullable
	
	protected IViewHolder viewHolder;
    @Nullable
	
	protected OnItemRecyclerViewListener listener;

    /**
     * @param _bindingComponent The binding component that can be used to attach
     *                          adapters etc. with the views.
     * @param _localFieldCount The number of fields that require binding in this
     *                         binding class. This includes all fields defined by the
     *                         &lt;variable&gt; tags and the {@link androidx.databinding.Observable}
     *                         fields in the local variables.
     * @param _root The root {@link View} for this Binding class.
     */
    protected FeatureItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots the subclass will register through
        // its field ids.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
