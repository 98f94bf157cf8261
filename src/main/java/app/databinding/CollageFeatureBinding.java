/*
 * Abstract base for a collage layout list cell: holds the layout, view holder, selected ids and
 * listener variables for a subclass to set, and exposes the cell's one image view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI;

import java.util.List;

public abstract class CollageFeatureBinding extends ViewDataBinding {

    protected CollageFeatureUI.Layout mLayout;
    protected IViewHolder mViewHolder;
    protected List<Integer> mSelectedIds;
    protected OnItemRecyclerViewListener mListener;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * The subclass finds the image view among its own mapped views and hands it in here.
     */
    protected CollageFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
