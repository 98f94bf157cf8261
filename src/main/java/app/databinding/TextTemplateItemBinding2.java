/*
 * Binds one text-template list item: it loads a preview image, styles a selection icon and an
 * overlay view against the list of selected positions, and forwards card clicks to an item
 * listener. Four setters store the holder, listener, selected indices and TextTemplateUI.Item in
 * fields inherited from TextTemplateItemBinding. Each setter raises its own dirty bit and requests
 * a rebind. executeBindings masks those bits so only work that depends on changed inputs runs: a
 * new item reloads the image, while a new holder or selection list restyles the two state views.
 * Clicks are resolved at click time from the current listener and holder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import app.binding.BindingAdapters;
import app.visibility.VisibilityMode;
import app.callback.ClickHandler;

public class TextTemplateItemBinding2 extends TextTemplateItemBinding implements ClickHandler.ClickCallback {
	
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	static {
		includedLayouts = null;
		viewsWithIds = null;
	}
	
	private final FitCardView cardView;
	private final View clickTarget;
	private final View.OnClickListener clickListener;
	private final AppCompatImageView previewImage;
	private final AppCompatImageView selectedIcon;
	
	
	/**
	 * Bits are 0x1 holder, 0x2 listener, 0x4 selected indices, 0x8 item and 0x10 full rebind. The
	 * field is all ones until the constructor's invalidateAll sets 0x10.
	 */
	private long dirtyFlags = -1L;
	public TextTemplateItemBinding2(DataBindingComponent bindingComponent, View root) {
		// Four slots: 0 is the FitCardView, 1 the preview image, 2 the selection icon and 3 the
		// overlay view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
	}
	private TextTemplateItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.cardView = ((FitCardView) bindings[0]);
		this.cardView.setTag(null);
		this.clickTarget = ((View) bindings[3]);
		this.clickTarget.setTag(null);
		this.previewImage = ((androidx.appcompat.widget.AppCompatImageView) bindings[1]);
		this.previewImage.setTag(null);
		this.selectedIcon = ((androidx.appcompat.widget.AppCompatImageView) bindings[2]);
		this.selectedIcon.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickHandler(this, 1);
		// Requests the first full pass, which attaches the click listener, loads the image and
		// applies the selection style.
		invalidateAll();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and reset under the lock, so setters racing with this pass leave their
		// bits for the next one.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// The fields are copied into locals so the whole pass works from one consistent set of
		// inputs.
		androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.viewHolder;
		java.util.List<java.lang.Integer> selectedIndexes = this.indices;
		com.calnodor.art.dorreto.free.base.entities.ui.TextTemplateUI.Item item = this.item;
		java.lang.String itemPreviewImageFilePath = null;
		int viewHolderAdapterPosition = 0;

		// Mask 0x15 covers holder, indices or full rebind. With no holder the position falls back
		// to 0, so styling then checks position 0 against the selection list.
		viewHolderAdapterPosition = (((dirtyFlags & 0x15L) != 0) && (viewHolder != null)) ? viewHolder
				.getAdapterPosition() : 0;
		// Mask 0x18 covers item or full rebind. A null item yields a null path, which is still
		// handed to loadImage.
		itemPreviewImageFilePath = (((dirtyFlags & 0x18L) != 0) && (item != null)) ? item.getPreviewImageFilePath()
				: null;
		// Only a full rebind attaches the listener, and it goes on the card. The listener bit 0x2
		// matches none of the masks because onClick reads the listener when a click happens.
		if ((dirtyFlags & 0x10L) != 0) {

			this.cardView.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x18L) != 0) {

			com.base.extensions.ImageExtensionsKt.loadImage(this.previewImage, itemPreviewImageFilePath);
		}
		// Worked case: setIndices alone leaves 0x4. Since 0x4 & 0x15 is nonzero, both state views
		// are restyled; since 0x4 & 0x18 is zero, the image is not reloaded.
		if ((dirtyFlags & 0x15L) != 0) {

			BindingAdapters.applyStateStyle(this.selectedIcon, viewHolderAdapterPosition, selectedIndexes,
					VisibilityMode.CHANGE_VISIBLE);
			BindingAdapters.applyStateStyle(this.clickTarget, viewHolderAdapterPosition, selectedIndexes,
					VisibilityMode.CHANGE_VISIBLE);
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x10L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Returns false for variable ids the layout does not declare. The casts throw
		// ClassCastException on a wrongly typed value.
		if (BR.holder == variableId) {
			setViewHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
		}
		else if (BR.listener == variableId) {
			setListener((com.base.listener.OnItemRecyclerViewListener) variable);
		}
		else if (BR.selections == variableId) {
			setIndices((java.util.List<java.lang.Integer>) variable);
		}
		else if (BR.data == variableId) {
			setItem((com.calnodor.art.dorreto.free.base.entities.ui.TextTemplateUI.Item) variable);
		}
		else { 
			variableSet = false; 
		}
		return variableSet;
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) { 
			default: 
				return false;
		}
	}
	
	
	
	public void setItem(@Nullable com.calnodor.art.dorreto.free.base.entities.ui.TextTemplateUI.Item Item) { 
		this.item = Item;
		    synchronized(this) {
		            dirtyFlags |= 0x8L;
		    }
		    notifyPropertyChanged(BR.data);
		    super.requestRebind();
	}
	/**
	 * Raises bit 0x1, so the next pass recomputes the adapter position and restyles both state
	 * views.
	 */
	public void setViewHolder(@Nullable IViewHolder viewHolder) { 
		this.viewHolder = viewHolder;
		    synchronized(this) {
		            dirtyFlags |= 0x1L;
		    }
		    notifyPropertyChanged(BR.holder);
		    super.requestRebind();
	}
	
	// callbacks
	@Override
	public final void onClick(int arg0, View arg1) {
		// localize variables for thread safety
        com.base.listener.OnItemRecyclerViewListener listener = this.listener;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.viewHolder;
        int viewholderGetAdapterPosition = 0;
        
        if (listener != null && viewHolder != null) {
            // This may be RecyclerView.NO_POSITION (-1) if the holder no longer maps to an item;
            // it is forwarded unchanged.
            viewholderGetAdapterPosition = viewHolder.getAdapterPosition();
            listener.onItemClick(viewHolder, viewholderGetAdapterPosition);
        }
	}

	public void setListener(@Nullable com.base.listener.OnItemRecyclerViewListener listener) { 
		this.listener = listener;
		    synchronized(this) {
		            dirtyFlags |= 0x2L;
		    }
		    notifyPropertyChanged(BR.listener);
		    super.requestRebind();
	}

	/**
	 * Raises bit 0x4 so the next pass restyles the selection views. Only the list reference is
	 * stored, so editing the list in place shows only after another setIndices or invalidateAll
	 * call.
	 */
	public void setIndices(@Nullable java.util.List<java.lang.Integer> indices) { 
		this.indices = indices;
		    synchronized(this) {
		            dirtyFlags |= 0x4L;
		    }
		    notifyPropertyChanged(BR.selections);
		    super.requestRebind();
	}

}
