/*
 * Abstract ViewDataBinding base that holds one protected ColorUI.Title variable for subclasses to
 * bind; its constructor only forwards its arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI;

public abstract class ColorTitleBindingBase extends ViewDataBinding {
    // variables
    protected ColorUI.Title mTitle;

    protected ColorTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
