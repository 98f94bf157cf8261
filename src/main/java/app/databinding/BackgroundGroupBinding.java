/*
 * Binds one list cell that shows a group's icon image and title, marks the cell's icon through
 * BindingAdapters.applyStateStyle from its adapter position and the selected list, and forwards
 * card clicks to the item listener. Each setter stores its value in a field of
 * ElriTecGroupBinding, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears all bits under the lock and refreshes only the views whose bit mask matches. The listener
 * bit feeds no view, because onClick reads the listener and view holder at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.visibility.VisibilityMode;
import app.callback.ClickHandler;
import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.type.BackgroundGroupType;
import com.calnodor.art.dorreto.free.base.entities.ui.ElriTecUI;

import java.util.List;

public class BackgroundGroupBinding extends ElriTecGroupBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null: the layout has no included layouts and no views that are looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = null;
    }
    // views
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final AppCompatImageView iconView;
    @NonNull
    private final ITextView titleView;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout container;
    // values
    private final View.OnClickListener mCallback13;
    // Dirty flags: bit 0 view holder, bit 1 listener, bit 2 selected ids, bit 3 group, bit 4 click listener
    private long dirtyFlags = -1;
    public BackgroundGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view: 0 is the root LinearLayout, 1 the card, 2 the image, 3 the
        // icon and 4 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private BackgroundGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable value is watched; onFieldChange therefore always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.iconView = (AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        this.titleView = (ITextView) bindings[4];
        this.titleView.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // setRootTag links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 4 alone is part of all three masks in executeBindings
            // (0x15, 0x18 and 0x10), so other pending bits add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, from construction or a setter until executeBindings
            // clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.selections == variableId) {
            setSelectedIds((List<Integer>) variable);
        }
        else if (BR.data == variableId) {
            setGroup((ElriTecUI.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the group and sets bit 3 so the next pass reloads the image and title, then notifies
     * observers of BR.data and schedules the rebind.
     */
    public void setGroup(@Nullable ElriTecUI.Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setSelectedIds(@Nullable List<Integer> SelectedIds) {
        this.selectedPositions = SelectedIds;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    /**
     * Bit 1 is in no mask in executeBindings, so a new listener changes no view; it is simply used
     * on the next click.
     */
    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        // Copy and clear under the lock so that a setter running during this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field viewHolder
        IViewHolder viewHolder = mViewHolder;
        // field selectedIds
        List<Integer> selectedIds = selectedPositions;
        // field group
        ElriTecUI.Group group = mGroup;

        int groupDataIconResInt = 0;
        int groupDataTitleInt = 0;
        BackgroundGroupType groupData = null;
        // viewHolder.getAdapterPosition()
        int viewHolderAdapterPosition = 0;

        // 0x15 covers the holder, selected ids and full-rebind bits; a missing holder leaves
        // position 0. Example: setSelectedIds alone gives 0x4, and 0x4 & 0x15 = 0x4, so the icon
        // state is refreshed, while 0x4 & 0x18 = 0 leaves image and title untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            // read viewHolder != null ? viewHolder.getAdapterPosition() : 0
            if (viewHolder != null) {
                viewHolderAdapterPosition = viewHolder.getAdapterPosition();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (group != null) {
                // read group.getData()
                groupData = group.getData();
            }

            // A null group, or a group with no data, leaves icon and title at 0, and those zeros
            // are still passed on below.
            if (groupData != null) {
                // read group.getData().getIconRes()
                groupDataIconResInt = groupData.getIconRes();
                // read group.getData().getTitle()
                groupDataTitleInt = groupData.getTitle();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageExtensionsKt.loadImage(this.imageView, groupDataIconResInt);
            this.titleView.setText(groupDataTitleInt);
        }
        // Attached only on a full rebind, because the handler object never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.applyStateStyle(this.iconView, viewHolderAdapterPosition, selectedIds, VisibilityMode.CHANGE_VISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time, so the latest listener and holder are used; if either is
        // null the click is dropped. The position passed is the holder's current adapter position,
        // not the one used in executeBindings.
        OnItemRecyclerViewListener listener = this.listener;
        IViewHolder viewHolder = mViewHolder;
        // listener != null && viewHolder != null
        boolean listenerJavaLangObjectNullViewHolderJavaLangObjectNull = false;
        boolean listenerJavaLangObjectNullBoolean = false;

        listenerJavaLangObjectNullBoolean = (listener) != (null);
        if (listenerJavaLangObjectNullBoolean) {
                listenerJavaLangObjectNullViewHolderJavaLangObjectNull = (viewHolder) != (null);
        }
        if (listenerJavaLangObjectNullViewHolderJavaLangObjectNull) {
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }
}
