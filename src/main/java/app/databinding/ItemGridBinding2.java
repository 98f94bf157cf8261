/*
 * Holds the views of the creator text editor fragment layout: eight ItemView entries and the
 * nested scroll view that contains them, each in a public final field. The inflate methods pass
 * the layout id to the data binding library, which builds the concrete binding and feeds the views
 * to the protected constructor. Two protected fields keep the bound objects. By type,
 * stylePresenter holds an ItemMenuViewModel and styleViewModel holds a CreatorToolsFragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.creator.tools.CreatorToolsFragment;
import app.creator.tools.ItemMenuViewModel;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ItemGridBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView itemBorder;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView itemColorPalette;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView itemFormat;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView itemBackground;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView itemNeon;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView itemFont;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView itemPosition;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView itemShadow;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;

    /**
     * All eight ItemView parameters share one type. Swapping two of them in a subclass call would
     * still compile but wire the wrong view to the field.
     */
    protected ItemGridBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.calnodor.art.dorreto.free.base.view.ItemView itemBorder
        , com.calnodor.art.dorreto.free.base.view.ItemView itemColorPalette
        , com.calnodor.art.dorreto.free.base.view.ItemView itemFormat
        , com.calnodor.art.dorreto.free.base.view.ItemView itemBackground
        , com.calnodor.art.dorreto.free.base.view.ItemView itemNeon
        , com.calnodor.art.dorreto.free.base.view.ItemView itemFont
        , com.calnodor.art.dorreto.free.base.view.ItemView itemPosition
        , com.calnodor.art.dorreto.free.base.view.ItemView itemShadow
        , androidx.core.widget.NestedScrollView scrollContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBorder = itemBorder;
        this.itemColorPalette = itemColorPalette;
        this.itemFormat = itemFormat;
        this.itemBackground = itemBackground;
        this.itemNeon = itemNeon;
        this.itemFont = itemFont;
        this.itemPosition = itemPosition;
        this.itemShadow = itemShadow;
        this.scrollContainer = scrollContainer;
    }
    @NonNull
    public static ItemGridBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGridBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the root is added to container. With false, container only
        // supplies layout params, and a null container supplies none.
        return (ItemGridBinding2)inflateInternal(inflater, R.layout.fragment_creator_text_editor, container, attachToParent, bindingComponent);
    }

    /** The {@link ItemMenuViewModel} bound to this view. */
    protected ItemMenuViewModel stylePresenter;
    /** The {@link CreatorToolsFragment} bound to this view. */
    protected CreatorToolsFragment styleViewModel;
}
