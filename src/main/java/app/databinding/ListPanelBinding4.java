/*
 * Binds a panel with two image buttons and a recycler list to a fragment, so that tapping either
 * image calls one of the fragment's submit methods. mapBindings fills four slots: the root and
 * both images from their binding tags, and the recycler view by its id through sViewsWithIds. The
 * constructor creates ClickHandler listeners with ids 1 and 2 and calls invalidateAll, whose 0x2
 * flag makes the first executeBindings pass attach them. onClick then uses the fragment stored by
 * setViewModel at the moment of the click.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class ListPanelBinding4 extends ImageListBinding2 implements app.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expressions, so it is found by its view id and stored
        // in slot 3 instead of by a binding tag.
        sViewsWithIds.put(R.id.recyclerViewGradient, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListPanelBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListPanelBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1 and 3 go to the superclass constructor, which keeps them in its view fields;
        // the root stays in this class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Done after super(...) returns, because the image fields belong to the superclass and are
        // only set once its constructor has run.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new app.callback.ClickHandler(this, 2);
        this.firstClickListener = new app.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings tests; the 0x1 raised by setViewModel does not
            // reattach listeners.
            mDirtyFlags = 0x2L;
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
        // BR.listener carries the fragment, which setViewModel stores as listState; any other id
        // returns false.
        if (BR.listener == variableId) {
            setViewModel((app.cyredor.CyreDorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.cyredor.CyreDorFragment ViewModel) {
        this.listState = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // imageOne gets the id-2 listener and imageTwo gets the id-1 listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageOne.setOnClickListener(this.secondClickListener);
            this.imageTwo.setOnClickListener(this.firstClickListener);
        }
    }
    @SuppressLint("RestrictedApi")
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // Id 2 (imageOne) calls submitCurrentSelection and id 1 (imageTwo) calls
        // submitPendingSelection. Each case reads the field once and does nothing while it is
        // null.
        switch(sourceId) {
            case 2: {
                // listState
                app.cyredor.CyreDorFragment listState = this.listState;
                // listState != null
                boolean listStateJavaLangObjectNull = false;


                listStateJavaLangObjectNull = (listState) != (null);
                if (listStateJavaLangObjectNull) {
                    listState.submitCurrentSelection();
                }
                break;
            }
            case 1: {
                // listState
                app.cyredor.CyreDorFragment listState = this.listState;
                // listState != null
                boolean listStateJavaLangObjectNull = false;


                listStateJavaLangObjectNull = (listState) != (null);
                if (listStateJavaLangObjectNull) {
                    listState.submitPendingSelection();
                }
                break;
            }
        }
    }
}
