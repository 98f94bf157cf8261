/*
 * Binds one sticker layer row in a RecyclerView: a container, a selection shadow, a text label, a
 * sticker preview and three icons held by the base class. Setters for the callback, selected
 * positions, sticker item and view holder store their value and set a dirty bit. executeBindings
 * takes a snapshot of the bits and redraws only what they touch. Icon states, label and preview
 * come from the sticker, and the shadow comes from the holder's position against the selected
 * list. Clicks and touches come back through ClickHandler and TouchHandler with source ids 1 to 4,
 * and onClick and onTouch forward them to the callback together with the holder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.StickerLayerUI;
import com.calnodor.art.dorreto.free.base.view.StickerPreviewView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.callback.TouchHandler;
import app.visibility.VisibilityMode;
import app.presenter.sticker.StickerItemListener;
import app.editor.render.StickerMatrixFactory;
import com.xiaopo.flying.sticker.Sticker;

import java.util.List;

public class StickerLayerItemBinding extends AbstractStickerItemBinding implements ClickHandler.ClickCallback, TouchHandler.TouchCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 callback, 0x2 selected positions, 0x4 sticker, 0x8 view holder, 0x10 full refresh.
     * The starting -1 is replaced by 0x10 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final View shadow;
    @NonNull
    private final ITextView label;
    @NonNull
    private final View.OnClickListener itemClickListener;
    @NonNull
    private final View.OnTouchListener touchListener;
    @NonNull
    private final View.OnClickListener editClickListener;
    @NonNull
    private final View.OnClickListener actionClickListener;

    public StickerLayerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views are mapped: 0 container, 1 shadow, 2 preview, 3 label, and 4 to 6 the
        // three icons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StickerLayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives indices 6, 5, 4 and 2 and exposes them as its icon and preview
        // fields, whose tags are cleared just below.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (StickerPreviewView) bindings[2]);
        this.frontIcon.setTag(null);
        this.backIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.shadow = (View) bindings[1];
        this.shadow.setTag(null);
        this.label = (ITextView) bindings[3];
        this.label.setTag(null);
        this.preview.setTag(null);
        setRootTag(root);

        // Source ids: 1 row click on the container, 2 delete icon, 3 back icon, 4 touch on the
        // front icon. The cases in onClick and the handling in onTouch rely on this numbering.
        this.editClickListener = new ClickHandler(this, 3);

        this.itemClickListener = new ClickHandler(this, 1);

        this.touchListener = new TouchHandler(this, 4);

        this.actionClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {

        switch (sourceId) {
            // Row click: forwarded only when both callback and holder are set, with the holder's
            // position read at click time.
            case 1: {


                OnItemRecyclerViewListener localListener = callback;


                RecyclerView.ViewHolder localViewHolder = this.viewHolder;

                if (localListener != null && localViewHolder != null) {
                    localListener.onItemClick(localViewHolder, localViewHolder.getAdapterPosition());
                }

                break;
            }
            // Delete icon: reported as onLockClick, with the holder passed even when it is null.
            case 2: {


                StickerItemListener localCallback = callback;


                IViewHolder localViewHolder = this.viewHolder;

                if (localCallback != null) {
                    localCallback.onLockClick(view, localViewHolder);
                }


                break;
            }
            // Back icon: reported as onVisibilityClick. This icon's activated state follows the
            // sticker's isVisible.
            case 3: {


                StickerItemListener localCallback = callback;


                IViewHolder localViewHolder = this.viewHolder;

                if (localCallback != null) {
                    localCallback.onVisibilityClick(view, localViewHolder);
                }

                break;
            }
        }
    }

    @Override
    public final boolean onTouch(int sourceId, View view, MotionEvent motionEvent) {


        StickerItemListener localCallback = callback;


        IViewHolder localViewHolder = this.viewHolder;


        // Stays false when no callback is set, so the touch is reported as not handled.
        Boolean result = false;


        if (localCallback != null) {

            // The callback's answer is returned unchanged.
            result = localCallback.onDragTouch(motionEvent, localViewHolder);
        }


        return result;
    }


    public void setSticker(@Nullable StickerLayerUI.Item sticker) {
        this.item = sticker;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setCallback(@Nullable StickerItemListener callback) {
        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        List<Integer> localPositions = this.positions;


        StickerLayerUI.Item localStickerLayer = this.item;


        RecyclerView.ViewHolder localViewHolder = this.viewHolder;


        int localAdapterPositionViewHolder = 0;


        boolean localFavorite = false;


        Sticker localData = null;


        boolean localEditable = false;


        String data = null;

        // 0x1a covers holder, selections or full refresh, the inputs of the shadow style. Example:
        // setViewHolder alone leaves 0x8, and 0x8 & 0x1a is nonzero, so the position is read
        // again.
        if ((dirtyFlags & 0x1aL) != 0L) {
            if (localViewHolder != null) {
                localAdapterPositionViewHolder = localViewHolder.getAdapterPosition();
            }
        }

        // 0x14 covers sticker or full refresh. A new callback (0x1) changes no view, since the
        // handlers read callback when an event arrives.
        if ((dirtyFlags & 0x14L) != 0L) {

            // A null item, retriever or sticker leaves localData null, so both booleans keep their
            // false defaults before the inversion below.
            if (localStickerLayer != null) {
                StickerLayerUI.StickerRetriever loc = localStickerLayer.getRetriever();
                localData = loc != null ? loc.getSticker() : null;
            }


            if (localData != null) {
                localFavorite = localData.isLocked();
            }
            if (localData != null) {
                localEditable = localData.isVisible();
            }


            // The delete icon is activated when the sticker is not locked. Example: locked true
            // gives false. With no sticker, the false default becomes true.
            localFavorite = !localFavorite;

            // Called with the sticker even when it is null.
            data = StickerMatrixFactory.getStickerLabel(localData);
        }

        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setTouchListener(this.frontIcon, this.touchListener);
            this.backIcon.setOnClickListener(this.editClickListener);
            this.deleteIcon.setOnClickListener(this.actionClickListener);
            this.container.setOnClickListener(this.itemClickListener);
        }

        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.bindActivated(this.backIcon, localEditable);
            BindingAdapters.bindActivated(this.deleteIcon, localFavorite);
            TextViewBindingAdapter.setText(this.label, data);
            BindingAdapters.bindSticker(this.preview, localData);
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // Styles the shadow from this row's position and the selected list, in mode
            // CHANGE_VISIBLE. A missing holder passes position 0.
            BindingAdapters.applyStateStyle(this.shadow, localAdapterPositionViewHolder, localPositions, VisibilityMode.CHANGE_VISIBLE);
        }
    }

    public void setSelectedIds(@Nullable List<Integer> selectedIds) {
        this.positions = selectedIds;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each BR id of the layout to its setter. An unknown id returns false and leaves all
        // state unchanged.
        if (BR.listener == variableId) {
            setCallback((StickerItemListener) variable);
        } else if (BR.selections == variableId) {
            setSelectedIds((List<Integer>) variable);
        } else if (BR.data == variableId) {
            setSticker((StickerLayerUI.Item) variable);
        } else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else {
            return false;
        }
        return true;
    }
}
