/*
 * Attaches two image buttons of a color-fit panel to the ColorFitFragment that is set as the
 * listener. No LiveData is observed, and executeBindings only attaches the listeners on a full
 * rebind. The fragment is read when a click happens, so replacing it needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.creator.colorfit.ColorFitFragment;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

/**
 * Binds two buttons. firstImage (source 2) calls applySelectedColor and secondImage (source 1)
 * calls applyPreviousBackground. Bit 0x1 means the Activity was replaced and 0x2 means a full
 * rebind.
 */
public class ImageSelectorBinding extends ImageListBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * recyclerViewColors has an id but no binding expressions, so it is mapped by id into slot 3,
     * after the three bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
    new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerViewColors, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Both listeners are created in the constructor before invalidateAll, so they exist when
     * executeBindings first runs.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback11;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public ImageSelectorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ImageSelectorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are zero observed fields. Slot 2 becomes firstImage and slot 1 becomes
        // secondImage, so the cast order must match the layout's slot numbering.
        super(bindingComponent
                , view
                , 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // initialize 
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(view);
        // OnClickListener
        this.mCallback12 = new ClickHandler(this, 2);
        // OnClickListener
        this.mCallback11 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observables.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setActivity((ColorFitFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit set here is never read by executeBindings, so the rebind requested here changes no
     * views.
     */
    public void setActivity(@Nullable ColorFitFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstImage.setOnClickListener(mCallback12);
            this.secondImage.setOnClickListener(mCallback11);
        }
    }

    /**
     * A null fragment turns either click into a no-op.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {

        switch(sourceId) {
            case 2: {
                    ColorFitFragment Activity = mActivity;

                    if (Activity != null) {
                        // read Activity::applySelectedColor()
                        Activity.applySelectedColor();
                    }
                    break;
                }
            case 1: {
                    ColorFitFragment Activity = mActivity;

                    if (Activity != null) {
                        // read Activity::applyPreviousBackground()
                        Activity.applyPreviousBackground();
                    }
                    break;
                }
        }
    }
}
