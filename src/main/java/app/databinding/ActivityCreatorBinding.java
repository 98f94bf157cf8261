/*
 * Holds typed references to the views of the activity_creator layout, plus two nullable variables,
 * an activity and a view model, for a concrete subclass to bind. The static inflate method passes
 * the default binding component into inflateWithBindingComponent. That method inflates
 * R.layout.activity_creator through ViewDataBinding.inflateInternal and casts the result. The
 * subclass for that layout hands each view it finds to the protected constructor, which stores it
 * in the matching public final field. Callers reach views only through these fields after
 * inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ActivityCreatorBinding extends ViewDataBinding {
    /**
     * Variables left for a concrete subclass to read during binding; both start null and nothing
     * in this class sets them.
     */
    @Nullable
    protected com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity activity;
    @Nullable
    protected com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel viewModel;
    /**
     * Argument order must match the field assignments below. Several parameters share a type (two
     * ITextView, four FrameLayout, two ImageView, two AppCompatImageView), so swapping two of them
     * still compiles but binds the wrong view.
     */
    protected ActivityCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.ImageView backgroundView, com.base.view.textview.ITextView textTop, com.base.view.textview.ITextView textBottom, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.ImageView previewImage, android.widget.FrameLayout frameContainer, android.widget.FrameLayout frameOverlay, android.widget.FrameLayout frameFooter, com.calnodor.art.dorreto.free.base.view.IBackgroundImageView backgroundImageView, androidx.appcompat.widget.AppCompatImageView buttonLeft, androidx.appcompat.widget.AppCompatImageView buttonRight, android.widget.LinearLayout toolbarLayout, com.calnodor.art.dorreto.free.base.view.ZoomStickerView stickerView, android.view.View waterOverlayView, com.zoomable.layout.zoomablelayout.ZoomableLayout zoomableLayout, android.widget.FrameLayout frame_background) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backgroundView = backgroundView;
        this.textTop = textTop;
        this.textBottom = textBottom;
        this.coordinatorLayout = coordinatorLayout;
        this.constraintLayout = constraintLayout;
        this.previewImage = previewImage;
        this.frameContainer = frameContainer;
        this.frameOverlay = frameOverlay;
        this.frameFooter = frameFooter;
        this.backgroundImageView = backgroundImageView;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.toolbarLayout = toolbarLayout;
        this.stickerView = stickerView;
        this.waterOverlayView = waterOverlayView;
        this.zoomableLayout = zoomableLayout;
        this.frame_background = frame_background;
    }
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView backgroundView;
    @NonNull
    public final com.base.view.textview.ITextView textTop;
    @NonNull
    public final com.base.view.textview.ITextView textBottom;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Nullable, unlike most of its siblings: this view may be absent from the inflated layout, so
     * check it for null before use.
     */
    @Nullable
    public final android.widget.ImageView previewImage;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.FrameLayout frameOverlay;
    @NonNull
    public final android.widget.FrameLayout frameFooter;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.IBackgroundImageView backgroundImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView buttonLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView buttonRight;
    @NonNull
    public final android.widget.LinearLayout toolbarLayout;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ZoomStickerView stickerView;
    /**
     * Nullable like previewImage: it may be missing from the inflated layout, so guard every
     * access.
     */
    @Nullable
    public final android.view.View waterOverlayView;
    @NonNull
    public final com.zoomable.layout.zoomablelayout.ZoomableLayout zoomableLayout;
    @NonNull
    public final android.widget.FrameLayout frame_background;
    /**
     * Inflates the view hierarchy represented by the specified root node in the XML layout
     * resource, using the default binding component.
     *
     * @param inflater
     *         The LayoutInflater to inflate the view hierarchy with
     * @return The binding of the inflated view hierarchy
     */
    @NonNull
    public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into
        // its window itself, for example through setContentView.
        return inflateWithBindingComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreatorBinding inflateWithBindingComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.activity_creator inflates to a subclass of this type;
        // inflateInternal returns whatever binding belongs to that layout id.
        return (ActivityCreatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_creator, null, false, bindingComponent);
    }
}
