/*
 * Fills one list cell from four variables held in the superclass. The color drives the card
 * background and name, the view holder and highlight list drive the image's state style, and the
 * item listener receives clicks. Nothing is observed, so every update starts with a setter marking
 * its dirty bit and requesting a rebind. executeBindings takes and clears the bits and redraws
 * only the views whose mask matches. The card's click listener is attached on the full-invalidate
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.ElriTecUI;

import java.util.List;

import app.callback.ClickHandler;
import app.binding.BindingAdapters;
import app.visibility.VisibilityMode;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one ElriTecUI.Color item: card color, name, highlight state by adapter position, and
 * a click forwarded to the item listener.
 */
public class ColorItemBinding8 extends ColorItemBinding7 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final CardView cardView;
    private final AppCompatImageView colorImageView;
    private final ITextView nameView;
    // listeners
    private final View.OnClickListener clickListener;


    public ColorItemBinding8(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root, 1 the card, 2 the image and 3 the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ColorItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, which fits onFieldChange always returning false and no
        // LiveData being registered.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.colorImageView = (AppCompatImageView) bindings[2];
        this.colorImageView.setTag(null);
        this.nameView = (ITextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // This comes last, so the first pass attaches the click listener and paints color and
        // highlight from whatever setters have run by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced with 0x10, which both masks in executeBindings
                // contain, so every view is redrawn.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else if (BR.listener == variableId) {
            setItemListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.selections == variableId) {
            setHighlightIds((List<Integer>) variable);
        }
        else if (BR.data == variableId) {
            setColor((ElriTecUI.Color) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(ElriTecUI.Color Color) {
        this.color = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewHolder(IViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x1 is in the position mask 0x15, so a new holder re-reads its adapter position
            // and reapplies the highlight style.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setItemListener(OnItemRecyclerViewListener ItemListener) {
        this.listener = ItemListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask. onClick reads the listener at click time, so no view
            // needs redrawing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setHighlightIds(List<Integer> HighlightIds) {
        this.indices = HighlightIds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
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
        RecyclerView.ViewHolder viewHolder = mViewHolder;
        List<Integer> highlightIds = indices;
        ElriTecUI.Color color = this.color;
        // For example, setHighlightIds alone leaves dirty 0x4. 0x4 & 0x15 = 0x4, so the highlight
        // style is reapplied, while 0x4 & 0x18 = 0 leaves card color and name as they were.
        long positionFlags = dirtyFlags & 0x15L;
        int colorValueColor = 0;
        // The adapter position is read only when the highlight will be redrawn and a holder
        // exists. Otherwise it is 0 and goes unused.
        int viewHolderGetAdapterPosition = positionFlags != 0 && viewHolder != null ? viewHolder.getAdapterPosition() : 0;
        long colorFlags = dirtyFlags & 0x18L;
        String colorName;
        // If the color bit is set but there is no color object, the card background is set to
        // color int 0 and the name text to null.
        if (colorFlags != 0 && color != null) {
            // read color.name
            colorName = color.getName();
            // read color.valueColor
            colorValueColor = color.getValueColor();
        } else {
            colorName = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if (colorFlags != 0) {
                this.cardView.setCardBackgroundColor(colorValueColor);
                TextViewBindingAdapter.setText(this.nameView, colorName);
        }
        if (positionFlags != 0) {
                BindingAdapters.applyStateStyle(this.colorImageView, viewHolderGetAdapterPosition, highlightIds, VisibilityMode.CHANGE_VISIBLE);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        RecyclerView.ViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // itemListener
        OnItemRecyclerViewListener itemListener = listener;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;

        // The click reaches the listener only when both listener and holder are set. The position
        // is read at click time, so it reflects moves since the item was bound.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (itemListenerJavaLangObjectNull) {
            if (viewHolderJavaLangObjectNull) {
                itemListener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): itemListener
        flag 2 (0x4L): highlightIds
        flag 3 (0x8L): color
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
