/*
 * Abstract binding base that keeps a ColorPaletteUI.Title in a protected field for subclasses and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.entities.ui.ColorPaletteUI;

public abstract class ColorTitleBinding extends ViewDataBinding {

    protected ColorPaletteUI.Title mTitle;

    protected ColorTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
