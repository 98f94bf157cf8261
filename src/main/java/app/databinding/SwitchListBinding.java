/*
 * Abstract data-binding base for the fragment_creator_feature_layer layout that exposes a list and
 * a toggle switch and holds a sticker editor fragment and view model for a subclass to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.sticker.StickerEditorFragment;
import app.presenter.sticker.StickerEditorViewModel;

import com.calnodor.art.dorreto.free.base.R;

public abstract class SwitchListBinding extends ViewDataBinding {

    protected StickerEditorFragment callbacks;
    public final RecyclerView list;
    public final SwitchCompat toggle;
    protected StickerEditorViewModel viewModel;

    protected SwitchListBinding(Object obj, View view, int i, RecyclerView recyclerView, SwitchCompat switchCompat) {
        // The list and toggle come from the subclass's bindings array in that order.
        super(obj, view, i);
        this.list = recyclerView;
        this.toggle = switchCompat;
    }

    public static SwitchListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default DataBindingComponent; z is passed on as attachToParent.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchListBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Casts the inflated binding, so a layout bound to another class throws
        // ClassCastException.
        return (SwitchListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_creator_feature_layer, viewGroup, z, obj);
    }
}
