/*
 * Binds a folder title row. setTitle stores the title and raises flag 0x4, and executeBindings
 * then copies the title's text into the single text view. The constructor finds that view in slot
 * 0 and calls invalidateAll, which raises 0x8 so the first pass also sets the text. The view
 * holder and item listener can be set through setVariable, but they are only stored: they raise no
 * flag and never reach the view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calnodor.art.dorreto.free.base.BR;

public class FolderTitleBinding extends FolderTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.base.view.textview.ITextView titleText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FolderTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the title text view; there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FolderTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (com.base.view.textview.ITextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit. Together with the title bit 0x4 it forms the 0xc mask
            // tested in executeBindings.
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
        // Accepts BR.listener, BR.holder and BR.data. Each cast throws ClassCastException if a
        // non-null value has another type.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setItemListener((com.base.listener.OnItemRecyclerViewListener) variable);
        }
        else if (BR.holder == variableId) {
            setViewHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
        }
        else if (BR.data == variableId) {
            setTitle((com.calnodor.art.dorreto.free.base.entities.ui.FolderUI.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.calnodor.art.dorreto.free.base.entities.ui.FolderUI.Title Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder ViewHolder) {
        // Stored without a dirty flag or a rebind request, so setting it alone never triggers
        // executeBindings.
        this.viewHolder = ViewHolder;
    }
    public void setItemListener(@Nullable com.base.listener.OnItemRecyclerViewListener ItemListener) {
        this.listener = ItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String titleTitle = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one title.
        com.calnodor.art.dorreto.free.base.entities.ui.FolderUI.Title title = this.title;
        if((dirtyFlags & 0xcL) != 0) {

                // A null title leaves the text null, and that null is handed to the adapter.
                if (title != null) {
                    // read title.title
                    titleTitle = title.getTitle();
                }
        }
        // Example: after setTitle the flags are 0x4; 0x4 & 0xc is nonzero, so the text is read and
        // set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTitle);
        }
    }
}
