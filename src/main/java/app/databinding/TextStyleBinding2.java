/*
 * Binds a scrollable panel of seven item views: four apply text styles and three set the text
 * alignment, all through the handler held in mTextStyleHandler. All seven click listeners are
 * attached once, on the full rebind that the constructor triggers. Each listener reads the handler
 * only when clicked, so replacing the handler later needs no view update. The sourceId carried by
 * each listener routes the click to the matching handler call in _internalCallbackOnClick.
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
import com.calnodor.art.dorreto.free.base.state.entities.StateTextAlignment;
import com.calnodor.art.dorreto.free.base.state.entities.StateTextStyle;
import com.calnodor.art.dorreto.free.base.view.ItemView;

import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import app.textstyle.ColorViewModel;
import app.textstyle.FontStyleViewModel;

public class TextStyleBinding2 extends ItemViewsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ItemView alignLeftItem;
    @NonNull
    private final ItemView alignCenterItem;
    @NonNull
    private final ItemView alignRightItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public TextStyleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots. Casting slot 0 to NestedScrollView requires the layout's root to be one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TextStyleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemView) bindings[1], (ItemView) bindings[2]
            , (ItemView) bindings[4], (ItemView) bindings[3]
            );
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.fourthItem.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.alignLeftItem = (ItemView) bindings[5];
        this.alignLeftItem.setTag(null);
        this.alignCenterItem = (ItemView) bindings[6];
        this.alignCenterItem.setTag(null);
        this.alignRightItem = (ItemView) bindings[7];
        this.alignRightItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // Replaces the all-ones start value with 0x4, the full-rebind bit, so the first bind
        // attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests; setTextStyleHandler raises 0x2.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setTextItemViewModel((FontStyleViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setTextStyleHandler((ColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextItemViewModel(@Nullable FontStyleViewModel ViewModel) {
        this.firstViewModel = ViewModel;
    }
    /**
     * Sets bit 0x2 and requests a rebind. executeBindings tests only 0x4, so that rebind updates
     * no view, and the new handler takes effect at the next click.
     */
    public void setTextStyleHandler(@Nullable ColorViewModel TextStyleHandler) {
        this.mTextStyleHandler = TextStyleHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // textStyleHandler != null
                boolean textStyleHandlerJavaLangObjectNull = false;
                // textStyleHandler
                ColorViewModel textStyleHandler = mTextStyleHandler;

                textStyleHandlerJavaLangObjectNull = (textStyleHandler) != (null);
                if (textStyleHandlerJavaLangObjectNull) {
                    textStyleHandler.onTextAlignmentClick(StateTextAlignment.ALIGN_LEFT);
                }
                break;
            }
            case 3: {
                // textStyleHandler != null
                boolean textStyleHandlerJavaLangObjectNull = false;
                // textStyleHandler
                ColorViewModel textStyleHandler = mTextStyleHandler;

                textStyleHandlerJavaLangObjectNull = (textStyleHandler) != (null);
                if (textStyleHandlerJavaLangObjectNull) {
                    textStyleHandler.onTextStyleClick(callbackArg_0, StateTextStyle.UnderScoreStyle);
                }
                break;
            }
            case 4: {
                // textStyleHandler != null
                boolean textStyleHandlerJavaLangObjectNull = false;
                // textStyleHandler
                ColorViewModel textStyleHandler = mTextStyleHandler;

                textStyleHandlerJavaLangObjectNull = (textStyleHandler) != (null);
                if (textStyleHandlerJavaLangObjectNull) {
                    textStyleHandler.onTextStyleClick(callbackArg_0, StateTextStyle.StrikeStyle);
                }
                break;
            }
            case 1: {
                // textStyleHandler != null
                boolean textStyleHandlerJavaLangObjectNull = false;
                // textStyleHandler
                ColorViewModel textStyleHandler = mTextStyleHandler;

                textStyleHandlerJavaLangObjectNull = (textStyleHandler) != (null);
                if (textStyleHandlerJavaLangObjectNull) {
                        textStyleHandler.onTextStyleClick(callbackArg_0, StateTextStyle.BoldStyle);
                }
                break;
            }
            case 2: {
                // textStyleHandler != null
                boolean textStyleHandlerJavaLangObjectNull = false;
                // textStyleHandler
                ColorViewModel textStyleHandler = mTextStyleHandler;

                textStyleHandlerJavaLangObjectNull = (textStyleHandler) != (null);
                if (textStyleHandlerJavaLangObjectNull) {
                        textStyleHandler.onTextStyleClick(callbackArg_0, StateTextStyle.ItalicStyle);
                }
                break;
            }
            case 6: {
                // textStyleHandler != null
                boolean textStyleHandlerJavaLangObjectNull = false;
                // textStyleHandler
                ColorViewModel textStyleHandler = mTextStyleHandler;

                textStyleHandlerJavaLangObjectNull = (textStyleHandler) != (null);
                if (textStyleHandlerJavaLangObjectNull) {
                    textStyleHandler.onTextAlignmentClick(StateTextAlignment.ALIGN_CENTER);
                }
                break;
            }
            case 7: {
                // textStyleHandler != null
                boolean textStyleHandlerJavaLangObjectNull = false;
                // textStyleHandler
                ColorViewModel textStyleHandler = mTextStyleHandler;

                textStyleHandlerJavaLangObjectNull = (textStyleHandler) != (null);
                if (textStyleHandlerJavaLangObjectNull) {
                    textStyleHandler.onTextAlignmentClick(StateTextAlignment.ALIGN_RIGHT);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter racing with the bind marks a
        // fresh rebind instead of losing its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Right after construction dirtyFlags is 0x4, so all seven listeners are attached. After
        // setTextStyleHandler alone it is 0x2, 0x2 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.alignCenterItem.setOnClickListener(mCallback6);
            this.alignLeftItem.setOnClickListener(mCallback5);
            this.alignRightItem.setOnClickListener(mCallback7);
            // The third item gets id 4 (strike) and the fourth item id 3 (underscore), so the ids
            // do not follow the order of the views.
            this.firstItem.setOnClickListener(mCallback1);
            this.fourthItem.setOnClickListener(mCallback3);
            this.secondItem.setOnClickListener(mCallback2);
            this.thirdItem.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
