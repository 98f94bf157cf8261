/*
 * Abstract data-binding base for a dialog item layout: a card, an ItemView and two text views,
 * plus a DrawableActionDialog listener that subclasses read on click. Both inflate methods create
 * the layout with no parent and no attachment. The one-argument form supplies DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ItemView;

import app.dialog.DrawableActionDialog;

public abstract class ItemBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ItemView itemView;
    @NonNull
    public final ITextView subtitleView;
    @NonNull
    public final ITextView titleView;

    /**
     * titleView comes before subtitleView in the parameters. ActionItemBindingImpl passes slot 4,
     * then slot 5, in that order.
     */
    protected ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ItemView itemView, ITextView titleView, ITextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemView = itemView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    protected DrawableActionDialog listener;

    @NonNull
    public static ItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the root's layout_ attributes. The
        // caller sets layout params when it adds the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ads_item_inform, null, false, component);
    }
}
