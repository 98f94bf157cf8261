/*
 * Binds one row of a font list: a name text inside a clickable linear layout. The setters for the
 * font type, view holder and item listener each store their value, mark one flag and request a
 * rebind. executeBindings updates the name text when the font type changes and attaches the click
 * listener only on the invalidate-all pass. A click goes through a ClickHandler with source id 1
 * into onClick. If both the listener and the holder are set, onClick passes the holder and its
 * current adapter position to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;

import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.type.MoreFontsType;

public class FontItemBinding extends app.databinding.FontListItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final com.base.view.textview.ITextView nameText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FontItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root layout at 0 and the name text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private FontItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (com.base.view.textview.ITextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It lies in both masks used by executeBindings
                // (0xc and 0x8), so the next pass does all view work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. Here the holder is cast to RecyclerView.ViewHolder, so a value of
        // another type throws ClassCastException. An unknown id returns false.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setItemListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.holder == variableId) {
            setViewHolder((RecyclerView.ViewHolder) variable);
        }
        else if (BR.data == variableId) {
            setFontType((MoreFontsType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFontType(@Nullable MoreFontsType FontType) {
        this.fontType = FontType;
        synchronized(this) {
            // Example: setFontType sets 0x4. 0x4 & 0xc is nonzero, so the name is set again. 0x4 &
            // 0x8 is zero, so the click listener is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable RecyclerView.ViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setItemListener(@Nullable OnItemRecyclerViewListener ItemListener) {
        this.itemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.entities.type.MoreFontsType fontType = this.fontType;
        int fontTypeNamer = 0;

        // When fontType is null, fontTypeNamer stays 0 and that 0 is still passed to setText
        // below.
        if ((dirtyFlags & 0xcL) != 0) {


                if (fontType != null) {
                    // read fontType.name
                    fontTypeNamer = fontType.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is fixed for the life of the binding, so it is attached only on the
            // invalidate-all pass.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.nameText.setText(fontTypeNamer);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // itemListener
        com.base.listener.OnItemRecyclerViewListener itemListener = this.itemListener;
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        itemListenerJavaLangObjectNull = (itemListener) != (null);
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        // Both must be set, or the click is dropped. The position is read at click time rather
        // than at bind time, and the source id is not checked.
        if ((itemListenerJavaLangObjectNull) && (viewHolderJavaLangObjectNull)) {



            itemListener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): fontType
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
