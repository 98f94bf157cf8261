/*
 * Tags a footer row's root view with the footerItemTag string and accepts a
 * StickerLayerUI.FooterItem through setVariable. The item is only stored in footerItem;
 * executeBindings binds no views and just clears the dirty flags, so the layout's own content is
 * what shows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.ui.StickerLayerUI;

public class FooterBinding extends FooterItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.view.View mboundView0;

    public FooterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        // Unlike the other bindings, the root keeps a tag after mapping: the text of
        // R.string.footerItemTag replaces the marker mapBindings used to find it.
        this.mboundView0.setTag(mboundView0.getResources().getString(R.string.footerItemTag));
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings reports true until the first
        // executeBindings clears them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
            || mDirtyFlags != 0
            ;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.data == variableId) {
            setFooterItem((StickerLayerUI.FooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFooterItem(@androidx.annotation.Nullable StickerLayerUI.FooterItem FooterItem) {
        this.footerItem = FooterItem;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
