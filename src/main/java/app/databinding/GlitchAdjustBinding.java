/*
 * Gives typed access to the views of the glitch adjust screen and creates its binding. The inflate
 * methods pass the layout id to the data binding library, which builds the concrete subclass. That
 * subclass calls the protected constructor with the seven views, which are kept in public final
 * fields. The view model and activity fields are protected, so only subclasses or code in this
 * package can set them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.adjust.AdjustViewModel;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.glitch.GlitchAdjustActivity;

public abstract class GlitchAdjustBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.base.view.textview.ITextView titleText;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ISeekBar seekBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final jp.co.cyberagent.android.gpuimage.GPUImageView gpuImageView;
    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * Views arrive in this parameter order, which differs from the field declaration order. A
     * subclass must pass them exactly this way.
     */
    protected GlitchAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView imageView
        , jp.co.cyberagent.android.gpuimage.GPUImageView gpuImageView
        , com.calnodor.art.dorreto.free.base.view.ISeekBar seekBar
        , android.view.View overlayView
        , com.base.view.textview.ITextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.overlayView = overlayView;
        this.seekBar = seekBar;
        this.container = container;
        this.gpuImageView = gpuImageView;
        this.imageView = imageView;
    }
    @NonNull
    public static GlitchAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlitchAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false. The root gets no layout params from a
        // container, and the caller is left to attach it.
        return (GlitchAdjustBinding)inflateInternal(inflater, R.layout.activity_adjust_glitch, null, false, bindingComponent);
    }

    /** The view model to which this view belongs. */
    protected AdjustViewModel viewModel;
    /** The activity to which this view belongs. */
    protected GlitchAdjustActivity activity;
}
