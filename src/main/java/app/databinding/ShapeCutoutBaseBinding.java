/*
 * Declares the views and variables for the shape cutout screen and creates its binding. A subclass
 * passes the found views to the protected constructor, which keeps them in public final fields,
 * and that subclass's setters fill viewModel and activity. Unlike the other layouts, inflate takes
 * no parent: the layout is inflated with a null root and is not attached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.shape_crop.ShapeCutoutActivity;
import com.calnodor.art.dorreto.free.base.ui.creator.shape_crop.ShapeCutoutViewModel;
import com.calnodor.art.dorreto.free.base.view.shape.ShapeView;

/**
 * Base class of the generated binding for this layout; holds the bound views and variables.
 */
public abstract class ShapeCutoutBaseBinding extends ViewDataBinding {

    // view data members

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView previewImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeView shapeView;

    @NonNull
    public final View overlay;

    // variable data members

    protected ShapeCutoutViewModel viewModel;
    /**
     * The subclass's click handling reads this field at tap time, and a null value turns those
     * taps into no-ops.
     */
    protected ShapeCutoutActivity activity;

    /**
     * Called by the generated subclass; stores the bound views.
     */
    protected ShapeCutoutBaseBinding(final Object bindingComponent, View root, int localFieldCount,
                                     @NonNull final ConstraintLayout rootLayout,
                                     @NonNull final AppCompatImageView previewImage,
                                     @NonNull final RecyclerView recyclerView,
                                     @NonNull final ShapeView shapeView,
                                     @NonNull final View overlay
    ) {
        // localFieldCount is the number of observable slots the base keeps for LiveData or
        // observable registrations.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.previewImage = previewImage;
        this.recyclerView = recyclerView;
        this.shapeView = shapeView;
        this.overlay = overlay;
    }

    @NonNull
    public static ShapeCutoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent The binding component
     */
    @NonNull
    @Deprecated
    public static ShapeCutoutBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root has no parent layout
        // params, and the caller must place it, for example with
        // setContentView(binding.getRoot()).
        return (ShapeCutoutBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shape_cutout, null, false, bindingComponent);
    }
}
