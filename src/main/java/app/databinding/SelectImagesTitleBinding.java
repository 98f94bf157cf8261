/*
 * Abstract binding base that only carries a nullable title for a concrete subclass to set and
 * bind; it declares no views and no inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SelectImagesTitleBinding extends ViewDataBinding {
    @Nullable
    protected com.calnodor.art.dorreto.free.base.entities.ui.SelectImagesUI.Title title;

    protected SelectImagesTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
