/*
 * Abstract binding base for a layout with a single text view. It exposes that view and keeps a
 * font-style title variable for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleUI;

public abstract class FontTitleBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    protected FontStyleUI.Title title;

    protected FontTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
