/*
 * Abstract data-binding base that holds a protected StickerLayerUI.FooterItem for a subclass to
 * bind into its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.entities.ui.StickerLayerUI;

public abstract class FooterItemBinding extends ViewDataBinding {

    protected StickerLayerUI.FooterItem footerItem;

    protected FooterItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
