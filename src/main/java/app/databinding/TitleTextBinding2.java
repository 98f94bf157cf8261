/*
 * Shows a ColorUI.Title's int value on a single ITextView that is also the layout root. setTitle,
 * reached through setVariable with BR.data, stores the title, sets bit 0x1 and requests a rebind.
 * invalidateAll uses bit 0x2, and executeBindings acts when either bit of the mask 0x3 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI;

public class TitleTextBinding2 extends TitleBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags;
    @NonNull
    private final ITextView textView;

    public TitleTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the text view, in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are registered, so a change inside the title is picked up only when
        // setTitle is called again.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.textView = (ITextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-invalidate bit; it falls in the mask 0x3, so the first pass always
            // writes the text.
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            setTitle((ColorUI.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable ColorUI.Title Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorUI.Title title = this.title;
        int titleTitle = 0;
        // A null title leaves titleTitle at 0, so setText then receives 0 rather than a value from
        // getTitle.
        if ((dirtyFlags & 0x3L) != 0) {

                if(title != null) {
                    titleTitle = title.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload of setText is the one called here.
            this.textView.setText(titleTitle);
        }
    }
}
