/*
 * Shows the image from an ImageUriViewModel in a thumbnail view, and turns a click on the preview
 * image into a back press on the hosting activity. Replacing the view model, or a change in its
 * imageUri LiveData, sets dirty bits. Those bits make executeBindings re-read the URI, re-register
 * the observer and reload the thumbnail. The activity is read only at click time, so setting it
 * changes no views.
 */
package app.databinding;

import android.net.Uri;
import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.imageuri.ImageUriViewModel;
import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.ui.save.detail.DetailImageActivity;

public class DetailImageActivityBinding extends DetailImageBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
    null;
    /**
     * The only click listener, so onClick ignores its source number.
     */
    private final View.OnClickListener mCallback8;
    /**
     * 0x1 imageUri changed, 0x2 view model replaced, 0x4 activity replaced, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DetailImageActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private DetailImageActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field: the imageUri LiveData under local id 0. The three views fill slots 0
        // to 2 in the order container, preview, thumbnail.
        super(bindingComponent
                , view
                , 1
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        // initialize 
        this.container.setTag(null);
        this.previewImage.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(view);
        // OnClickListener
        this.mCallback8 = new ClickHandler(this, 1);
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the imageUri registration made in executeBindings.
                return onChangeModelImageUri((ILiveData<Uri>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only the URI bit. That bit is inside mask 0xb, so the thumbnail is reloaded and the
     * click listener is left alone.
     */
    private boolean onChangeModelImageUri(ILiveData<Uri> ModelImageUri, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((ImageUriViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setActivity((DetailImageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets 0x2, so the next pass reads and observes this model's imageUri instead
     * of the old one.
     */
    public void setViewModel(@Nullable ImageUriViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no executeBindings mask; the activity matters only to onClick.
     */
    public void setActivity(@Nullable DetailImageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        ImageUriViewModel ViewModel = mModel;
        MutableLiveData ModelGetImageUri = null;
        Uri ModelGetImageUriGet = null;
        // 0xb covers a full rebind, a new view model and a URI change. A missing view model or
        // value leaves the URI null, and the loader is still called with null.
        if ((dirtyFlags & 0xbL) != 0) {

                if (ViewModel != null) {
                    // read model.imageUri
                    ModelGetImageUri = ViewModel.getImageUri();
                }
                updateLiveDataRegistration(0, ModelGetImageUri);

                if (ModelGetImageUri != null) {
                    // read model.imageUri.getValue()
                    ModelGetImageUriGet = (Uri) ModelGetImageUri.getValue();
                }
        }
        // Attached once, on the full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.previewImage.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.loadUriWithFade(this.thumbnailImage, ModelGetImageUriGet, null);
        }
    }

    /**
     * sourceId is ignored because only one listener exists. With no activity set, the click does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        ComponentActivity Activity = mActivity;

        if (Activity != null) {
            // read Activity::onBackPressed()
            Activity.onBackPressed();
        }
    }
}
