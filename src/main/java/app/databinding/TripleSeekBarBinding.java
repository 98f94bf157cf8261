/*
 * Declares three row layouts and three seek bars for the collage space layout and creates the
 * binding by inflating that layout. The subclass created for the layout passes each found view to
 * the protected constructor, which keeps them in public final fields. The viewModel variable is
 * not assigned in this class. Both inflate overloads reach inflateInternal, and the shorter one
 * uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.settings.PanelViewModel;

/**
 * Base class of the generated binding for this layout; holds the bound views and variables.
 */
public abstract class TripleSeekBarBinding extends ViewDataBinding {

    // view data members

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final ISeekBar firstSeekBar;

    @NonNull
    public final ISeekBar secondSeekBar;

    @NonNull
    public final ISeekBar thirdSeekBar;

    // variable data members

    protected PanelViewModel viewModel;

    /**
     * Called by the generated subclass; stores the bound views.
     */
    protected TripleSeekBarBinding(final Object bindingComponent, View root, int localFieldCount,
                                   @NonNull final LinearLayout firstRow,
                                   @NonNull final LinearLayout secondRow,
                                   @NonNull final LinearLayout thirdRow,
                                   @NonNull final ISeekBar firstSeekBar,
                                   @NonNull final ISeekBar secondSeekBar,
                                   @NonNull final ISeekBar thirdSeekBar
    ) {
        // localFieldCount tells the base class how many observable slots to reserve.
        super(bindingComponent, root, localFieldCount);

        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        // The seek bars are public final fields, so code can read them and attach listeners to
        // them directly.
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
    }

    @NonNull
    public static TripleSeekBarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // This delegates with DataBindingUtil's default component, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent The binding component
     */
    @NonNull
    @Deprecated
    public static TripleSeekBarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding generated for this layout,
        // which is a subclass of this type.
        return (TripleSeekBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collage_space, root, attachToRoot, bindingComponent);
    }
}
