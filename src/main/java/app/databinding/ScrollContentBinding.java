/*
 * Abstract base for the fragment_background_replace layout binding, holding the background view
 * model and fragment for a concrete binding. inflate returns the binding that the runtime creates,
 * cast to this type, using the default component unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import creator.background.CreatorBackgroundFragment;
import creator.background.CreatorBackgroundViewModel;

public abstract class ScrollContentBinding extends ViewDataBinding {

    // region Fields
    protected CreatorBackgroundViewModel viewModel;
    protected CreatorBackgroundFragment presenter;
    // endregion Fields

    protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ScrollContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the runtime mapping this layout to a subclass of this type.
        return (ScrollContentBinding)inflateInternal(inflater, R.layout.fragment_background_replace, root, attachToRoot, bindingComponent);
    }
}
