/*
 * Declares the binding type for the emoji fragment layout, whose only view reference is a
 * RecyclerView, with protected slots for the emoji view model and fragment. inflate passes the
 * default binding component to inflateWithComponent, which inflates fragment_emoji and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import emoji.EmojiFragment;
import emoji.EmojiViewModel;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    protected EmojiViewModel mItemState;
    protected EmojiFragment mItemModel;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is kept as a final public field, so callers reach it directly without a
     * lookup.
     */
    protected RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerBinding3 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (RecyclerBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emoji, root, attachToRoot, bindingComponent);
    }
}
