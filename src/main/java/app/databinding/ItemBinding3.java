/*
 * Binds a decorator category row: a root LinearLayout whose click is reported to an item listener,
 * and an ItemView showing the category's icon and name text. Three variables come in through
 * setVariable or the setters, each setting its own dirty bit under the instance lock and
 * requesting a rebind; executeBindings snapshots the bits and redraws only what they touch. The
 * icon and name are read from category.getData() and handed to BindingAdapters, with the name
 * resolved through StringResources. Clicks go through a ClickHandler to onClick, which reports the
 * view holder and its position to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.type.DecorationType;
import com.calnodor.art.dorreto.free.base.entities.ui.DecoratorUI;
import com.calnodor.art.dorreto.free.base.view.ItemView;

import app.binding.BindingAdapters;
import app.bitmap.StringResources;

public class ItemBinding3 extends DecoratorCategoryBinding implements app.callback.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final ItemView itemView;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the ItemView at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemView = (ItemView) bindings[1];
        this.itemView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-rebind bit; 0x1, 0x2 and 0x4 belong to the listener, the holder
                // and the category.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setItemListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.holder == variableId) {
            setViewHolder((IBindingViewHolder) variable);
        }
        else if (BR.data == variableId) {
            setCategory((DecoratorUI.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@androidx.annotation.Nullable DecoratorUI.Category Category) {
        this.mCategory = Category;
        synchronized (this) {
            // Example: with flags at 0 this makes them 0x4, which meets the 0xc mask in
            // executeBindings, so icon and text are redrawn but the click listener is not
            // reattached.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewHolder(@androidx.annotation.Nullable IBindingViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized (this) {
            // 0x2 falls outside both masks in executeBindings, so a new holder redraws nothing;
            // onClick reads it when tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setItemListener(@androidx.annotation.Nullable OnItemRecyclerViewListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized (this) {
            // Like the holder bit, 0x1 triggers no view work and only marks the binding pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int coreValueIcon = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // category
        DecoratorUI.Category category = this.mCategory;
        // category.data
        DecorationType categoryData = null;
        // category.data.icon
        int categoryDataIcon = 0;
        // category.data != null
        boolean categoryDataJavaLangObjectNull = false;
        // category != null
        boolean categoryJavaLangObjectNull = false;
        // category.data.name
        int categoryDataName = 0;
        // category.data.name as a string
        java.lang.String categoryDataNameString = null;

        // 0xc is the category bit or the full-rebind bit. A null category or null data leaves icon
        // and name at 0, and that 0 name id is still passed to StringResources.getStringById.
        if ((dirtyFlags & 0xcL) != 0) {



                // read category != null
                categoryJavaLangObjectNull = (category) != (null);
                if (categoryJavaLangObjectNull) {


                    // read category.data
                    categoryData = category.getData();
                }


                // read category.data != null
                categoryDataJavaLangObjectNull = (categoryData) != (null);
                if (categoryDataJavaLangObjectNull) {


                    // read category.data.icon
                    categoryDataIcon = categoryData.getIcon();
                    // read category.data.name
                    categoryDataName = categoryData.getName();
                }


                // resolve category.data.name to a string
                categoryDataNameString = StringResources.getStringById(categoryDataName);

                // The icon id is copied out of this block so the later 0xc block can hand it to
                // bindIconImage.
                coreValueIcon = categoryDataIcon;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind; the listener object never changes, because onClick
            // looks up the current item listener and holder itself.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both adapters run on the same 0xc condition as the reads above, so they only see the
            // zero defaults when the category or its data is null.
            BindingAdapters.bindIconImage(this.itemView, coreValueIcon);
            BindingAdapters.setItemText(this.itemView, categoryDataNameString);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        IBindingViewHolder viewHolder = this.mViewHolder;
        // viewHolder.getAdapterPosition()
        int viewHolderAdapterPosition = 0;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // itemListener
        OnItemRecyclerViewListener itemListener = this.mItemListener;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;

        itemListenerJavaLangObjectNull = (itemListener) != (null);
        // The click is dropped unless both the listener and the holder are set; the position is
        // taken from the holder at click time, not bind time, so it is whatever the holder reports
        // when tapped.
        if (itemListenerJavaLangObjectNull) {


            viewHolderJavaLangObjectNull = (viewHolder) != (null);
            if (viewHolderJavaLangObjectNull) {


                // read viewHolder.getAdapterPosition()
                viewHolderAdapterPosition = viewHolder.getAdapterPosition();

                itemListener.onItemClick(viewHolder, viewHolderAdapterPosition);
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
