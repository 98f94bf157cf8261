/*
 * Binds one collage feature item: a LinearLayout root holding an ItemView that shows the bound
 * feature's icon and text and forwards clicks to an item listener with the row's adapter position.
 * Each setter stores its variable, sets a dirty bit, notifies the property and requests a rebind.
 * executeBindings later takes and clears all bits under the lock and updates only the views those
 * bits affect. Listener and view holder are never pushed into views; onClick reads them when the
 * click happens, so they can be set in any order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import com.calnodor.art.dorreto.free.base.BR;

public class CollageFeatureItemBinding extends ItemBindingBase implements ClickHandler.ClickCallback{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView itemView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 listener, 0x2 view holder, 0x4 feature, 0x8 full refresh. Starts at -1, but the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;
    public CollageFeatureItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views of this layout: index 0 is the root container, index 1
        // the item view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CollageFeatureItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.container = (LinearLayout) bindings[0];
        // Clears the binding tag put on the view at inflation.
        this.container.setTag(null);
        this.itemView = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[1];
        this.itemView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Schedules the first executeBindings with 0x8 set, which attaches the click listener and,
        // if no feature has been set by then, binds icon and text as 0 and 0.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // listener != null && viewHolder != null
        boolean listenerJavaLangObject = false;
        // listener
        com.base.listener.OnItemRecyclerViewListener listener = this.itemListener;

        // A click before both listener and holder are set is dropped silently; sourceId is not
        // inspected.
        listenerJavaLangObject = (listener != null) && (viewHolder != null);
        if (listenerJavaLangObject) {



            // The position is read at click time, so it reflects the holder's current adapter
            // position rather than the one it had when bound.
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }
    public void setFeature(@Nullable com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI.ImageFeature feature) {
        this.imageFeature = feature;
        synchronized(this) {
            // The lock keeps this update from racing executeBindings, which reads and clears the
            // flags together.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setListener(@Nullable com.base.listener.OnItemRecyclerViewListener listener) {
        this.itemListener = listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // feature
        com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI.ImageFeature feature = imageFeature;
        // feature != null ? feature.feature : null
        com.calnodor.art.dorreto.free.base.entities.type.CollageImageFeature featureFeature = null;
        // feature != null
        boolean featureJavaLangObjectNull = false;
        // feature.feature.icon
        int featureFeatureIcon = 0;
        // feature.feature.text
        int featureFeatureText = 0;

        // 0xc is 0x4 or 0x8, so a new feature or a full refresh re-reads icon and text. Example:
        // after setFeature alone the flags are 0x4, so this block runs but the 0x8 click-listener
        // block does not.
        if ((dirtyFlags & 0xcL) != 0) {

            featureJavaLangObjectNull = (feature) != (null);

            if(featureJavaLangObjectNull) {
                // read feature != null ? feature.feature : null
                featureFeature = feature.getFeature();
            }


            // A null feature or a null inner feature leaves icon and text at 0, and 0, 0 is what
            // gets bound.
            if(featureFeature != null) {
                // read feature.feature.text
                featureFeatureText = featureFeature.getText();
                // read feature.feature.icon
                featureFeatureIcon = featureFeature.getIcon();
            }
        }
        // Only a full refresh re-sets the click listener; the listener object is created once and
        // never replaced, so setting it once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            app.binding.BindingAdapters.bindIconAndText(this.itemView, featureFeatureIcon, featureFeatureText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x8 and drops other pending bits; nothing is lost, because 0x1 and
                // 0x2 update no view and the 0x4 work is also run for 0x8.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.listener == variableId) {
                setListener((com.base.listener.OnItemRecyclerViewListener) variable);
            }
            else if (BR.holder == variableId) {
                setViewHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
            }
            else if (BR.data == variableId) {
                setFeature((com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI.ImageFeature) variable);
            }
            else {
                // false tells the caller this layout has no such variable; a known id with an
                // object of the wrong type fails the cast instead.
                variableSet = false;
            }
        
        return variableSet;
    }

}
