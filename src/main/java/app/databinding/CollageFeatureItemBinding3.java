/*
 * Binds one collage feature row in a list: a LinearLayout root that holds an ItemView whose icon
 * and text come from the bound MainFeature. Three setters store the feature, view holder and
 * listener in fields inherited from FeatureItemBinding2. Each one sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and applies only the parts
 * they cover. onClick reads the listener and holder when a click arrives, so replacing either one
 * needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.type.CollageFeature;
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI;
import com.calnodor.art.dorreto.free.base.view.ItemView;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;

public class CollageFeatureItemBinding3 extends FeatureItemBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sFeatureIncludes = null;
    /**
     * Stays null, so no views are looked up by id; both slots are filled from tagged views.
     */
    private static final SparseIntArray sFeatureViews;

    static {
        sFeatureViews = null;
    }
    // views
    private final LinearLayout layoutRoot;
    private final ItemView featureItem;
    private final View.OnClickListener mCallback3;
    /**
     * Bits are 0x1 for the listener, 0x2 for the view holder, 0x4 for the feature and 0x8 for a
     * full rebind set by invalidateAll. The -1 start is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CollageFeatureItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: slot 0 is the root layout and slot 1 is the feature ItemView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sFeatureIncludes, sFeatureViews));
    }

    private CollageFeatureItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.layoutRoot.setTag(null);
        this.featureItem = (ItemView) bindings[1];
        this.featureItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        // Runs after the handler exists, so the first executeBindings can attach it and draw the
        // feature.
        invalidateAll();
    }

    /**
     * Needs both a listener and a view holder; if either is null the click is dropped. The
     * position passed is the holder's current adapter position, which RecyclerView reports as
     * NO_POSITION (-1) once the item has left the adapter. The flag is not checked because this
     * binding creates only one handler.
     */
    @Override
    public final void onClick(int flag, android.view.View viewClickedOn) {
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // viewHolder
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // listener
        OnItemRecyclerViewListener listener = this.listener;


        listenerJavaLangObjectNull = (listener) != (null);
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (listenerJavaLangObjectNull) {
            if (viewHolderJavaLangObjectNull) {
                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }

    /**
     * Bit 0x4 makes the next executeBindings reread the icon and text. For example, the
     * constructor's 0x8 plus this 0x4 gives 0xc, so the first pass both attaches the click
     * listener and binds the icon and text.
     */
    public void setMainFeature(CollageFeatureUI.MainFeature mainFeature) {
        this.feature = mainFeature;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Bit 0x2 causes no view change in executeBindings, because onClick reads the holder directly.
     */
    public void setViewHolder(IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    /**
     * Bit 0x1 likewise changes no view; the listener is read at click time.
     */
    public void setListener(OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter running meanwhile adds its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollageFeatureUI.MainFeature mainFeature = feature;
        // mainFeature.getFeature().getIcon()
        int mainFeatureFeatureIcon = 0;
        // mainFeature.getFeature().getText()
        int mainFeatureFeatureText = 0;
        // mainFeature.getFeature()
        CollageFeature mainFeatureFeature = null;
        // 0xc covers the feature bit and the full-rebind bit. With a null feature or a null
        // getFeature(), the icon and text stay 0 and are still passed to bindIconAndText.
        if ((dirtyFlags & 0xcL) != 0) {


            if (mainFeature != null) {
                // read mainFeature.getFeature()
                mainFeatureFeature = mainFeature.getFeature();
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (mainFeatureFeature != null) {
                    // read mainFeature.getFeature().getIcon()
                    mainFeatureFeatureIcon = mainFeatureFeature.getIcon();
                    // read mainFeature.getFeature().getText()
                    mainFeatureFeatureText = mainFeatureFeature.getText();
                }
            }
        }
        // The listener is attached only on a full rebind, which happens once from the constructor
        // unless invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.featureItem.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindIconAndText(this.featureItem, mainFeatureFeatureIcon, mainFeatureFeatureText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * An id this layout does not declare returns false and leaves every field as it was. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.data == variableId) {
            setMainFeature((CollageFeatureUI.MainFeature) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
