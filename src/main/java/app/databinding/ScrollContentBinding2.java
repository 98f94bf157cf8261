/*
 * Binds a scrolling content screen. Its subtitle view is shown or hidden from the view model's
 * loading live data and calls the presenter when clicked. Setting the view model marks a flag.
 * executeBindings then reads the loading live data and registers it in observable slot 0, so later
 * value changes come back through onFieldChange. It then sets the subtitle visibility from the
 * current value. The presenter is read only when a click arrives, so setting it needs no view
 * work. Flag bits change only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.brasario.BrasaRioViewModel;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class ScrollContentBinding2 extends ListTextBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Views without a binding tag are found by id and put at slots 2 to 4. Slots 0 and 1 hold
        // the tagged views that the constructor reads.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.containerSubtitle, 2);
        viewsWithIds.put(R.id.spanTitle, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ScrollContentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ScrollContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used here only for the loading live data.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ITextView) bindings[3]
            , (com.base.view.textview.ITextView) bindings[1]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both mask 11 and mask 8, so the next pass both attaches the click
                // listener and sets the visibility.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id, with the presenter arriving under BR.listener. A wrong-typed value
        // makes the cast throw ClassCastException, and an unknown id returns false.
        if (BR.vm == variableId) {
            setViewModel((BrasaRioViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setPresenter((app.brasario.TextColorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BrasaRioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(@Nullable app.brasario.TextColorFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in neither mask of executeBindings. onClick reads mPresenter directly, so no
            // view changes here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks the loading bit and returns true, which makes the library schedule a
     * rebind. Any other id is ignored.
     */
    private boolean onLiveDataChanged(com.base.livedata.ILiveData<Boolean> loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((com.base.livedata.ILiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData loadingGetValue = null;
        java.lang.Boolean loadingGetValueGetValue = null;
        boolean loadingValueIsNull = false;
        boolean subtitleVisible = false;
        app.brasario.BrasaRioViewModel viewModel = mViewModel;

        // 11 is 0xb: the loading value (0x1), the view model (0x2) and invalidate-all (0x8).
        // Example: a new loading value sets only 0x1, so the value is read again and the
        // visibility updated. 0x1 & 8 is zero, so the click listener is left as attached.
        if ((dirtyFlags & 11) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    loadingGetValue = viewModel.isLoading();
                }
                // Called even with null. A cleared or replaced view model therefore stops the old
                // live data from triggering this binding.
                updateLiveDataRegistration(0, loadingGetValue);


                if (loadingGetValue != null) {
                    // read viewModel.loading.value
                    loadingGetValueGetValue = (java.lang.Boolean) loadingGetValue.getValue();
                }

                // viewModel.loading.value == null
                loadingValueIsNull = loadingGetValueGetValue == null;
            if((dirtyFlags & 11) != 0) {
                if(loadingValueIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // a missing value keeps the subtitle hidden
        if ((dirtyFlags & 11) != 0 && !loadingValueIsNull) {
            // Unboxing is reached only for a non-null value, so a null loading value never throws
            // here.
            subtitleVisible = loadingGetValueGetValue;
        }
        if ((dirtyFlags & 8) != 0) {

            // The listener is fixed, so it is attached only on the invalidate-all pass.
            this.subtitleView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 11) != 0) {

            // Passes the computed visibility with null as the third argument. It is false when the
            // view model, its live data or the value is missing.
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.subtitleView, subtitleVisible, null);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        app.brasario.TextColorFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, a click does nothing. The source id is not checked.
        if (presenterJavaLangObjectNull) {



            presenter.enablePrepared();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.loading.value != null
        flag 5 (0x20L): viewModel.loading.value == null
    flag mapping end*/
}
