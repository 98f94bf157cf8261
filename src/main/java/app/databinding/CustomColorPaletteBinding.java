/*
 * Declares the data-binding type for the custom colour palette layout. It exposes the palette
 * editor view, its container and the colour list as non-null fields, plus two protected variables
 * for a concrete binding. Both inflate methods go through ViewDataBinding.inflateInternal for
 * fragment_text_color_palette_selection, which builds that layout's binding and returns it cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.CreateCustomColorPaletteView;

import textcolor.TextColorFragment;
import textcolor.TextColorViewModel;

public abstract class CustomColorPaletteBinding extends ViewDataBinding {

    protected TextColorViewModel paletteEditor;
    @NonNull
    public final CreateCustomColorPaletteView palette;
    protected TextColorFragment paletteModel;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView colorList;

    protected CustomColorPaletteBinding(Object _bindingComponent, View _root, int _localFieldCount, CreateCustomColorPaletteView palette,
                                        LinearLayout container, RecyclerView colorList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.palette = palette;
        this.container = container;
        this.colorList = colorList;
    }

    @NonNull
    public static CustomColorPaletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomColorPaletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // The cast holds only if the layout's binding class extends this one. root and
        // attachToRoot reach the inflater unchanged.
        return (CustomColorPaletteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_color_palette_selection, root, attachToRoot,
                component);
    }
}
