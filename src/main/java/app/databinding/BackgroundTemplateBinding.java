/*
 * Abstract data-binding base that holds a protected BackgroundTemplateUI.Title for a subclass to
 * bind into its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI;

public abstract class BackgroundTemplateBinding extends ViewDataBinding {

    protected BackgroundTemplateUI.Title title;

    protected BackgroundTemplateBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
