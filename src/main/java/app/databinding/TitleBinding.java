/*
 * Binds a list title row: it sets the title text and shows the divider on every row but the first.
 * setTitle and setViewHolder each mark their own dirtyFlags bit and request a rebind.
 * executeBindings takes and clears the bits, updating the divider when the holder changed and the
 * text when the title changed. No click handling or observed fields are involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ViewExtensionsKt;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundStoreUI;

public class TitleBinding extends BackgroundTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViews = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final View divider;
    @NonNull
    private final ITextView titleText;
    /**
     * Bits: 0x1 view holder, 0x2 title, 0x4 full rebind.
     */
    private long dirtyFlags;

    public TitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, TitleBinding.includedLayouts, TitleBinding.includedViews));
    }

    private TitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout)bindings[0];
        this.container.setTag(null);
        this.divider = (View)bindings[1];
        this.divider.setTag(null);
        this.titleText = (ITextView)bindings[2];
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Leaves only 0x4 pending, which is in both masks of executeBindings, so the first pass
        // sets the divider and the text.
        this.invalidateAll();
    }

    public void setTitle(@Nullable final BackgroundStoreUI.Title title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable final IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IViewHolder viewHolder = this.viewHolder;
        final BackgroundStoreUI.Title title = this.title;
        // 0x1 or 0x4: the holder changed or a full rebind is due.
        final long n = dirtyFlags & 0x5L;
        // the divider is hidden on the first item
        boolean visibilityView = false;
        if (n != 0L) {
            // A null holder counts as position 0, so the divider is hidden; position 3 gives true
            // and shows it.
            final int intValue = (viewHolder != null) ? viewHolder.getAdapterPosition() : 0;
            visibilityView = (intValue != 0);
        }
        // 0x2 or 0x4; the mask fits in an int, so the cast loses no bits.
        final int n2 = (int)(dirtyFlags & 0x6L);
        String title2 = null;
        // With a null title the text is set to null.
        if (n2 != 0 && title != null) {
            title2 = title.getTitle();
        }
        if (n != 0L) {
            // Divider and text are written only when their own inputs changed, so a title-only
            // update keeps the current divider state.
            ViewExtensionsKt.setVisibilityView(this.divider, visibilityView, null);
        }
        if (n2 != 0) {
            TextViewBindingAdapter.setText(this.titleText, title2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x4, which both masks
            // include.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // True only for holder and data; other ids leave the binding untouched and return false.
        boolean variable = true;
        if (BR.holder == n) {
            this.setViewHolder((IViewHolder)o);
        }
        else if (BR.data == n) {
            this.setTitle((BackgroundStoreUI.Title) o);
        }
        else {
            variable = false;
        }
        return variable;
    }

}
