/*
 * Binds a menu of four ItemView entries inside a NestedScrollView and sends each entry's click to
 * a different ItemActions method. Four ClickHandler objects carry source ids 1 to 4;
 * executeBindings attaches them on a full rebind, and onClick switches on the id to call the
 * matching method on the callback held in mShapeHandler. The callback is read at click time, so it
 * can be set or replaced after binding without another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.ItemView;

import app.callback.ClickHandler;
import app.item.ItemActions;
import app.item.ItemHandler;

public class ItemsMenuBinding extends ItemPanelBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final ItemView itemFirst;
    @NonNull
    private final ItemView itemSecond;
    @NonNull
    private final ItemView itemThird;
    // 0x2: callback set, 0x4: full rebind
    private long mDirtyFlags = -1L;
    private final View.OnClickListener clickHandlerTwo;
    private final View.OnClickListener clickHandlerThree;
    private final View.OnClickListener clickHandlerOne;
    private final View.OnClickListener clickHandlerFour;

    public ItemsMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views: the scroll view at 0 and the four entries at 1 to 4; index 2 goes to
        // the inherited itemView field and index 0 to scrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private ItemsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemView) bindings[2]
            , (NestedScrollView) bindings[0]
            );
        // The mapping tags are cleared on the two inherited views as well as on the three held
        // here.
        this.itemView.setTag(null);
        this.scrollView.setTag(null);
        this.itemFirst = (ItemView) bindings[1];
        this.itemFirst.setTag(null);
        this.itemSecond = (ItemView) bindings[3];
        this.itemSecond.setTag(null);
        this.itemThird = (ItemView) bindings[4];
        this.itemThird.setTag(null);
        setRootTag(root);
        // Each handler's id selects one case in onClick.
        clickHandlerTwo = new ClickHandler(this, 2);
        clickHandlerThree = new ClickHandler(this, 3);
        clickHandlerOne = new ClickHandler(this, 1);
        clickHandlerFour = new ClickHandler(this, 4);
        // Starts from a full rebind so the first pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setItemModel((ItemHandler) variable);
        }
        else if (BR.listener == variableId) {
            setItemCallback((ItemActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind, but executeBindings tests only 0x4, so that pass changes
     * no view; the new callback still takes effect because onClick reads the field directly.
     */
    public void setItemCallback(@Nullable ItemActions ItemCallback) {
        this.mShapeHandler = ItemCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Stores the handler without setting a dirty bit or requesting a rebind, as no binding here
     * reads it.
     */
    public void setItemModel(@Nullable ItemHandler ItemModel) {
        this.itemHandler = ItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each handler id follows the view's mapping index: itemFirst at 1 gets id 1, itemView at
        // 2 gets id 2, itemSecond at 3 gets id 3 and itemThird at 4 gets id 4. So a click on
        // itemView calls onSecondItemClick and a click on itemSecond calls onThirdItemClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemFirst.setOnClickListener(this.clickHandlerOne);
            this.itemSecond.setOnClickListener(this.clickHandlerThree);
            this.itemThird.setOnClickListener(this.clickHandlerFour);
            this.itemView.setOnClickListener(this.clickHandlerTwo);
        }
    }

    /**
     * An id outside 1 to 4 matches no case and does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A null callback makes each case a no-op.
                ItemActions shapeHandler = mShapeHandler;

                boolean shapeHandlerJavaLangObjectNull = false;

                shapeHandlerJavaLangObjectNull = (shapeHandler) != (null);
                if (shapeHandlerJavaLangObjectNull) {
                    shapeHandler.onFirstItemClick();
                }
                break;
            }
            case 2: {
                ItemActions shapeHandler = mShapeHandler;

                boolean shapeHandlerJavaLangObjectNull = false;

                shapeHandlerJavaLangObjectNull = (shapeHandler) != (null);
                if (shapeHandlerJavaLangObjectNull) {
                    shapeHandler.onSecondItemClick();
                }
                break;
            }
            case 3: {
                ItemActions shapeHandler = mShapeHandler;

                boolean shapeHandlerJavaLangObjectNull = false;

                shapeHandlerJavaLangObjectNull = (shapeHandler) != (null);
                if (shapeHandlerJavaLangObjectNull) {
                    shapeHandler.onThirdItemClick();
                }
                break;
            }
            case 4: {
                ItemActions shapeHandler = mShapeHandler;

                boolean shapeHandlerJavaLangObjectNull = false;

                shapeHandlerJavaLangObjectNull = (shapeHandler) != (null);
                if (shapeHandlerJavaLangObjectNull) {
                    shapeHandler.onFourthItemClick();
                }
                break;
            }
        }
    }
}
