/*
 * Holds direct references to the views of the hand-draw layout, plus two binding variables, the
 * activity and its view model. A concrete subclass fills in those variables and binds them.
 * Callers get an instance through inflate, which inflates the layout resource with no parent and
 * casts the result. The views are then reached as public final fields instead of by lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.AlnoZaActivity;
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.AlnoZaViewModel;
import com.calnodor.art.dorreto.free.base.view.alnoza.BrushSizeView;
import com.calnodor.art.dorreto.free.base.view.alnoza.AlnoZaView;

public abstract class AlnoZaBinding extends ViewDataBinding {

    // views
    @NonNull
    public final BrushSizeView brushSizeView;
    @NonNull
    public final ConstraintLayout controlsLayout;
    @NonNull
    public final FrameLayout canvasContainer;
    @NonNull
    public final AlnoZaView alnoZaView;
    @NonNull
    public final AppCompatImageView colorButton;
    @NonNull
    public final AppCompatImageView undoButton;
    @NonNull
    public final AppCompatImageView redoButton;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View overlayView;
    // variables
    protected AlnoZaActivity activity;
    protected AlnoZaViewModel viewModel;

    /**
     * Receives each view already located in the inflated hierarchy and keeps it in a final field.
     * The local field count is forwarded so the base class can size its observer slots.
     */
    protected AlnoZaBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , BrushSizeView brushSizeView, ConstraintLayout controlsLayout
        , FrameLayout canvasContainer, AlnoZaView alnoZaView
        , AppCompatImageView colorButton, AppCompatImageView undoButton
        , AppCompatImageView redoButton, LinearLayout bottomPanel
        , NestedScrollView scrollView, View overlayView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.brushSizeView = brushSizeView;
        this.controlsLayout = controlsLayout;
        this.canvasContainer = canvasContainer;
        this.alnoZaView = alnoZaView;
        this.colorButton = colorButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.bottomPanel = bottomPanel;
        this.scrollView = scrollView;
        this.overlayView = overlayView;
    }
    @NonNull
    public static AlnoZaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlnoZaBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent, the root element's layout params are not resolved against any
        // container. The cast holds only if the resource is bound by a AlnoZaBinding subclass.
        return (AlnoZaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hand_draw, null, false, component);
    }
}
