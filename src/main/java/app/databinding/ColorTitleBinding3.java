/*
 * Abstract ViewDataBinding base holding a ColorUI.Title for subclasses, passing component, root
 * and observation slot count straight through.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI;

public abstract class ColorTitleBinding3 extends ViewDataBinding {
    protected ColorUI.Title title;

    protected ColorTitleBinding3(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
