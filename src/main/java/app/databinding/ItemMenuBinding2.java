/*
 * Binds a scrolling menu of sixteen ItemView entries to a CreatorToolsFragment. Each entry gets
 * its own ClickHandler, and onClick switches on that handler's number to call one fragment method.
 * The listeners are attached only on the full invalidate that the constructor sets. Setting a new
 * fragment only sets bit 0x2, because every click looks up the fragment again when it happens. The
 * ItemMenuViewModel setter just stores its argument, with no dirty bit and no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.creator.tools.CreatorToolsFragment;
import app.creator.tools.ItemMenuViewModel;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.ItemView;

public class ItemMenuBinding2 extends ItemGridBinding2  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ItemView itemView1;
    @NonNull
    private final ItemView itemView2;
    @NonNull
    private final ItemView itemView3;
    @NonNull
    private final ItemView itemView4;
    @NonNull
    private final ItemView itemView5;
    @NonNull
    private final ItemView itemView6;
    @NonNull
    private final ItemView itemView7;
    @NonNull
    private final ItemView itemView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemMenuBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: slot 0 is the scroll container and slots 1 to 16 are the item views.
        // There are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. The nine parent views come from slots 6, 2, 10, 11, 4, 8, 5, 3
        // and 0.
        super(bindingComponent, root, 0
            , (ItemView) bindings[6]
            , (ItemView) bindings[2]
            , (ItemView) bindings[10]
            , (ItemView) bindings[11]
            , (ItemView) bindings[4]
            , (ItemView) bindings[8]
            , (ItemView) bindings[5]
            , (ItemView) bindings[3]
            , (NestedScrollView) bindings[0]
            );
        // Every bound view was located by a tag, so each one's tag is cleared before setRootTag.
        this.itemBorder.setTag(null);
        this.itemColorPalette.setTag(null);
        this.itemFormat.setTag(null);
        this.itemBackground.setTag(null);
        this.itemNeon.setTag(null);
        this.itemFont.setTag(null);
        this.itemPosition.setTag(null);
        this.itemShadow.setTag(null);
        this.scrollContainer.setTag(null);
        this.itemView1 = (ItemView) bindings[1];
        this.itemView1.setTag(null);
        this.itemView2 = (ItemView) bindings[12];
        this.itemView2.setTag(null);
        this.itemView3 = (ItemView) bindings[13];
        this.itemView3.setTag(null);
        this.itemView4 = (ItemView) bindings[14];
        this.itemView4.setTag(null);
        this.itemView5 = (ItemView) bindings[15];
        this.itemView5.setTag(null);
        this.itemView6 = (ItemView) bindings[16];
        this.itemView6.setTag(null);
        this.itemView7 = (ItemView) bindings[7];
        this.itemView7.setTag(null);
        this.itemView8 = (ItemView) bindings[9];
        this.itemView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickHandler(this, 8);
        // Each handler's number is both the sourceId that onClick switches on and the bindings
        // index of the view it is attached to. For example, 16 goes on itemView6, which came from
        // bindings[16].
        mCallback16 = new ClickHandler(this, 16);
        mCallback6 = new ClickHandler(this, 6);
        mCallback14 = new ClickHandler(this, 14);
        mCallback4 = new ClickHandler(this, 4);
        mCallback12 = new ClickHandler(this, 12);
        mCallback2 = new ClickHandler(this, 2);
        mCallback11 = new ClickHandler(this, 11);
        mCallback9 = new ClickHandler(this, 9);
        mCallback7 = new ClickHandler(this, 7);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback15 = new ClickHandler(this, 15);
        mCallback1 = new ClickHandler(this, 1);
        mCallback13 = new ClickHandler(this, 13);
        mCallback10 = new ClickHandler(this, 10);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidate is bit 0x4 alone, and it is the only bit that executeBindings
                // acts on.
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
            setItemMenuViewModel((ItemMenuViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setItemMenuHandler((CreatorToolsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemMenuViewModel(@Nullable ItemMenuViewModel ItemMenuViewModel) {
        // Stored into stylePresenter with no dirty bit, no notification and no rebind, and
        // executeBindings does not read it, so setting it changes no view.
        this.stylePresenter = ItemMenuViewModel;
    }
    public void setItemMenuHandler(@Nullable CreatorToolsFragment ItemMenuHandler) {
        // The fragment goes into styleViewModel, which is the field every onClick case reads.
        this.styleViewModel = ItemMenuHandler;
        synchronized(this) {
            // Bit 0x2 only keeps hasPendingBindings true until the next pass; the listeners are
            // not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener wiring happens only on a full invalidate. A later fragment change needs none,
        // since the listeners read styleViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // itemBorder 6 opens the border panel, itemColorPalette 2 the palettes, itemFormat 10
            // the text format, itemBackground 11 the text background, itemNeon 4 neon, itemFont 8
            // the font picker, itemPosition 5 position, and itemShadow 3 shadow.
            this.itemBorder.setOnClickListener(mCallback6);
            this.itemColorPalette.setOnClickListener(mCallback2);
            this.itemFormat.setOnClickListener(mCallback10);
            this.itemBackground.setOnClickListener(mCallback11);
            this.itemNeon.setOnClickListener(mCallback4);
            this.itemFont.setOnClickListener(mCallback8);
            this.itemPosition.setOnClickListener(mCallback5);
            this.itemShadow.setOnClickListener(mCallback3);
            // itemView1 1 is opacity, itemView2 12 texture, itemView3 13 curve, itemView4 14
            // gradient, itemView5 15 undo, itemView6 16 text colour, itemView7 7 resize, and
            // itemView8 9 per-word colour.
            this.itemView1.setOnClickListener(mCallback1);
            this.itemView2.setOnClickListener(mCallback12);
            this.itemView3.setOnClickListener(mCallback13);
            this.itemView4.setOnClickListener(mCallback14);
            this.itemView5.setOnClickListener(mCallback15);
            this.itemView6.setOnClickListener(mCallback16);
            this.itemView7.setOnClickListener(mCallback7);
            this.itemView8.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies styleViewModel, skips the call when it is null, then breaks. A sourceId
        // with no case does nothing.
        switch(sourceId) {
            // Clicks on itemFont, from bindings[8], land here and call openFilterTool.
            case 8: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openFilterTool();
                }
                break;
            }
            // Clicks on itemView6, from bindings[16], land here and call openTextStyleTool.
            case 16: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openTextStyleTool();
                }
                break;
            }
            // Clicks on itemBorder, from bindings[6], land here and call openShapeTool.
            case 6: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openShapeTool();
                }
                break;
            }
            // Clicks on itemView4, from bindings[14], land here and call openFontTool.
            case 14: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openFontTool();
                }
                break;
            }
            // Clicks on itemNeon, from bindings[4], land here and call postAction.
            case 4: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.postAction();
                }
                break;
            }
            // Clicks on itemView2, from bindings[12], land here and call openEffectTool.
            case 12: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openEffectTool();
                }
                break;
            }
            // Clicks on itemColorPalette, from bindings[2], land here and call openTextTool.
            case 2: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openTextTool();
                }
                break;
            }
            // Clicks on itemBackground, from bindings[11], land here and call openOverlayTool.
            case 11: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openOverlayTool();
                }
                break;
            }
            // Clicks on itemView8, from bindings[9], land here and call openPresetTool.
            case 9: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openPresetTool();
                }
                break;
            }
            // Clicks on itemView7, from bindings[7], land here and call openStickerTool.
            case 7: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openStickerTool();
                }
                break;
            }
            // Clicks on itemPosition, from bindings[5], land here and call openStyleTool.
            case 5: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openStyleTool();
                }
                break;
            }
            // Clicks on itemShadow, from bindings[3], land here and call openBlendTool.
            case 3: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openBlendTool();
                }
                break;
            }
            // Clicks on itemView5, from bindings[15], land here and call openBackgroundTool.
            case 15: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openBackgroundTool();
                }
                break;
            }
            // Clicks on itemView1, from bindings[1], land here and call openAdjustTool.
            case 1: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openAdjustTool();
                }
                break;
            }
            // Clicks on itemView3, from bindings[13], land here and call openColorTool.
            case 13: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openColorTool();
                }
                break;
            }
            // Clicks on itemFormat, from bindings[10], land here and call openTemplateTool.
            case 10: {

                CreatorToolsFragment handler = this.styleViewModel;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openTemplateTool();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): itemMenuHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
