/*
 * Abstract data-binding base for the category layout that exposes its card and list views and
 * holds the view model and callbacks fragment for a subclass to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.layers.LayerViewModel;
import app.layers.StickerCategoryFragment;

import com.calnodor.art.dorreto.free.base.R;

public abstract class LayerCategoryBinding extends ViewDataBinding {

    protected StickerCategoryFragment callbacks;
    public final CardView cardView;
    public final RecyclerView recyclerView;
    protected LayerViewModel viewModel;

    /**
     * The card and list views come from the subclass's bindings array and are final after
     * construction.
     */
    protected LayerCategoryBinding(Object obj, View view, int i, CardView cardView2, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.cardView = cardView2;
        this.recyclerView = recyclerView2;
    }

    public static LayerCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the app's default DataBindingComponent; z is passed on as attachToParent.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayerCategoryBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates fragment_background_layer_detail_category; the cast throws ClassCastException
        // if that layout's generated binding is not a LayerCategoryBinding.
        return (LayerCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_background_layer_detail_category, viewGroup, z, obj);
    }
}
