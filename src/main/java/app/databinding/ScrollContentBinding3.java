/*
 * Base binding exposing a NestedScrollView from R.layout.fragment_hand_draw_editor, with nullable
 * header and footer view-model variables for a subclass to bind. The two inflate methods differ
 * only in whether the caller supplies the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.content.FooterViewModel;
import app.content.HeaderViewModel;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ScrollContentBinding3 extends androidx.databinding.ViewDataBinding {
    public final androidx.core.widget.NestedScrollView scrollView;
    @Nullable
    protected HeaderViewModel headerModel;
    @Nullable
    protected FooterViewModel footerModel;

    /**
     * The scroll view is passed in by the subclass that mapped the layout, and is set once.
     */
    protected ScrollContentBinding3(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }

    @NonNull
    public static ScrollContentBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers pass only the parent and the attach
        // flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScrollContentBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it. The result is cast to this type.
        return (ScrollContentBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hand_draw_editor, root, attachToRoot, component);
    }
}
