/*
 * Binds a panel with a title view and a recycler view. The title is visible only while the view
 * model's loading LiveData holds true, and clicking it calls onLayoutReady on the
 * ColorPaletteFragment. The view model arrives through setStateViewModel (bit 0x2) and the
 * fragment through setViewModel (bit 0x4); invalidateAll sets 0x8. The loading LiveData is
 * registered as local field 0, so its changes reach onFieldChange, set 0x1 and trigger a rebind.
 * executeBindings rereads the value and updates visibility when any bit in mask 0xb is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;
import android.view.View;

import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;

import app.colorpalette.ColorPaletteFragment;
import app.colorpalette.ColorPaletteViewModel;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class ItemCheckBinding extends PanelBinding implements app.callback.ClickHandler.ClickCallback {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the recycler view is found by id, in slot 2; the container (0) and title (1) come from
     * binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final android.view.View.OnClickListener
            titleClickListener;
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    public ItemCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewsWithIds));
    }

    private ItemCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the observed loading LiveData.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.base.view.textview.ITextView) bindings[1]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);

        // listeners
        titleClickListener = new app.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit. It alone attaches the title listener, and because
            // it is part of mask 0xb it also forces a visibility update.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setStateViewModel((ColorPaletteViewModel) variable);
        } else if (BR.listener == variableId) {
            setViewModel((ColorPaletteFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ColorPaletteFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies outside both 0xb and 0x8, so a new fragment causes a rebind that changes no
            // view; the fragment is used only at click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setStateViewModel(ColorPaletteViewModel stateViewModel) {
        this.stateViewModel = stateViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange when the registered loading LiveData changes; returning true
     * asks for a rebind, which then sees bit 0x1.
     */
    private boolean onValueChanged(ILiveData<Boolean> stateViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the loading LiveData registered in executeBindings; other
                // indexes are ignored.
                return onValueChanged((ILiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel
        ColorPaletteFragment viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // viewModel.onLayoutReady()
            viewModel.onLayoutReady();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // stateViewModel
        ColorPaletteViewModel stateViewModel = this.stateViewModel;
        // stateViewModel.loading.getValue(), false while it is null
        boolean titleVisible = false;
        // stateViewModel.loading
        MutableLiveData stateViewModelLoading = null;
        // stateViewModel.loading.getValue()
        Boolean stateViewModelLoadingValue = null;

        // Mask 0xb is 0x8 | 0x2 | 0x1, so a full invalidation, a new view model or a changed
        // loading value each reread the LiveData; 0x4 alone does not.
        if ((dirtyFlags & 0xbL) != 0) {

            if (stateViewModel != null) {
                // read stateViewModel.loading
                stateViewModelLoading = stateViewModel.getLoadingState();
            }
            // Registered on every pass, so the binding observes the current view model's LiveData;
            // passing null when there is no view model drops the earlier observer.
            updateLiveDataRegistration(0, stateViewModelLoading);


            if (stateViewModelLoading != null) {
                // read stateViewModel.loading.getValue()
                stateViewModelLoadingValue = (Boolean) stateViewModelLoading.getValue();
            }

            boolean loadingValueNull = (stateViewModelLoadingValue) == (null);
            if ((dirtyFlags & 0xbL) != 0) {
                if (loadingValueNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // For example, loading null gives false (hidden), true shows the title, and false
                // hides it; the null check avoids unboxing a null Boolean.
                titleVisible = loadingValueNull ? false : stateViewModelLoadingValue;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleView.setOnClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewExtensionsKt.setVisibilityView(this.titleView, titleVisible, null);
        }
    }
}
