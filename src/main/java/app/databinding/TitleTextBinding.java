/*
 * Binds the text of a FontStyleUI.Title to one text view inside a ConstraintLayout root. The text
 * view is passed to the FontTitleBinding constructor, which exposes it as textView. setTitle
 * stores the title in an inherited field, raises bit 0x1 and requests a rebind. executeBindings
 * reads getTitle when the title or full-rebind bit is set and writes the result through
 * TextViewBindingAdapter.setText, or null when no title is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calnodor.art.dorreto.free.base.BR;

public class TitleTextBinding extends FontTitleBinding {
	
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	static {
		includedLayouts = null;
		viewsWithIds = null;
	}
	
	private final ConstraintLayout rootLayout;
	
	
	/**
	 * Bits are 0x1 title and 0x2 full rebind. The field is all ones until the constructor's
	 * invalidateAll sets 0x2.
	 */
	private long dirtyFlags = -1L;
	public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots: 0 is the ConstraintLayout root and 1 the AppCompatTextView handed to the
		// superclass.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
	}
	private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
			);
		this.rootLayout = ((ConstraintLayout) bindings[0]);
		this.rootLayout.setTag(null);
		// textView is the superclass field filled from bindings[1]; its binding tag is cleared
		// like the root's.
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and reset under the lock, so a setTitle call during this pass leaves
		// its bit for the next one.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.calnodor.art.dorreto.free.base.entities.ui.FontStyleUI.Title title = this.title;
		java.lang.String titleTitle = null;
		// Mask 0x3 covers both bits, so either setTitle or invalidateAll refreshes the text. With
		// a null title, the view receives null text.
		if ((dirtyFlags & 0x3L) != 0) {
			if (title != null) {
				titleTitle = title.getTitle();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
            
            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current content, avoiding needless relayout.
            TextViewBindingAdapter.setText(this.textView, titleTitle);
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x2L;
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
		// data is the only variable this layout declares; any other id returns false.
		if (BR.data == variableId) {
			setTitle((com.calnodor.art.dorreto.free.base.entities.ui.FontStyleUI.Title) variable);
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
	
	
	
	public void setTitle(@Nullable com.calnodor.art.dorreto.free.base.entities.ui.FontStyleUI.Title title) { 
		this.title = title;
		    synchronized(this) {
		            dirtyFlags |= 0x1L;
		    }
		    notifyPropertyChanged(BR.data);
		    super.requestRebind();
	}

}
