/*
 * Wires the main screen's layout views to a MainActivity so that taps on five of them reach its
 * handlers. The constructor pulls the views out of the inflated tree, builds one click wrapper per
 * tappable view and calls invalidateAll, and the next executeBindings attaches those wrappers.
 * setListener or setVariable stores the activity in mListener, and each tap is routed through
 * _internalCallbackOnClick, which reads mListener at that moment. The dirty-flag field is shared
 * between the setters and executeBindings under a lock on this object.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.ui.main.MainActivity;

public class LayoutMainBindingImpl extends LayoutMainBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Views listed here are found by resource id rather than by binding tag; each gets the
		// slot index beside it in the array that mapBindings returns, so slots 7 to 12 must stay
		// below the 13 slots passed in the constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imLogo, 7);
		sViewsWithIds.put(R.id.createIcon, 8);
		sViewsWithIds.put(R.id.galleryIcon, 9);
		sViewsWithIds.put(R.id.folderIcon, 10);
		sViewsWithIds.put(R.id.folderText, 11);
		sViewsWithIds.put(R.id.guidelineCenter, 12);
	}

	/**
	 * Slot 2 of the bindings array; the base class has no field for it, so this class keeps it and
	 * gives it the settings tap.
	 */
	private final ImageView boundImage;
	@Nullable
	private final View.OnClickListener folderClickListener;
	@Nullable
	private final View.OnClickListener createClickListener;
	@Nullable
	private final View.OnClickListener galleryClickListener;
	@Nullable
	private final View.OnClickListener menuClickListener;
	@Nullable
	private final View.OnClickListener settingClickListener;
	/**
	 * Bit 0x2 means the click wrappers still need attaching and bit 0x1 means the listener
	 * changed; the -1 start value is overwritten by invalidateAll in the constructor.
	 */
	private long mDirtyFlags = -1L;

	public LayoutMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes,
				sViewsWithIds));
	}

	private LayoutMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts must follow the base constructor's parameter order; the indices come from the
		// layout's binding tags and from sViewsWithIds.
		super(bindingComponent, root, 0
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (androidx.cardview.widget.CardView) bindings[3]
				, (android.widget.ImageView) bindings[8]
				, (androidx.cardview.widget.CardView) bindings[5]
				, (android.widget.ImageView) bindings[10]
				, (com.base.view.textview.ITextView) bindings[11]
				, (androidx.cardview.widget.CardView) bindings[4]
				, (android.widget.ImageView) bindings[9]
				, (androidx.constraintlayout.widget.Guideline) bindings[12]
				, (android.widget.ImageView) bindings[7]
				, (android.widget.ImageView) bindings[1]
				, (android.widget.LinearLayout) bindings[6]
		);
		// Drops the binding tags now that mapBindings has located these views.
		this.contentView.setTag(null);
		this.createContainer.setTag(null);
		this.folderContainer.setTag(null);
		this.galleryContainer.setTag(null);
		this.imMenu.setTag(null);
		this.llBannerMain.setTag(null);
		this.boundImage = (android.widget.ImageView) bindings[2];
		this.boundImage.setTag(null);
		// Lets this binding be looked up later from the root view.
		setRootTag(root);
		// listeners
		folderClickListener = new OnClickListener(this, 5);
		createClickListener = new OnClickListener(this, 3);
		galleryClickListener = new OnClickListener(this, 4);
		menuClickListener = new OnClickListener(this, 1);
		settingClickListener = new OnClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// A null mListener makes every case a no-op, so taps before setListener, or after it is
		// set to null, are dropped; copying the field to a local keeps one value for both the
		// check and the call.
		switch (sourceId) {
			case 1: {
				// localize variables for thread safety
				MainActivity listener = mListener;
				// listener != null
				boolean listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onMenuClicked();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				MainActivity listener = mListener;
				// listener != null
				boolean listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onSettingClicked();
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				MainActivity listener = mListener;
				// listener != null
				boolean listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onCreateClicked();
				}
				break;
			}
			case 4: {
				// localize variables for thread safety
				MainActivity listener = mListener;
				// listener != null
				boolean listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onGalleryClicked();
				}
				break;
			}
			case 5: {
				// localize variables for thread safety
				MainActivity listener = mListener;
				// listener != null
				boolean listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onFolderClicked();
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		// Snapshots and clears the flags under the lock, so a setter that runs during the view
		// work below marks a fresh pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Only 0x2 attaches the wrappers. For example, flags are 0x2 after construction and
		// setListener makes them 0x3; this pass sees 0x3 & 0x2 != 0 and attaches. A later
		// setListener leaves only 0x1, which attaches nothing, and none is needed because each tap
		// reads mListener anew.
		if ((dirtyFlags & 0x2L) != 0) {

			this.createContainer.setOnClickListener(createClickListener);
			this.folderContainer.setOnClickListener(folderClickListener);
			this.galleryContainer.setOnClickListener(galleryClickListener);
			this.imMenu.setOnClickListener(menuClickListener);
			this.boundImage.setOnClickListener(settingClickListener);
		}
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
			// Assigns rather than ORs, so a pending 0x1 is dropped; that loses nothing because 0x1
			// starts no work here.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 9 is the id setListener passes to notifyPropertyChanged. Returning false tells the
		// caller the variable isn't part of this layout.
		if (BR.listener == variableId) {
			// The cast throws ClassCastException for a non-null object that is not a MainActivity;
			// null is accepted and clears the listener.
			setListener((com.calnodor.art.dorreto.free.base.ui.main.MainActivity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setListener(@Nullable MainActivity Listener) {
		this.mListener = Listener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// Tells observers of the bindable listener property about the change, then schedules a
		// binding pass.
		notifyPropertyChanged(BR.listener);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// This layout observes no fields, matching the local field count of 0 given to the base
		// constructor.
		return false;
	}

}
