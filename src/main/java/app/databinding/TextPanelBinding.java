/*
 * Abstract data-binding base for a layout with a title, two cards, a RecyclerView and a
 * label/value text pair, holding a ColorListDialog as its single variable. The subclass passes the
 * views to the constructor, which stores them. The inflateView overloads inflate
 * dialog_ask_use_new_color_list with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;

import app.dialog.ColorListDialog;
import com.calnodor.art.dorreto.free.base.R;

public abstract class TextPanelBinding extends ViewDataBinding {
    @NonNull
    public final ITextView titleView;
    @NonNull
    public final CardView colorCard;
    @NonNull
    public final CardView shadowCard;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ITextView labelText;
    @NonNull
    public final ITextView valueText;
    // variables
    @Nullable
    protected ColorListDialog viewModel;

    /**
     * The constructor stores view references only. localFieldCount goes through to
     * ViewDataBinding.
     */
    protected TextPanelBinding(Object bindingComponent, View root, int localFieldCount
        ,  ITextView titleView,
         CardView colorCard,
         CardView shadowCard,
         RecyclerView recyclerView,
         ITextView labelText,
         ITextView valueText) {
        super(bindingComponent, root, localFieldCount
        );

        this.titleView = titleView;

        this.colorCard = colorCard;

        this.shadowCard = shadowCard;

        this.recyclerView = recyclerView;

        this.labelText = labelText;

        this.valueText = valueText;

    }

    @NonNull
    public static TextPanelBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil, which is null if none
        // was set.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextPanelBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root view is returned
        // detached and the caller must place it. Without a parent, the root's own layout
        // parameters are not applied.
        return ((TextPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ask_use_new_color_list, null, false, component));
    }
}
