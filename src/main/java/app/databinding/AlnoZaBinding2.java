/*
 * Binds the hand-drawing screen. It wires nine clickable views to the activity or the drawing
 * view, highlights the brush that matches the view model's current brush type, and styles the
 * brush container from two background LiveData values. Setters and LiveData callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * reapplies only the parts whose masks match. Each click handler carries a source id that onClick
 * switches on, and onClick reads the activity or drawing view at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;

import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType;
import com.calnodor.art.dorreto.free.base.entities.type.BrushType;
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.AlnoZaActivity;
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.AlnoZaViewModel;
import com.calnodor.art.dorreto.free.base.view.ItemBrushView;
import com.calnodor.art.dorreto.free.base.view.alnoza.BrushSizeView;
import com.calnodor.art.dorreto.free.base.view.alnoza.AlnoZaView;

import model.rotation.Rotation;

public class AlnoZaBinding2 extends AlnoZaBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots 11 to 18 of the bindings array. Slots 0 to 10 hold the
     * remaining views, so mapBindings is asked for 19 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.imageUndo, 13);
        sViewsWithIds.put(R.id.handDrawView, 14);
        sViewsWithIds.put(R.id.brushSizeView, 15);
        sViewsWithIds.put(R.id.optionLayout, 16);
        sViewsWithIds.put(R.id.panelScroll, 17);
        sViewsWithIds.put(R.id.fragmentView, 18);
    }

    private final FrameLayout brushPreviewFrame;
    private final ImageView backButton;
    private final ItemBrushView bloomBrush;
    private final FrameLayout brushContainer;
    private final ItemBrushView dashBrush;
    private final ItemBrushView eraseBrush;
    private final ImageView doneButton;
    private final ItemBrushView lineBrush;
    private final ItemBrushView neonBrush;
    private final View.OnClickListener eraseClickHandler;
    private final View.OnClickListener dashClickHandler;
    private final View.OnClickListener lineClickHandler;
    private final View.OnClickListener doneClickHandler;
    private final View.OnClickListener neonClickHandler;
    private final View.OnClickListener bloomClickHandler;
    private final View.OnClickListener undoClickHandler;
    private final View.OnClickListener redoClickHandler;
    private final View.OnClickListener backClickHandler;

    // Bits 0-2: live data fields, bit 3: view model, bit 4: activity, bit 5: initial bind.
    private long dirtyFlags = -1;

    public AlnoZaBinding2(DataBindingComponent bindingComponent, View root) {
        // Builds the bindings array of 19 slots, one per mapped view, and hands it to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AlnoZaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, which matches the three LiveData slots that
        // executeBindings registers and onFieldChange dispatches on: 0 result background, 1
        // background type, 2 brush type. The casts must agree with the slot numbers in
        // sViewsWithIds; for example, slot 14 is the drawing view.
        super(bindingComponent, root, 3, (BrushSizeView) bindings[15], (ConstraintLayout) bindings[11], (FrameLayout) bindings[18], (AlnoZaView) bindings[14], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[4], (LinearLayout) bindings[16], (NestedScrollView) bindings[17], (View) bindings[12]);

        // Tags are cleared on each bound view, first on the two inherited buttons here and then on
        // every field assigned below.
        this.colorButton.setTag(null);
        this.redoButton.setTag(null);

        this.brushPreviewFrame = (FrameLayout) bindings[0];
        this.brushPreviewFrame.setTag(null);

        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);

        this.bloomBrush = (ItemBrushView) bindings[7];
        this.bloomBrush.setTag(null);

        this.brushContainer = (FrameLayout) bindings[5];
        this.brushContainer.setTag(null);

        this.dashBrush = (ItemBrushView) bindings[8];
        this.dashBrush.setTag(null);

        this.eraseBrush = (ItemBrushView) bindings[10];
        this.eraseBrush.setTag(null);

        this.doneButton = (ImageView) bindings[2];
        this.doneButton.setTag(null);

        this.lineBrush = (ItemBrushView) bindings[6];
        this.lineBrush.setTag(null);

        this.neonBrush = (ItemBrushView) bindings[9];
        this.neonBrush.setTag(null);

        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);

        // Each handler forwards its clicks to onClick with a distinct source id. These ids must
        // match the case labels there; for example, 9 leads to the erase brush and 1 to back
        // navigation.
        eraseClickHandler = new ClickHandler(this, 9);
        dashClickHandler = new ClickHandler(this, 7);
        lineClickHandler = new ClickHandler(this, 5);
        doneClickHandler = new ClickHandler(this, 2);
        neonClickHandler = new ClickHandler(this, 8);
        bloomClickHandler = new ClickHandler(this, 6);
        undoClickHandler = new ClickHandler(this, 3);
        redoClickHandler = new ClickHandler(this, 4);
        backClickHandler = new ClickHandler(this, 1);

        // Sets the initial-bind bit and schedules the first pass, which attaches every listener
        // and reads all three LiveData values.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Flags are read and cleared under the lock. Bits set by setters or LiveData callbacks
        // while this pass runs are then kept for the next pass instead of being wiped with this
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AlnoZaViewModel viewModel = this.viewModel;
        LiveData<BrushType> viewModelBrushTypeLiveData = null;
        BrushType viewModelBrushTypeLiveDataGetValue = null;
        LiveData<CreatorBackgroundType> viewModelBackgroundTypeLiveData = null;
        LiveData<Rotation> viewModelResultBackgroundLiveData = null;
        BrushType viewModelBrushTypeLiveDataGetValueGetViewModelBrushType = null;
        CreatorBackgroundType viewModelBackgroundTypeLiveDataGetValue = null;
        Rotation viewModelResultBackgroundLiveDataGetValue = null;

        // 0x2f covers bits 0, 1, 2, 3 and 5, which are all the bits that need view model data. The
        // activity bit 0x10 alone skips every read.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x2b means result background, background type, view model or initial bind. For
            // example, a background type change sets 0x2: 0x2 & 0x2b is non-zero but 0x2 & 0x2c is
            // zero, so only the background is recomputed and the brush views are left alone.
            if ((dirtyFlags & 0x2bL) != 0) {

                // With a null view model both LiveData stay null. Slots 0 and 1 are then
                // registered with null, and the container is bound with a null type and a null
                // rotation.
                if (viewModel != null) {
                    viewModelResultBackgroundLiveData = viewModel.getResultBackground();
                    viewModelBackgroundTypeLiveData = viewModel.getBackgroundType();
                }

                // Registration runs on every pass through this branch so that swapping the view
                // model moves observation to the new LiveData. A later change then arrives at
                // onFieldChange with slot 0 or 1.
                updateLiveDataRegistration(0, viewModelResultBackgroundLiveData);
                updateLiveDataRegistration(1, viewModelBackgroundTypeLiveData);

                if (viewModelResultBackgroundLiveData != null) {

                    viewModelResultBackgroundLiveDataGetValue = viewModelResultBackgroundLiveData.getValue();
                }
                if (viewModelBackgroundTypeLiveData != null) {

                    viewModelBackgroundTypeLiveDataGetValue = viewModelBackgroundTypeLiveData.getValue();
                }
            }
            // 0x2c means brush type, view model or initial bind. A new view model (0x8) matches
            // both this mask and 0x2b, so both branches run.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    viewModelBrushTypeLiveData = viewModel.getBrushType();
                }

                updateLiveDataRegistration(2, viewModelBrushTypeLiveData);

                if (viewModelBrushTypeLiveData != null) {

                    viewModelBrushTypeLiveDataGetValue = viewModelBrushTypeLiveData.getValue();
                }

                viewModelBrushTypeLiveDataGetValueGetViewModelBrushType = viewModelBrushTypeLiveDataGetValue;
            }
        }

        // Listeners are attached only on the initial-bind pass. They never need rebinding because
        // onClick reads the activity and the drawing view when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            // colorButton gets the undo handler (source id 3), which calls undo on the drawing
            // view.
            this.colorButton.setOnClickListener(this.undoClickHandler);
            this.redoButton.setOnClickListener(this.redoClickHandler);
            this.backButton.setOnClickListener(this.backClickHandler);
            this.eraseBrush.setOnClickListener(this.eraseClickHandler);
            this.doneButton.setOnClickListener(this.doneClickHandler);
            this.lineBrush.setOnClickListener(this.lineClickHandler);
            this.bloomBrush.setOnClickListener(this.bloomClickHandler);
            this.dashBrush.setOnClickListener(this.dashClickHandler);
            this.neonBrush.setOnClickListener(this.neonClickHandler);
        }
        // Each brush view is given its own BrushType constant together with the current value.
        // That value is null when there is no view model or no posted brush type.
        if ((dirtyFlags & 0x2cL) != 0) {

            BindingAdapters.bindBrushActivated(this.eraseBrush, BrushType.ERASE, viewModelBrushTypeLiveDataGetValueGetViewModelBrushType);
            BindingAdapters.bindBrushActivated(this.lineBrush, BrushType.LINE, viewModelBrushTypeLiveDataGetValueGetViewModelBrushType);
            BindingAdapters.bindBrushActivated(this.bloomBrush, BrushType.BLOOM, viewModelBrushTypeLiveDataGetValueGetViewModelBrushType);
            BindingAdapters.bindBrushActivated(this.dashBrush, BrushType.DASH, viewModelBrushTypeLiveDataGetValueGetViewModelBrushType);
            BindingAdapters.bindBrushActivated(this.neonBrush, BrushType.NEON, viewModelBrushTypeLiveDataGetValueGetViewModelBrushType);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // Uses the same mask as the read branch above, so the values passed here are the ones
            // just read, not nulls left over from a skipped branch.
            BindingAdapters.bindCreatorBackground(this.brushContainer, viewModelBackgroundTypeLiveDataGetValue, viewModelResultBackgroundLiveDataGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, including from construction until the first pass
            // clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so any pending bits are dropped. This is
            // harmless because 0x20 alone matches every mask in executeBindings, so everything is
            // rebound anyway.
            dirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // BR.listener carries the activity and BR.vm carries the view model. An unknown id returns
        // false and changes nothing, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.listener == variableId) {

            setActivity((AlnoZaActivity) variable);

        } else if (BR.vm == variableId) {

            setViewModel((AlnoZaViewModel) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 result background, 1
        // background type, 2 brush type. Any other slot is ignored.
        switch (localFieldId) {

            case 0:
                return onStateChanged((ILiveData<Rotation>) object, fieldId);

            case 1:
                return onBackgroundTypeChanged((ILiveData<CreatorBackgroundType>) object, fieldId);

            case 2:
                return onBrushTypeChanged((ILiveData<BrushType>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Stores the view model before setting bit 3, so the rebind requested next reads the new
     * instance.
     */
    public void setViewModel(AlnoZaViewModel ViewModel) {
        this.viewModel = ViewModel;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(BR.vm);

        super.requestRebind();
    }

    /**
     * Sets bit 4, which no mask in executeBindings tests. The new activity still takes effect on
     * the next click, because onClick reads this field directly.
     */
    public void setActivity(AlnoZaActivity Activity) {
        this.activity = Activity;

        synchronized (this) {
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(BR.listener);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids 5 to 9 select a brush, 2 finishes, 3 and 4 undo and redo on the drawing view,
        // and 1 goes back. Every case does nothing when its target is null.
        switch (sourceId) {

            case 9: {
                // activity.setBrushType
                AlnoZaActivity activity = this.activity;

                BrushType brushType = BrushType.ERASE;

                if (activity != null) {
                    activity.setBrushType(brushType);
                }
                break;
            }

            case 7: {
                // activity.setBrushType
                AlnoZaActivity activity = this.activity;

                BrushType brushType = BrushType.DASH;

                if (activity != null) {
                    activity.setBrushType(brushType);
                }
                break;
            }

            case 5: {
                // activity.setBrushType
                AlnoZaActivity activity = this.activity;

                BrushType brushType = BrushType.LINE;

                if (activity != null) {
                    activity.setBrushType(brushType);
                }
                break;
            }

            case 2: {
                // activity.done()
                AlnoZaActivity activityDone = this.activity;

                if (activityDone != null) {
                    activityDone.done();
                }
                break;
            }

            case 8: {
                // activity.setBrushType
                AlnoZaActivity activity = this.activity;

                BrushType brushType = BrushType.NEON;

                if (activity != null) {
                    activity.setBrushType(brushType);
                }
                break;
            }

            case 6: {
                // activity.setBrushType
                AlnoZaActivity activity = this.activity;

                BrushType brushType = BrushType.BLOOM;

                if (activity != null) {
                    activity.setBrushType(brushType);
                }
                break;
            }

            case 3: {
                // alnoZaView.undo()
                AlnoZaView alnoZaViewUndo = this.alnoZaView;

                if (alnoZaViewUndo != null) {
                    alnoZaViewUndo.undo();
                }
                break;
            }

            case 4: {
                // alnoZaView.redo()
                AlnoZaView alnoZaViewRedo = this.alnoZaView;

                if (alnoZaViewRedo != null) {
                    alnoZaViewRedo.redo();
                }
                break;
            }

            case 1: {
                // activity.onBackPressed()
                ComponentActivity activityOnBackPressed = this.activity;

                if (activityOnBackPressed != null) {
                    activityOnBackPressed.onBackPressed();
                }
                break;
            }
        }
    }

    /**
     * Only fieldId 0, meaning the whole LiveData value changed, sets bit 0 and returns true to ask
     * for a rebind. Other field ids return false.
     */
    private boolean onStateChanged(ILiveData<Rotation> ViewModelResultBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same pattern but sets bit 1, which only mask 0x2b picks up, so only the
     * background is redrawn.
     */
    private boolean onBackgroundTypeChanged(ILiveData<CreatorBackgroundType> ViewModelBackgroundType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same pattern but sets bit 2, which only mask 0x2c picks up, so only the brush
     * views are refreshed.
     */
    private boolean onBrushTypeChanged(ILiveData<BrushType> ViewModelBrushType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

}
