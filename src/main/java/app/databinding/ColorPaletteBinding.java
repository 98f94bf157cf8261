/*
 * Binds the palette layout. The constructor finds five views through the id table, passes three of
 * them to the parent binding and keeps the scroll view and card itself. It then invalidates, so
 * the first executeBindings attaches the card's click callback. Only the click-handler variable
 * has any effect, and it is read at click time; mDirtyFlags, guarded by synchronized(this),
 * records what still needs binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.calnodor.art.dorreto.free.base.BR;

public class ColorPaletteBinding extends CustomColorPaletteBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each layout id to its slot in the bindings array: slots 2 to 4 hold the add-palette
     * layout, editor and recycler view, and slots 0 and 1 hold the scroll view and card.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_add_palette, 2);
        sViewsWithIds.put(R.id.editor, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    private final androidx.cardview.widget.CardView cardView;
    // click listeners
    private final android.view.View.OnClickListener mCallback11;

    private long mDirtyFlags = -1L;

    public ColorPaletteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ColorPaletteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calnodor.art.dorreto.free.base.view.CreateCustomColorPaletteView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings tests, so the card listener is set on
                // the first pass and again after each invalidateAll.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm and listener; a value of the wrong class for
        // either id throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setViewModel((textcolor.TextColorViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setClickHandler((textcolor.TextColorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(textcolor.TextColorViewModel ViewModel) {
        // Stores the view model without a dirty bit or a rebind request, because nothing in
        // executeBindings reads it.
        this.paletteEditor = ViewModel;
    }
    public void setClickHandler(textcolor.TextColorFragment ClickHandler) {
        this.paletteModel = ClickHandler;
        synchronized(this) {
            // Bit 0x2 keeps hasPendingBindings true until the next executeBindings, although no
            // view depends on it; the new handler is simply read on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits set afterwards by another
            // thread wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean paletteModelJavaLangObjectNull = false;
        // Copies the field once, so the null check and the call use the same fragment; with no
        // handler set, a click does nothing.
        textcolor.TextColorFragment paletteModel = this.paletteModel;

        paletteModelJavaLangObjectNull = (paletteModel) != (null);
        if (paletteModelJavaLangObjectNull) {
            paletteModel.createPalette();
        }
    }
}
