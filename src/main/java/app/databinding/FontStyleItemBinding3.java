/*
 * Declares the views and variables for a font style list item: an image, a title, a subtitle and a
 * card, plus the item data, its view holder, a click listener and a list of positions. Instances
 * come from bind, which attaches to a view that is already inflated and does not inflate one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleStoreUI;

import java.util.List;

public abstract class FontStyleItemBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final CardView cardView;
    // variables
    protected FontStyleStoreUI.Item item;
    protected IViewHolder mViewHolder;
    protected OnItemRecyclerViewListener listener;
    protected List<Integer> mPositions;

    protected FontStyleItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
    }

    @NonNull
    public static FontStyleItemBinding3 bind(@NonNull View view) {
        // Delegates to the other overload with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FontStyleItemBinding3 bind(@NonNull View view, @Nullable Object component) {
        // Passes the numeric layout id to ViewDataBinding.bind together with the given component,
        // then casts the returned binding to this type.
        return (FontStyleItemBinding3)ViewDataBinding.bind(component, view, 2131558662);
    }

}
