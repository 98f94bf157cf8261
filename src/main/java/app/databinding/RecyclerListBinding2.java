/*
 * Abstract base for the RecyclerView binding of the fragment_text_color layout. It holds the color
 * list view model, the color picker fragment and the RecyclerView. Its inflate methods return
 * whatever concrete binding the data-binding runtime creates for that layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.ColorListViewModel;
import app.colorpicker.ColorPickerFragment;
import com.calnodor.art.dorreto.free.base.R;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    // region Fields
    protected ColorListViewModel listPresenter;
    protected ColorPickerFragment listHandler;
    public final RecyclerView recyclerView;
    // endregion Fields

    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The RecyclerView is fixed at construction and exposed as a public final field.
        this.recyclerView = recyclerView;
    }

    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the runtime mapping this layout to a subclass of this type.
        return (RecyclerListBinding2)inflateInternal(inflater, R.layout.fragment_text_color, root, attachToRoot, bindingComponent);
    }
}
