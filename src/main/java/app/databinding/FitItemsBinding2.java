/*
 * Binds a row of three FitItemView buttons: the first is marked activated when the view model's
 * current effect is BLUR and the third when it is MOSAIC, and each button's click calls a
 * presenter action. The effect is a LiveData watched as local field 0, so a change to it sets bit
 * 0 through onFieldChange and triggers a rebind. Setting the view model sets bit 1, which makes
 * executeBindings read and register that LiveData again. The presenter bit feeds no view, because
 * onClick reads the presenter at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import com.calnodor.art.dorreto.free.base.BR;
import l6.CyreDorFragment;
import l6.CyreDorViewModel;
import app.callback.ClickHandler;
import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.fit.FitItemView;

public class FitItemsBinding2 extends FitItemsBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        // Views that have ids but no binding expressions are placed into fixed slots: scroll_view
        // at 4 and recycler_view at 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scroll_view, 4);
        viewIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final HorizontalScrollView scrollView;
    // values
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    // Dirty flags: bit 0 effect data, bit 1 view model, bit 2 presenter, bit 3 click listeners
    private long dirtyFlags = -1;
    public FitItemsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are the three items, and 4 and 5 are the id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private FitItemsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the effect LiveData. The root at slot 0 is kept below as a
        // HorizontalScrollView, while slot 4 is handed to the base class as a plain View.
        super(bindingComponent, root, 1
            , (FitItemView) bindings[1]
            , (FitItemView) bindings[3]
            , (FitItemView) bindings[2]
            , (RecyclerView) bindings[5]
            , (View) bindings[4]
            );
        this.itemFirst.setTag(null);
        this.itemSecond.setTag(null);
        this.itemThird.setTag(null);
        this.scrollView = (HorizontalScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 alone is part of both masks checked in executeBindings (0xb and 0x8), so it
            // forces a full rebind.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The vm id sets the view model and the listener id sets the presenter; any other id
        // returns false.
        if (BR.vm == variableId) {
            setViewModel((CyreDorViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setPresenter((CyreDorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable CyreDorFragment Presenter) {
        this.mItemViewModel = Presenter;
        synchronized(this) {
            // Bit 2 is in no mask, so changing the presenter updates no view; it only changes
            // which object the next click reaches.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CyreDorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((ILiveData<CyreDorViewModel.FitEffect>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(ILiveData<CyreDorViewModel.FitEffect> Data, int fieldId) {
        // Field id 0 sets the effect bit and returns true, which makes the library schedule a
        // rebind; other field ids are ignored.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CyreDorViewModel viewModel = mViewModel;
        // current effect value
        CyreDorViewModel.FitEffect data = null;
        LiveData<CyreDorViewModel.FitEffect> data1 = null;
        // effect == BLUR
        boolean presenterViewFirstJavaLangBoolean = false;
        // effect == MOSAIC
        boolean presenterViewSecondJavaLangBoolean = false;

        // 0xb covers the effect, view model and full-rebind bits. updateLiveDataRegistration moves
        // the observer to the current LiveData, or drops it when the view model is null, so the
        // LiveData of a replaced view model no longer drives this binding.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                data1 = viewModel.getEffect();
            }
            updateLiveDataRegistration(0, data1);
            if (data1 != null) {
                data = data1.getValue();
            }
            // A null view model or an empty LiveData leaves data null, so both flags are false.
            // Example: effect MOSAIC gives false for the first item and true for the third; the
            // second item has no activated binding.
            presenterViewFirstJavaLangBoolean = data == CyreDorViewModel.FitEffect.BLUR;
            presenterViewSecondJavaLangBoolean = data == CyreDorViewModel.FitEffect.MOSAIC;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.bindActivated(this.itemFirst, presenterViewFirstJavaLangBoolean);
            BindingAdapters.bindActivated(this.itemThird, presenterViewSecondJavaLangBoolean);
        }
        // The handlers never change, so they are attached only on a full rebind: id 1 on the first
        // item, 3 on the second and 2 on the third.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemFirst.setOnClickListener(this.mCallback4);
            this.itemSecond.setOnClickListener(this.mCallback5);
            this.itemThird.setOnClickListener(this.mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the presenter at click time and does nothing when it is null. Id 2
        // (third item) applies mosaic, id 1 (first item) applies blur, and id 3 (second item)
        // picks an image.
        switch(sourceId) {
            case 2: {
                boolean viewModelCountMosaic = false;
                // presenter
                CyreDorFragment viewModel = this.mItemViewModel;
                // presenter != null
                viewModelCountMosaic = (viewModel) != (null);
                if (viewModelCountMosaic) {
                    viewModel.applyMosaic();
                }
                break;
            }
            case 1: {
                boolean viewModelApplyBlur = false;
                // presenter
                CyreDorFragment viewModel = this.mItemViewModel;
                // presenter != null
                viewModelApplyBlur = (viewModel) != (null);
                if (viewModelApplyBlur) {
                    viewModel.applyBlur();
                }
                break;
            }
            case 3: {
                boolean viewModelPickImage = false;
                // presenter
                CyreDorFragment viewModel = this.mItemViewModel;
                // presenter != null
                viewModelPickImage = (viewModel) != (null);
                if (viewModelPickImage) {
                    viewModel.pickImage();
                }
                break;
            }
        }
    }
}
