/*
 * Abstract base for a font item binding. It exposes non-null image and label views and holds
 * nullable item, holder, listener and positions variables for a concrete subclass to set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseFontItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @Nullable
    protected com.calnodor.art.dorreto.free.base.entities.ui.FontStyleUI.Asset item;
    @Nullable
    protected com.base.adapter.recyclerview.viewholder.IViewHolder viewHolder;
    @Nullable
    protected com.base.listener.OnItemRecyclerViewListener listener;
    @Nullable
    protected java.util.List<java.lang.Integer> positions;

    /**
     * The subclass passes in the views it mapped from the layout; they are assigned once here and
     * never replaced.
     */
    protected BaseFontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.appcompat.widget.AppCompatImageView image, androidx.appcompat.widget.AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.label = label;
    }
}
