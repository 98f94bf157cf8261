/*
 * Concrete binding for the navigation drawer layout: it finds six views by their binding tags,
 * builds click wrappers for the four navigation items, and on its first binding pass attaches them
 * and hands the header drawable to loadImage. Taps come back through _internalCallbackOnClick,
 * which calls the matching MainActivity handler held in mListener. setListener and setVariable
 * update that reference and mark the binding dirty; mDirtyFlags is guarded by a lock on this
 * object and consumed by executeBindings.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.base.extensions.ImageExtensionsKt;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.ui.main.MainActivity;

public class LayoutNavigatorBindingImpl extends LayoutNavigatorBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Null means no view is looked up by id, so every slot of the six-entry array comes from a
		// binding tag.
		sViewsWithIds = null;
	}

	@Nullable
	private final View.OnClickListener shareClickListener;
	@Nullable
	private final View.OnClickListener moreClickListener;
	@Nullable
	private final View.OnClickListener removeAdsClickListener;
	@Nullable
	private final View.OnClickListener rateClickListener;
	/**
	 * Bit 0x2 means the views still need their first setup and bit 0x1 means the listener changed;
	 * invalidateAll replaces the -1 start value with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public LayoutNavigatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
				sViewsWithIds));
	}

	private LayoutNavigatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order is 0 root, 1 header, 2 remove ads, 3 rate, 4 share, 5 more apps; the casts
		// must follow the base constructor's parameter order.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[1]
				, (com.calnodor.art.dorreto.free.base.view.ItemNavigation) bindings[5]
				, (com.calnodor.art.dorreto.free.base.view.ItemNavigation) bindings[3]
				, (com.calnodor.art.dorreto.free.base.view.ItemNavigation) bindings[2]
				, (com.calnodor.art.dorreto.free.base.view.ItemNavigation) bindings[4]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
		);
		this.imHeader.setTag(null);
		this.navMoreApp.setTag(null);
		this.navRate.setTag(null);
		this.navRemoveAds.setTag(null);
		this.navShare.setTag(null);
		this.rootNav.setTag(null);
		setRootTag(root);
		// listeners
		shareClickListener = new OnClickListener(this, 3);
		moreClickListener = new OnClickListener(this, 4);
		removeAdsClickListener = new OnClickListener(this, 1);
		rateClickListener = new OnClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// Each case copies mListener once, so the null check and the call use the same reference;
		// with no listener a tap is ignored.
		switch (sourceId) {
			case 1: {
				// localize variables for thread safety
				MainActivity listener = mListener;
				// listener != null
				boolean listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onRemoveAdsClicked();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				MainActivity listener = mListener;
				// listener != null
				boolean listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onRateClicked();
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				MainActivity listener = mListener;
				// listener != null
				boolean listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onShareClicked();
				}
				break;
			}
			case 4: {
				// localize variables for thread safety
				MainActivity listener = mListener;
				// listener != null
				boolean listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onMoreClicked();
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshots and resets under the lock so flags set by setListener during this pass remain
		// for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Only bit 0x2 triggers work, so the image load and wiring happen once after
		// invalidateAll: flags of 0x3 after construction plus setListener do the work, while a
		// later 0x1 alone does none. Taps still reach a new listener because it is read per click.
		if ((dirtyFlags & 0x2L) != 0) {

			ImageExtensionsKt.loadImage(this.imHeader, R.drawable.bg_header_menu);
			this.navMoreApp.setOnClickListener(this.moreClickListener);
			this.navRate.setOnClickListener(this.rateClickListener);
			this.navRemoveAds.setOnClickListener(this.removeAdsClickListener);
			this.navShare.setOnClickListener(this.shareClickListener);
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
			// Plain assignment replaces a pending 0x1; since 0x1 starts no work here, nothing is
			// lost.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Returns false for any other id so the caller knows this layout lacks that variable; the
		// cast throws for a non-null object that is not a MainActivity.
		if (BR.listener == variableId) {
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
		// Announces the change to observers of the listener property, then schedules a binding
		// pass.
		notifyPropertyChanged(BR.listener);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, matching the local field count of 0 given to the base
		// constructor.
		return false;
	}

}
