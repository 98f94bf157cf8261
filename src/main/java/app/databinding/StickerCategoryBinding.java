/*
 * Abstract base binding for a sticker category row. It exposes the card and recycler view a
 * subclass maps from the layout and holds the StickerUI.Category variable; the other constructor
 * arguments pass to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import com.calnodor.art.dorreto.free.base.entities.ui.StickerUI;

public abstract class StickerCategoryBinding extends androidx.databinding.ViewDataBinding {

    protected StickerUI.Category category;
    // views
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    protected StickerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView1
            , androidx.recyclerview.widget.RecyclerView recyclerView1
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );

        this.cardView = cardView1;
        this.recyclerView = recyclerView1;

    }
}
