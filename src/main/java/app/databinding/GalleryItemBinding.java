/*
 * Declares a gallery list item binding with one label view and bindable slots for the gallery
 * item, the item listener and the view holder, which a concrete subclass fills and binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.entities.ui.SelectImagesUI;

public abstract class GalleryItemBinding extends ViewDataBinding {

    // binding
    @NonNull
    public final ITextView label;

    // data
    @Bindable protected SelectImagesUI.GalleryItem galleryItem;
    @Bindable protected OnItemRecyclerViewListener listener;
    @Bindable protected IViewHolder viewHolder;

    /**
     * Stores the label passed by the subclass; the field is final, so it keeps that view for the
     * life of the binding.
     */
    protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ITextView label) {
        super(_bindingComponent, _root, _localFieldCount);

        this.label = label;
    }

}
