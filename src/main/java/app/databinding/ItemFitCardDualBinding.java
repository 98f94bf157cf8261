/*
 * Concrete list-item binding with two views: a FitCardView root and a second view that receives
 * the click listener. The setters store the item listener and view holder in fields inherited from
 * ListItemBinding, using itemListener for the listener, and raise bits 0x1 and 0x2.
 * executeBindings reacts only to 0x4, which invalidateAll sets, so the listener is attached once
 * on the first pass. Clicks on the second view reach onClick, which reports the holder's current
 * adapter position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import app.callback.ClickHandler;

public class ItemFitCardDualBinding extends ListItemBinding implements ClickHandler.ClickCallback {
	
	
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
	
	
	/**
	 * Bits are 0x1 listener, 0x2 holder and 0x4 full rebind. The field is all ones until the
	 * constructor's invalidateAll replaces it with 0x4.
	 */
	private long dirtyFlags = -1L;
	public ItemFitCardDualBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots: index 0 is the FitCardView and index 1 is the view that takes clicks.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
	}
	private ItemFitCardDualBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.cardView = ((FitCardView) bindings[0]);
		this.cardView.setTag(null);
		this.clickTarget = ((View) bindings[1]);
		// Clears the tags that mapBindings used to locate both views.
		this.clickTarget.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Flags are read and reset atomically under the lock, so bits set by a concurrent setter
		// after this point survive for the next pass.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Worked case: after construction the flags are 0x4, so the click target gets the
		// listener. A later setListener leaves 0x1, which fails this test and changes no view.
		if ((dirtyFlags & 0x4L) != 0) {
            
            
            this.clickTarget.setOnClickListener(this.clickListener);
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x4L;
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
		// Unknown ids return false so the caller can tell this layout does not declare the
		// variable; a wrongly typed value throws ClassCastException.
		if (BR.listener == variableId) {
			setListener((com.base.listener.OnItemRecyclerViewListener) variable);
		}
		else if (BR.holder == variableId) {
			setViewHolder((com.base.adapter.recyclerview.viewholder.IBindingViewHolder) variable);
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
	
	
	
	public void setViewHolder(@Nullable IBindingViewHolder viewHolder) { 
		this.viewHolder = viewHolder;
		    synchronized(this) {
		            dirtyFlags |= 0x2L;
		    }
		    notifyPropertyChanged(BR.holder);
		    super.requestRebind();
	}
	
	// callbacks
	@Override
	public final void onClick(int arg0, View arg1) {
		// localize variables for thread safety
        com.base.listener.OnItemRecyclerViewListener listener = this.itemListener;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.viewHolder;
        int viewholderGetAdapterPosition = 0;
        
        if (listener != null && viewHolder != null) {
            // The position may be RecyclerView.NO_POSITION (-1) if the holder no longer maps to an
            // item; it is forwarded as is.
            viewholderGetAdapterPosition = viewHolder.getAdapterPosition();
            listener.onItemClick(viewHolder, viewholderGetAdapterPosition);
        }
	}

	public void setListener(@Nullable com.base.listener.OnItemRecyclerViewListener listener) { 
		// Writes the inherited itemListener field, which is the one onClick reads.
		this.itemListener = listener;
		    synchronized(this) {
		            dirtyFlags |= 0x1L;
		    }
		    notifyPropertyChanged(BR.listener);
		    super.requestRebind();
	}
}
