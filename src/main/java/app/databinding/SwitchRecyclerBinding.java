/*
 * Binds a LinearLayout panel holding a lock switch and a RecyclerView to a StickerEditorViewModel
 * and a StickerEditorFragment presenter. A full rebind attaches one ClickHandler to the root
 * layout, and its clicks reach onClick, which calls reset on the presenter current at that moment.
 * The switch and list are only handed to the superclass here and receive no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.presenter.sticker.StickerEditorFragment;
import app.presenter.sticker.StickerEditorViewModel;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class SwitchRecyclerBinding extends SwitchListBinding implements app.callback.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchLock, 1);
        // Both views are found by id, not binding tag, and fill slots 1 and 2; the root
        // LinearLayout is slot 0.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SwitchRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwitchRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 is passed before the switch from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.ClickHandler(this, 1);
        // Sets the flags to 0x4, so the first executeBindings attaches the root listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
            || mDirtyFlags != 0
            ;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only one executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // A matched id returns true; any other id returns false, and a value of the wrong type
        // throws ClassCastException on the cast.
        if (BR.vm == variableId) {
            setViewModel((StickerEditorViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setPresenter((StickerEditorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable StickerEditorViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    public void setPresenter(@androidx.annotation.Nullable StickerEditorFragment Presenter) {
        this.callbacks = Presenter;
        synchronized(this) {
            // 0x2 marks a new presenter. executeBindings tests only 0x4, so this re-attaches
            // nothing; onClick reads callbacks at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a presenter set during this pass mark the binding
            // pending again.
            mDirtyFlags = 0;
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // The whole root layout is the click target.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        StickerEditorFragment presenter = callbacks;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Because callbacks was read once into a local, a presenter cleared on another thread
        // between the check and the call cannot cause a NullPointerException; with none set the
        // tap is ignored.
        if (presenterJavaLangObjectNull) {



            presenter.reset();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
