/*
 * Abstract binding base holding one ColorUI.Title variable, which subclasses bind to their views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI;

public abstract class TitleBindingBase extends ViewDataBinding {

    protected ColorUI.Title title;

    protected TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
