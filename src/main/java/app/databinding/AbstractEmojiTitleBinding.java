/*
 * Base binding for an emoji title row; it holds the bindable EmojiUI.Title that a subclass such as
 * EmojiTitleBinding renders into its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.entities.ui.EmojiUI;

public abstract class AbstractEmojiTitleBinding extends ViewDataBinding {

    @Bindable
    protected EmojiUI.Title mTitle;

    protected AbstractEmojiTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
