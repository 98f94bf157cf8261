/*
 * Abstract binding base for a frame category row; it keeps the card, recycler view and frame
 * container passed by a subclass, and holds the category as a protected variable.
 */
package app.databinding;

import android.view.View;

import com.calnodor.art.dorreto.free.base.entities.ui.FrameUI;

public abstract class FrameCategoryBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.FrameLayout container;
    // variables
    protected FrameUI.Category category;

    /**
     * The three views are stored exactly as the subclass passes them, with no null checks.
     */
    protected FrameCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView CardView
        , androidx.recyclerview.widget.RecyclerView RecyclerView
        , android.widget.FrameLayout Container
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.cardView = CardView;
        this.recyclerView = RecyclerView;
        this.container = Container;
    }
}
