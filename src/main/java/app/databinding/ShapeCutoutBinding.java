/*
 * Binds the shape cutout screen: a preview image that follows the view model's image path
 * LiveData, and two buttons that call into the activity. The LiveData is registered in observable
 * slot 0, so each new value sets dirty bit 1 and triggers a rebind that reloads the preview. The
 * setters mark bits 2 (view model) and 4 (activity), invalidateAll sets bit 8, and executeBindings
 * masks these bits to decide what to refresh. The activity is only read when a button is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.base.extensions.ImageExtensionsKt;
import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.shape_crop.ShapeCutoutActivity;
import com.calnodor.art.dorreto.free.base.ui.creator.shape_crop.ShapeCutoutViewModel;
import com.calnodor.art.dorreto.free.base.view.shape.ShapeView;

import app.callback.ClickHandler;

public class ShapeCutoutBinding extends ShapeCutoutBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps views that have an id but no binding expression to fixed slots 4 to 7 of the array
        // that mapBindings fills, after the bound views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.shapeView, 6);
        sViewsWithIds.put(R.id.recyclerViewShape, 7);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    private long mDirtyFlags = -1L;

    public ShapeCutoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root frame, 1 and 2 are the two buttons, 3 is the
        // preview image, and 4 to 7 are the id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShapeCutoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds the image path LiveData. Slot 5
        // (separator) becomes the overlay field and slot 7 becomes the recycler view.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[7]
                , (ShapeView) bindings[6]
                , (View) bindings[5]
        );
        this.previewImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);

        this.setRootTag(root);
        // listeners
        this.mCallback18 = new ClickHandler(this, 1);
        // Handler ids 1 and 2 let onClick tell the two buttons apart.
        this.mCallback19 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Id 1 (the first button) goes back and id 2 (the second button) saves the cutout. A null
        // activity makes either tap do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ShapeCutoutActivity activity = this.activity;
                if (activity != null) {
                    activity.saveCutout();
                }
            }
        } else {
            ShapeCutoutActivity activity = this.activity;
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShapeCutoutViewModel viewModel = this.viewModel;
        String imagePathValue = null;
        // image path, view model or a full rebind changed
        long viewModelDirtyFlags = dirtyFlags & 11L;
        if (viewModelDirtyFlags != 0L) {
            LiveData<String> imagePath = null;
            if (viewModel != null) {
                imagePath = viewModel.getImagePath();
            }
            // Registering again replaces whatever LiveData was in slot 0, so swapping view models
            // stops updates from the old one, and a null unregisters it. Values only arrive while
            // a lifecycle owner is set on the binding.
            this.updateLiveDataRegistration(0, imagePath);
            if (imagePath != null) {
                // This reads the current value. Before any value has been set it is null, and the
                // preview receives null.
                imagePathValue = imagePath.getValue();
            }
        }

        if (viewModelDirtyFlags != 0L) {
            ImageExtensionsKt.loadImage(this.previewImage, imagePathValue);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Click listeners are attached only on a full rebind. The activity itself is looked up
            // at tap time.
            this.mboundView1.setOnClickListener(this.mCallback18);
            this.mboundView2.setOnClickListener(this.mCallback19);
        }

    }

    public void setActivity(@Nullable ShapeCutoutActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 4 is in no mask of executeBindings.
            this.mDirtyFlags |= 4L;
        }
        // The activity is exposed under the listener variable id, which matches setVariable.
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();

    }

    public void setViewModel(@Nullable ShapeCutoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the initial -1 with bit 8, which mask 11 includes, so the first pass
            // both registers the LiveData and wires the buttons.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only registered observable, the image path.
                return this.onLiveDataChanged((ILiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onLiveDataChanged(ILiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marking bit 1 and returning true tells the base class that the binding must
                    // be rebound.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.setViewModel((ShapeCutoutViewModel) variable);
        } else if (BR.listener == variableId) {
            this.setActivity((ShapeCutoutActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
