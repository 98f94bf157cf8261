/*
 * Declares the bound views and variables for the manual position layout and builds the binding by
 * inflating that layout. The subclass that inflateInternal creates for the layout passes each
 * found view to the protected constructor, which keeps them in public final fields for direct use
 * from code. The cropStateModel and cropViewModel variables are not assigned in this class. Both
 * inflate overloads end in inflateInternal, and the three-argument one supplies the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import sticker.position.CropStateModel;
import sticker.position.StickerPositionFragment;

/**
 * Base class of the generated binding for this layout; holds the bound views and variables.
 */
public abstract class CropGuideBinding extends ViewDataBinding {

    // view data members

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final AppCompatImageView fourthIcon;

    @NonNull
    public final ISeekBar seekBar;

    @NonNull
    public final ITextView titleLabel;

    @NonNull
    public final ITextView valueLabel;

    // variable data members

    protected CropStateModel cropStateModel;
    /**
     * Like cropStateModel, this is only declared here and is left for subclasses to fill.
     */
    protected StickerPositionFragment cropViewModel;

    /**
     * Called by the generated subclass; stores the bound views.
     */
    protected CropGuideBinding(final Object bindingComponent, View root, int localFieldCount,
                               @NonNull final Guideline startGuideline,
                               @NonNull final Guideline endGuideline,
                               @NonNull final AppCompatImageView firstIcon,
                               @NonNull final AppCompatImageView secondIcon,
                               @NonNull final AppCompatImageView thirdIcon,
                               @NonNull final AppCompatImageView fourthIcon,
                               @NonNull final ISeekBar seekBar,
                               @NonNull final ITextView titleLabel,
                               @NonNull final ITextView valueLabel
    ) {
        // localFieldCount is how many observable slots the base reserves for this layout.
        super(bindingComponent, root, localFieldCount);

        // Each view arrives already found and cast by the subclass, so these fields only store
        // references.
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.seekBar = seekBar;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
    }

    @NonNull
    public static CropGuideBinding inflate(@NonNull LayoutInflater inflater,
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
    public static CropGuideBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot,
                                           @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding generated for this layout
        // resource, which extends this class. When attachToRoot is false, root only supplies
        // layout params.
        return (CropGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_position_manual, root, attachToRoot, bindingComponent);
    }
}
