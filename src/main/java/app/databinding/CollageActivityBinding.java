/*
 * Binds the collage screen by locating the layout's views, wiring three click listeners that
 * forward to the bound collage activity, and tracking pending work in a long of dirty bits. The
 * constructor maps the views, clears their tags and calls invalidateAll, which sets the
 * full-rebind bit 0x4 and schedules executeBindings; that pass attaches the listeners. setActivity
 * and setVariable change the bound activity, and onClick reads it at click time, so changing the
 * activity later needs no listener rework. The dirty bits are read and written under this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.collage.CollageActivity;
import com.calnodor.art.dorreto.free.base.ui.collage.CollageViewModel;
import com.calnodor.art.dorreto.free.base.view.CollageView;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public class CollageActivityBinding extends CollageLayoutBinding implements ClickHandler.ClickCallback {

    /**
     * Root of the layout, taken from slot 0 of the mapped bindings array.
     */
    @NonNull
    private final FrameLayout rootLayout3;

    @NonNull
    private final View divider;

    // listeners
    @NonNull
    private final View.OnClickListener backClickListener;
    /**
     * Each listener is a ClickHandler built with its own flag (1, 2 or 3), and onClick switches on
     * that flag to choose the action.
     */
    @Nullable
    private final View.OnClickListener collageClickListener;
    @Nullable
    private final View.OnClickListener titleClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 through 11 of the bindings array; slots 0 to 3 come from tagged
     * views, which together make the 12 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collage_container, 4);
        sViewsWithIds.put(R.id.imageForeground, 5);
        sViewsWithIds.put(R.id.linearContainer, 6);
        sViewsWithIds.put(R.id.frameOne, 7);
        sViewsWithIds.put(R.id.collageView, 8);
        sViewsWithIds.put(R.id.rootLayout, 9);
        sViewsWithIds.put(R.id.frameThree, 10);
        sViewsWithIds.put(R.id.frameTwo, 11);
    }

    // property waiting for complete binding
    private long dirtyFlags = -1L;

    public CollageActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on this slot layout; if the layout's ids or tags change without matching
     * indices, a cast fails with ClassCastException or a field receives a different view.
     */
    private CollageActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

        , (PhShimmerBannerAdView) bindings[5], (ImageView) bindings[1]
        , (CollageView) bindings[8], (FrameLayout) bindings[7]
        , (ConstraintLayout) bindings[4], (ImageView) bindings[2]
        , (FrameLayout) bindings[11], (FrameLayout) bindings[10]
        , (LinearLayout) bindings[9], (View) bindings[6]);



        // The tag used to find the view during mapping is cleared once the view is held, leaving
        // getTag free for other uses.
        this.imageBackground.setTag(null);

        this.imageForeground.setTag(null);

        this.rootLayout3 = (FrameLayout) bindings[0];
        this.rootLayout3.setTag(null);

        this.divider = (View) bindings[3];
        this.divider.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);

        // listeners
        this.backClickListener = new ClickHandler(this, 1);
        this.collageClickListener = new ClickHandler(this, 2);
        this.titleClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public final void onClick(int flag, View view) {
        // Reads collageActivity once into a local so the null check and the call use the same
        // reference; with no activity bound a click does nothing. Flags 1 and 3 both call
        // onBackPressed, and flag 2 calls onSaveClick.
        switch(flag) {
            case 1:
                {
                    ComponentActivity collageActivityViewModelOnBackClick = collageActivity;
                    if (collageActivityViewModelOnBackClick != null) {
                        collageActivityViewModelOnBackClick.onBackPressed();
                    }
                }
                break;
            case 2:
                {
                    CollageActivity collageActivityViewModelOnCollageSaveClick = collageActivity;
                    if (collageActivityViewModelOnCollageSaveClick != null) {
                        collageActivityViewModelOnCollageSaveClick.onSaveClick();
                    }
                }
                break;
            case 3:
                {
                    ComponentActivity collageActivityViewModelOnTitleClick = collageActivity;
                    if (collageActivityViewModelOnTitleClick != null) {
                        collageActivityViewModelOnTitleClick.onBackPressed();
                    }
                }
                break;
        }
    }

    /**
     * Clicks pick up the new activity right away because onClick reads the field each time. Bit
     * 0x2 is set and observers of BR.listener are notified, but executeBindings only acts on bit
     * 0x4, so the listeners are not reattached.
     */
    public void setActivity(@Nullable CollageActivity activity) {
        this.collageActivity = activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock and then works on the copy, so a setter
        // running during the pass queues its bit for the next pass. Example: after invalidateAll
        // the bits are 0x4, 0x4 & 0x4 is nonzero, and all three listeners are set; after only
        // setActivity the bits are 0x2, the mask gives 0, and no view is touched.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            imageBackground.setOnClickListener(backClickListener);
            imageForeground.setOnClickListener(collageClickListener);
            divider.setOnClickListener(titleClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings pass.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits with 0x4 rather than adding to them; 0x4 is the bit executeBindings
        // treats as a full rebind.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked here (local field count 0), so a field change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setActivity((com.calnodor.art.dorreto.free.base.ui.collage.CollageActivity) variable);
        }
        else if (BR.vm == variableId) {
            setCollageViewModel((com.calnodor.art.dorreto.free.base.ui.collage.CollageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model; no dirty bit is set, no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setCollageViewModel(@Nullable CollageViewModel collageViewModel) {
        this.collageViewModel = collageViewModel;
    }

}
