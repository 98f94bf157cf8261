/*
 * Keeps a background editor panel in step with a BrushViewModel and passes two card clicks on to a
 * BrushFragment. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. The pattern LiveData drives the card colors and which of the two
 * recycler lists is visible, and the size LiveData drives the seek bar. The fragment is read only
 * when a card is clicked, so setting it causes no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brush.BrushFragment;
import brush.BrushViewModel;
import app.callback.ClickHandler;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public class BackgroundEditorBinding extends EditorPanelBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Maps views that have ids but no binding expressions to their slots in the bindings array.
     * These slots come after the bound views, which take slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
    new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.subtitleView3, 6);
        sViewsWithIds.put(R.id.spaceView, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor. The number given to each ClickHandler comes back as
     * sourceId in onClick: 1 for the color card and 2 for the image card.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    /**
     * Bit set of pending work: 0x1 pattern LiveData changed, 0x2 size LiveData changed, 0x4 view
     * model replaced, 0x8 fragment replaced, 0x10 full rebind. It starts with every bit set until
     * the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public BackgroundEditorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and fills a nine-slot array with the bound views and the
        // id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private BackgroundEditorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed fields, one for each LiveData that executeBindings
        // registers under local ids 0 and 1. The casts must follow the slot order that mapBindings
        // produced.
        super(bindingComponent
                , view
                , 2
                , (CardView) bindings[2]
                , (CardView) bindings[3]
                , (Guideline) bindings[8]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (ISeekBar) bindings[1]
                , (Space) bindings[7]
                , (ITextView) bindings[6]
        );
        // The root layout is slot 0. The tags cleared below are the markers that let mapBindings
        // find each bound view, so afterwards those views carry no binding tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // initialize 
        this.colorCard.setTag(null);
        this.imageCard.setTag(null);
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.colorRecyclerView.setTag(null);
        this.imageRecyclerView.setTag(null);
        setRootTag(view);
        // OnClickListener
        this.mCallback9 = new ClickHandler(this, 1);
        // OnClickListener
        this.mCallback10 = new ClickHandler(this, 2);
        // Marks a full rebind so that the first executeBindings pass attaches the click listeners
        // and reads every value.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set, which means executeBindings still has work to apply.
     */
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
            // Replaces the flags with the full-rebind bit instead of ORing it in. Every mask in
            // executeBindings includes 0x10, so all view updates and the listener setup run.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the id that was passed to
     * updateLiveDataRegistration (0 for pattern, 1 for size). Returning true tells the base class
     * that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPatternData((ILiveData<BrushFragment.BrushPattern>) object, fieldId);
            case 1 :
                return onChangeModelSizeProgress((ILiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A change on field 0 marks only the pattern bit. That bit is in mask 0x15 but not 0x16, so
     * the next pass recomputes card colors and list visibility and leaves the seek bar alone.
     */
    private boolean onChangeModelPatternData(ILiveData<BrushFragment.BrushPattern> ModelPatternData, int fieldId) {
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
    /**
     * Marks only the size bit, which falls in mask 0x16 alone, so only the seek bar progress is
     * rebound.
     */
    private boolean onChangeModelSizeProgress(ILiveData<Integer> ModelSizeProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a layout variable by its BR id: vm takes a BrushViewModel and listener takes a
     * BrushFragment. Any other id returns false so the caller knows the variable was not accepted.
     * A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setStyleViewModel((BrushViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setBackgroundViewModel((BrushFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored for onClick only. Bit 0x8 is in none of the executeBindings masks, so the rebind
     * requested here updates no views.
     */
    public void setBackgroundViewModel(@Nullable BrushFragment backgroundViewModel) {
        this.mBackgroundViewModel = backgroundViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * A new view model sets 0x4, which is in both 0x15 and 0x16, so both LiveData objects are
     * re-read and re-registered against the new model.
     */
    public void setStyleViewModel(@Nullable BrushViewModel StyleViewModel) {
        this.mStyleViewModel = StyleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that changes arriving during this
        // pass set fresh bits and start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrushViewModel StyleViewModel = mStyleViewModel;
        MutableLiveData ModelPatternData = null;
        BrushFragment.BrushPattern ModelPatternDataGetValue = null;
        boolean ModelPatternDataGetValueEqualsColor = false;
        boolean ModelPatternDataGetValueEqualsImage = false;
        int colorCardBackgroundColor = 0;
        int imageCardBackgroundColor = 0;
        MutableLiveData ModelSizeProgress = null;
        Integer ModelSizeProgressGet = null;
        boolean ModelSizeProgressGetJavaLangObjectNull = false;
        int ModelSizeProgressGetUnboxIntValue = 0;

        // 0x17 is the union of the two masks below. A null view model or a null LiveData value
        // stays null through these steps and gives the unselected colors, false visibility for
        // both lists and progress 0.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (StyleViewModel != null) {
                    // read model.patternData
                    ModelPatternData = StyleViewModel.getPatternData();
                }
                // Registers an observer on the current pattern LiveData under field 0 so that its
                // changes reach onFieldChange. It is called even when the LiveData is null, so the
                // registration follows a replaced or absent view model.
                updateLiveDataRegistration(0, ModelPatternData);
                if (ModelPatternData != null) {
                    // read model.patternData.getValue()
                    ModelPatternDataGetValue = (BrushFragment.BrushPattern) ModelPatternData.getValue();
                }

                // Enum constants are compared by reference, and a null value matches neither. For
                // example, COLOR gives true and false here, IMAGE gives false and true, and null
                // gives false and false.
                ModelPatternDataGetValueEqualsColor = (ModelPatternDataGetValue) == (BrushFragment.BrushPattern.COLOR);
                ModelPatternDataGetValueEqualsImage = (ModelPatternDataGetValue) == (BrushFragment.BrushPattern.IMAGE);
                if((dirtyFlags & 0x15L) != 0) {
                    if(ModelPatternDataGetValueEqualsColor) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(ModelPatternDataGetValueEqualsImage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // the card of the selected type gets the highlight color
                colorCardBackgroundColor = ModelPatternDataGetValueEqualsColor ? getColorFromResource(this.colorCard, R.color.color_selected) : getColorFromResource(this.colorCard, R.color.color_unselected);
                // Uses the same rule for the image card. The value cannot equal both constants, so
                // at most one card gets color_selected.
                imageCardBackgroundColor = ModelPatternDataGetValueEqualsImage ? getColorFromResource(this.imageCard, R.color.color_selected) : getColorFromResource(this.imageCard, R.color.color_unselected);
            }

            if ((dirtyFlags & 0x16L) != 0) {

                if (StyleViewModel != null) {
                    // read model.sizeProgress
                    ModelSizeProgress = StyleViewModel.getSizeProgress();
                }
                // Same registration for the size LiveData, under field 1.
                updateLiveDataRegistration(1, ModelSizeProgress);

                if (ModelSizeProgress != null) {
                    // read model.sizeProgress.getValue()
                    ModelSizeProgressGet = (Integer) ModelSizeProgress.getValue();
                }

                // read model.sizeProgress.getValue() == null
                ModelSizeProgressGetJavaLangObjectNull = (ModelSizeProgressGet) == (null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(ModelSizeProgressGetJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The null check guards the unboxing. A missing value becomes progress 0, and a value
            // of 35, for example, becomes 35.
            ModelSizeProgressGetUnboxIntValue = ModelSizeProgressGetJavaLangObjectNull ? 0 : ModelSizeProgressGet.intValue();
        }
        // Listeners are attached only on a full rebind because they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.colorCard.setOnClickListener(mCallback9);
            this.imageCard.setOnClickListener(mCallback10);
        }
        // Applies the pattern results: first the card colors, then setVisibilityView gets true for
        // the list matching the selected pattern and false for the other.
        if ((dirtyFlags & 0x15L) != 0) {
            this.colorCard.setCardBackgroundColor(colorCardBackgroundColor);
            this.imageCard.setCardBackgroundColor(imageCardBackgroundColor);
            ViewExtensionsKt.setVisibilityView(this.colorRecyclerView, ModelPatternDataGetValueEqualsColor, null);
            ViewExtensionsKt.setVisibilityView(this.imageRecyclerView, ModelPatternDataGetValueEqualsImage, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, ModelSizeProgressGetUnboxIntValue);
        }
    }

    /**
     * Dispatches on the ClickHandler number: 1 sets COLOR and 2 sets IMAGE on the fragment, which
     * is read at click time. With no fragment set, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {

        switch(sourceId) {
            case 2: {
                    BrushFragment backgroundViewModel = mBackgroundViewModel;

                    if (backgroundViewModel != null) {
                        // read model.setBackgroundType(BrushPattern.IMAGE)
                        backgroundViewModel.setBackgroundType(BrushFragment.BrushPattern.IMAGE);
                    }
                    break;
                }
            case 1: {
                    BrushFragment backgroundViewModel = mBackgroundViewModel;

                    if (backgroundViewModel != null) {
                        // read model.setBackgroundType(BrushPattern.COLOR)
                        backgroundViewModel.setBackgroundType(BrushFragment.BrushPattern.COLOR);
                    }
                    break;
                }
        }
    }
}
