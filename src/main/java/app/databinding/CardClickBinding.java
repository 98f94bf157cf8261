/*
 * Binds one clickable card in a RecyclerView list. The card's state style follows the holder's
 * adapter position and a list of ids, and a click is passed to an OnItemRecyclerViewListener along
 * with the holder and its position. The setters for the listener, the ids and the holder each set
 * a dirty bit and request a rebind. executeBindings applies the style and, on a full invalidate,
 * installs the click listener. The click path reads the listener and the holder at the moment of
 * the click, so changing the listener needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import app.binding.BindingAdapters;
import app.visibility.VisibilityMode;
import app.callback.ClickHandler;

import java.util.List;

public class CardClickBinding extends ViewHolderBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 listener, 0x2 ids, 0x4 view holder, 0x8 full invalidate.
     */
    private long mDirtyFlags;
    @NonNull
    private final FitCardView cardView;
    private final View.OnClickListener clickListener;

    public CardClickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, the card itself, in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CardClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are registered, which is why onFieldChange handles no ids.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.cardView = (FitCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Created once here and attached in executeBindings; ClickHandler is given this binding as
        // its callback together with the id 1.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is bit 0x8, which both installs the click listener and falls in the style mask
            // 0xe.
            mDirtyFlags = 8;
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
        if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.selections == variableId) {
            setIds((List<Integer>) variable);
        }
        else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setIds(@Nullable List<Integer> Ids) {
        this.ids = Ids;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selections);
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
        List<Integer> ids = this.ids;

        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        int viewHolderAdapterPosition = 0;
        // 0xe covers the ids, the holder and a full invalidate, so a listener change alone (0x1)
        // skips the style. A null holder leaves the position at 0.
        if ((dirtyFlags & 0xeL) != 0) {

                if(viewHolder != null) {
                    viewHolderAdapterPosition = viewHolder.getAdapterPosition();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 sets the listener, so it is installed on a full bind and not reapplied
            // after later variable changes.
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.applyStateStyle(this.cardView, viewHolderAdapterPosition, ids, VisibilityMode.BORDER);
        }
    }

    @Override
    public final void onClick(int position, View view){
        OnItemRecyclerViewListener listener = this.listener;
        boolean viewHolderJavaLangObjectNull = false;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;



        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        // Nothing is reported unless both the listener and the holder are set. The position is
        // read at click time, so it is the holder's current adapter position, which is
        // RecyclerView.NO_POSITION when the holder has none.
        if ((listener != null) && (viewHolderJavaLangObjectNull)) {

            int viewHolderAdapterPosition = 0;

            viewHolderAdapterPosition = viewHolder.getAdapterPosition();
            listener.onItemClick(viewHolder, viewHolderAdapterPosition);
        }
    }
}
