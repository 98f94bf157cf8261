/*
 * Abstract base for a binding over a LinearLayout root that holds a RecyclerView, with one Boolean
 * variable, checked, which subclasses set through setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckableListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A boxed Boolean, so besides true and false it can also be null.
     */
    protected Boolean checked;

    protected CheckableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout rootView
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
    public abstract void setChecked(@Nullable Boolean Checked);

}
