/*
 * Declares the views and variables for the adjust-progress layout and creates the binding by
 * inflating it. The subclass created for the layout hands its views to the protected constructor,
 * which stores them in public final fields. colorViewModel and textViewModel are not assigned in
 * this class. Both inflate overloads go through inflateInternal, and the shorter one passes the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.viewmodel.AdjustFilterFragment;
import app.viewmodel.FilterViewModel;

/**
 * Base class of the generated binding for this layout; holds the bound views and variables.
 */
public abstract class SeekBarPanelBinding2 extends ViewDataBinding {

    // view data members

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final FitCardView previewCard;

    @NonNull
    public final ISeekBar seekBar;

    @NonNull
    public final ITextView label;

    // variable data members

    protected FilterViewModel colorViewModel;
    /**
     * Declared for the subclass's bindings; nothing here assigns it.
     */
    protected AdjustFilterFragment textViewModel;

    /**
     * Called by the generated subclass; stores the bound views.
     */
    protected SeekBarPanelBinding2(final Object bindingComponent, View root, int localFieldCount,
                                   @NonNull final ImageView leftIcon,
                                   @NonNull final ImageView rightIcon,
                                   @NonNull final FitCardView previewCard,
                                   @NonNull final ISeekBar seekBar,
                                   @NonNull final ITextView label
    ) {
        // localFieldCount reserves the observable slots that the subclass may register.
        super(bindingComponent, root, localFieldCount);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.previewCard = previewCard;
        this.seekBar = seekBar;
        this.label = label;
    }

    @NonNull
    public static SeekBarPanelBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // This uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent The binding component
     */
    @NonNull
    @Deprecated
    public static SeekBarPanelBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // inflateInternal creates the binding generated for this layout, which extends this class,
        // so the cast holds. attachToRoot decides whether the inflated view is added to root.
        return (SeekBarPanelBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adjust_progress, root, attachToRoot, bindingComponent);
    }
}
