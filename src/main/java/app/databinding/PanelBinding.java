package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.colorpalette.ColorPaletteFragment;
import app.colorpalette.ColorPaletteViewModel;
import com.calnodor.art.dorreto.free.base.R;

/**
 * Base for a titled list panel. Despite the names, viewModel holds the fragment and
 * stateViewModel holds the view model.
 */
public abstract class PanelBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.FrameLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.base.view.textview.ITextView titleView;
    // variables
    protected ColorPaletteFragment viewModel;
    protected ColorPaletteViewModel stateViewModel;

    protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout Container
        , androidx.recyclerview.widget.RecyclerView RecyclerView
        , com.base.view.textview.ITextView TitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.container = Container;
        this.recyclerView = RecyclerView;
        this.titleView = TitleView;
    }

    /**
     * Inflates this binding's layout using the default binding component.
     * @param inflater The {@link LayoutInflater inflater} to be used to create the views.
     * @param root The parent of the inflated views, or only the source of their LayoutParams.
     * @param attachToRoot {@code true} if the inflated views should be attached to the root parameter.
     * @return The binding of the inflated layout.
     */
    public static PanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates this binding's layout using the given binding component.
     * @param inflater The {@link LayoutInflater inflater} to be used to create the views.
     * @param root The parent of the inflated views, or only the source of their LayoutParams.
     * @param attachToRoot {@code true} if the inflated views should be attached to the root parameter.
     * @param component The binding component used to perform binding.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    public static PanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component
    ) {
        // Unless attachToRoot is true, root only supplies layout params. The cast fails if this
        // resource inflates a different binding class.
        return ((PanelBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_text_color_palette_template, root, attachToRoot, component));
    }
}
