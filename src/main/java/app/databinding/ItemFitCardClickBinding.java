/*
 * Concrete binding for a list item whose single view is a FitCardView that reports clicks to an
 * OnItemRecyclerViewListener. The setters store the listener and view holder in fields inherited
 * from BindingItemBase and raise dirty bits. executeBindings acts only on the bit that
 * invalidateAll sets, attaching the ClickHandler on the first pass. onClick reads the current
 * listener and holder when a click happens, so later setter calls take effect without any rebind.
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

public class ItemFitCardClickBinding extends BindingItemBase implements ClickHandler.ClickCallback {
	
	
	/**
	 * Both are null because the layout has no included layouts and no extra id-only views to
	 * collect.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	static {
		includedLayouts = null;
		viewsWithIds = null;
	}
	
	private final FitCardView cardView;
	private final View.OnClickListener clickListener;
	
	
	/**
	 * Bits are 0x1 listener, 0x2 holder and 0x4 full rebind. The field starts as all ones, so
	 * hasPendingBindings reports true until the constructor's invalidateAll replaces it with 0x4.
	 */
	private long dirtyFlags = -1L;
	public ItemFitCardClickBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings is asked for one slot; index 0 holds the FitCardView.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
	}
	private ItemFitCardClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.cardView = ((FitCardView) bindings[0]);
		// Clears the binding tag that mapBindings used to locate the view.
		this.cardView.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickHandler(this, 1);
		// Schedules the first pass, which attaches the click listener.
		invalidateAll();
	}
	
	@Override
	protected void executeBindings() {
		// Flags are copied and reset under the lock, so a setter running during this pass leaves
		// its bit for the next pass instead of having it wiped.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Worked case: after construction the flags are 0x4, so the listener is attached. A later
		// setListener leaves only 0x1, which fails this test and changes no view.
		if ((dirtyFlags & 0x4L) != 0) {
            
            
            this.cardView.setOnClickListener(this.clickListener);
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
		// Unknown ids return false, telling the caller this layout does not declare the variable.
		// A value of the wrong type throws ClassCastException at the cast.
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
        com.base.listener.OnItemRecyclerViewListener listener = this.listener;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.viewHolder;
        int viewholderGetAdapterPosition = 0;
        
        if (listener != null && viewHolder != null) {
            // This can be RecyclerView.NO_POSITION (-1) when the holder no longer maps to an
            // adapter item; the value is passed on unchanged.
            viewholderGetAdapterPosition = viewHolder.getAdapterPosition();
            listener.onItemClick(viewHolder, viewholderGetAdapterPosition);
        }
	}

	public void setListener(@Nullable com.base.listener.OnItemRecyclerViewListener listener) { 
		this.listener = listener;
		    synchronized(this) {
		            dirtyFlags |= 0x1L;
		    }
		    notifyPropertyChanged(BR.listener);
		    super.requestRebind();
	}

}
