package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.creator.tools.CreatorToolsFragment;
import app.creator.tools.ItemMenuViewModel;

/**
 * Menu of eight style items inside a scroll container. By type, stylePresenter holds the
 * ItemMenuViewModel and styleViewModel holds the CreatorToolsFragment, so assign them by type
 * rather than by name.
 */
public abstract class ItemGridBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView fontItem;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView colorItem;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView shadowItem;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView outlineItem;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView spacingItem;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView opacityItem;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView blurItem;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ItemView rotationItem;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;

    /**
     * Eight parameters share the ItemView type. Passing them in the wrong order still compiles but
     * binds each field to the wrong item.
     */
    protected ItemGridBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.calnodor.art.dorreto.free.base.view.ItemView fontItem
        , com.calnodor.art.dorreto.free.base.view.ItemView colorItem
        , com.calnodor.art.dorreto.free.base.view.ItemView shadowItem
        , com.calnodor.art.dorreto.free.base.view.ItemView outlineItem
        , com.calnodor.art.dorreto.free.base.view.ItemView spacingItem
        , com.calnodor.art.dorreto.free.base.view.ItemView opacityItem
        , com.calnodor.art.dorreto.free.base.view.ItemView blurItem
        , com.calnodor.art.dorreto.free.base.view.ItemView rotationItem
        , androidx.core.widget.NestedScrollView scrollContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontItem = fontItem;
        this.colorItem = colorItem;
        this.shadowItem = shadowItem;
        this.outlineItem = outlineItem;
        this.spacingItem = spacingItem;
        this.opacityItem = opacityItem;
        this.blurItem = blurItem;
        this.rotationItem = rotationItem;
        this.scrollContainer = scrollContainer;
    }
    @NonNull
    public static ItemGridBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGridBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // Follows LayoutInflater rules: a null container ignores attachToParent, and true adds the
        // root to container at once.
        return (ItemGridBinding2)inflateInternal(inflater, 2131558550, container, attachToParent, bindingComponent);
    }

    /** The {@link ItemMenuViewModel} bound to this view. */
    protected ItemMenuViewModel stylePresenter;
    /** The {@link CreatorToolsFragment} bound to this view. */
    protected CreatorToolsFragment styleViewModel;
}
