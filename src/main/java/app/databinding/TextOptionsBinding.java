/*
 * Keeps five seek bars in step with five integer LiveData values of a TextureViewModel: offsetX,
 * shaderScaleX, offsetY, shaderScaleY and rotation. setViewModel and invalidateAll set broad dirty
 * bits, while each LiveData change reaches onFieldChange, which sets one narrow bit.
 * executeBindings takes a snapshot of the bits, re-registers and reads only the values whose mask
 * matches, and writes each value, or 0 when it is null, into its seek bar. The views come from
 * mapBindings and go to the SeekBarGridBinding superclass, which also holds the viewModel and
 * handler fields used here.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import app.dorreto.texture.TextureFragment;
import app.dorreto.texture.TextureViewModel;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public class TextOptionsBinding extends SeekBarGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.labelFour, 6);
        viewIdsMap.put(R.id.recyclerView, 7);
        viewIdsMap.put(R.id.valueText3, 8);
        viewIdsMap.put(R.id.valueText5, 9);
        viewIdsMap.put(R.id.valueText4, 10);
        viewIdsMap.put(R.id.label, 11);
        viewIdsMap.put(R.id.valueText22, 12);
        viewIdsMap.put(R.id.guideline, 13);
    }

    /**
     * The root view, from bindings slot 0; it is kept here so its tag can be cleared in the
     * constructor.
     */
    private final NestedScrollView scrollView;

    /**
     * Bits 1, 2, 4, 8 and 16 mark offsetX, shaderScaleX, offsetY, shaderScaleY and rotation as
     * changed. Bit 32 marks a new view model and bit 128 a full rebind. All bits stay set until
     * invalidateAll narrows the field to 128.
     */
    private long dirtyFlags = -1L;

    public TextOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots in total: the root, the five seek bars and the eight views named in
        // viewIdsMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdsMap));
    }

    private TextOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 gives one observer slot to each LiveData id, 0 to 4, used
        // with updateLiveDataRegistration. Each array slot is cast to the type the superclass
        // constructor takes at that position.
        super(bindingComponent, root, 5,
                (Guideline) bindings[13],
                (RecyclerView) bindings[7],
                (ISeekBar) bindings[3],
                (ISeekBar) bindings[4],
                (ISeekBar) bindings[5],
                (ISeekBar) bindings[1],
                (ISeekBar) bindings[2],
                (ITextView) bindings[11],
                (ITextView) bindings[12],
                (ITextView) bindings[8],
                (ITextView) bindings[10],
                (ITextView) bindings[9],
                (ITextView) bindings[6]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.seekBar1.setTag(null);
        this.seekBar2.setTag(null);
        this.seekBar3.setTag(null);
        this.seekBar4.setTag(null);
        this.seekBar5.setTag(null);
        setRootTag(root);
        // Called last, so the first pass runs with every field already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass clears the field, and true again after any setter or
        // LiveData change sets a bit.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 128, which is part of every per-value mask (161 to 176), so
            // the next pass re-reads and re-registers all five values.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 are offsetX, shaderScaleX, offsetY, shaderScaleY and rotation, in the
        // order of their updateLiveDataRegistration calls. Any other id reports no change.
        switch (localFieldId) {
            case 0  :
                return onValue1Changed((ILiveData<Integer>) object, fieldId);
            case 1  :
                return onValue2Changed((ILiveData<Integer>) object, fieldId);
            case 2  :
                return onValue3Changed((ILiveData<Integer>) object, fieldId);
            case 3  :
                return onValue4Changed((ILiveData<Integer>) object, fieldId);
            case 4  :
                return onValue5Changed((ILiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change to the whole object (BR._all) counts. It sets bit 1, so the next pass touches
     * offsetX alone: 1 & 161 is 1, while 1 & 162, 164, 168 and 176 are all 0.
     */
    private boolean onValue1Changed(ILiveData<Integer> ILiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule for shaderScaleX, setting bit 2. Returning true tells the base class that a
     * rebind is needed.
     */
    private boolean onValue2Changed(ILiveData<Integer> ILiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule for offsetY, setting bit 4.
     */
    private boolean onValue3Changed(ILiveData<Integer> ILiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule for shaderScaleY, setting bit 8.
     */
    private boolean onValue4Changed(ILiveData<Integer> ILiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule for rotation, setting bit 16.
     */
    private boolean onValue5Changed(ILiveData<Integer> ILiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock. Anything that sets a bit while the views
        // are being updated lands in the field for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData value1;
        MutableLiveData value2;
        MutableLiveData value3;
        MutableLiveData value4;
        MutableLiveData value5;
        Integer value1GetValue = null;
        Integer value2GetValue = null;
        Integer value3GetValue = null;
        Integer value4GetValue = null;
        Integer value5GetValue = null;
        // Each value has four parts: the LiveData, its raw Integer, a null flag and the int
        // written to the bar. A value whose mask does not match keeps these defaults, and they go
        // unused.
        boolean value1JavaLangObjectNull = false;
        boolean value2JavaLangObjectNull = false;
        boolean value3JavaLangObjectNull = false;
        boolean value4JavaLangObjectNull = false;
        boolean value5JavaLangObjectNull = false;
        boolean value1ValueNull = false;
        boolean value2ValueNull = false;
        boolean value3ValueNull = false;
        boolean value4ValueNull = false;
        boolean value5ValueNull = false;
        int value1Progress = 0;
        int value2Progress = 0;
        int value3Progress = 0;
        int value4Progress = 0;
        int value5Progress = 0;
        // Read once, so every branch below uses the same view model even if setViewModel is called
        // meanwhile.
        TextureViewModel viewModel = this.viewModel;

        // 191 is the union of bits 1, 2, 4, 8, 16, 32 and 128, so a pass that starts with no bit
        // set reads nothing.
        if ((dirtyFlags & 191L) != 0) {


                // Mask 161 = 128 | 32 | 1, meaning a full rebind, a new view model or an offsetX
                // change. A null view model gives a null LiveData.
                if ((dirtyFlags & 161L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offsetX
                        value1 = viewModel.getOffsetX();
                    }
                    else {
                        value1 = null;
                    }
                    // Registers the current LiveData under id 0, so its changes arrive as
                    // localFieldId 0 in onFieldChange; after a new view model this moves the
                    // observation to the new model's offsetX.
                    updateLiveDataRegistration(0, value1);


                    if (value1 != null) {
                        // read viewModel.offsetX.getValue()
                        value1GetValue = (Integer) value1.getValue();
                    }
                    else {
                        value1GetValue = null;
                    }

                    // read viewModel.offsetX.getValue() == null
                    value1JavaLangObjectNull = (value1GetValue) == (null);
                    if((dirtyFlags & 161L) != 0) {
                        if(value1JavaLangObjectNull) {
                                dirtyFlags |= 512L;
                        }
                        else {
                                dirtyFlags |= 256L;
                        }
                    }


                    // read viewModel.offsetX.getValue() == null ? 0 : viewModel.offsetX.getValue()
                        value1ValueNull = value1JavaLangObjectNull ? true : false;
                }
                // The same steps for shaderScaleX, registered under id 1, with mask 162 = 128 | 32
                // | 2.
                if ((dirtyFlags & 162L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shaderScaleX
                        value2 = viewModel.getShaderScaleX();
                    }
                    else {
                        value2 = null;
                    }
                    updateLiveDataRegistration(1, value2);


                    if (value2 != null) {
                        // read viewModel.shaderScaleX.getValue()
                        value2GetValue = (Integer) value2.getValue();
                    }
                    else {
                        value2GetValue = null;
                    }

                    // read viewModel.shaderScaleX.getValue() == null
                    value2JavaLangObjectNull = (value2GetValue) == (null);
                    if((dirtyFlags & 162L) != 0) {
                        if(value2JavaLangObjectNull) {
                                dirtyFlags |= 2048L;
                        }
                        else {
                                dirtyFlags |= 1024L;
                        }
                    }


                    // read viewModel.shaderScaleX.getValue() == null ? 0 : viewModel.shaderScaleX.getValue()
                        value2ValueNull = value2JavaLangObjectNull ? true : false;
                }
                // Same steps as offsetX, for offsetY under id 2 with mask 164 = 128 | 32 | 4.
                if ((dirtyFlags & 164L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offsetY
                        value3 = viewModel.getOffsetY();
                    }
                    else {
                        value3 = null;
                    }
                    updateLiveDataRegistration(2, value3);


                    if (value3 != null) {
                        // read viewModel.offsetY.getValue()
                        value3GetValue = (Integer) value3.getValue();
                    }
                    else {
                        value3GetValue = null;
                    }

                    // read viewModel.offsetY.getValue() == null
                    value3JavaLangObjectNull = (value3GetValue) == (null);
                    if((dirtyFlags & 164L) != 0) {
                        if(value3JavaLangObjectNull) {
                                dirtyFlags |= 8192L;
                        }
                        else {
                                dirtyFlags |= 4096L;
                        }
                    }


                    // read viewModel.offsetY.getValue() == null ? 0 : viewModel.offsetY.getValue()
                        value3ValueNull = value3JavaLangObjectNull ? true : false;
                }
                // Same steps for shaderScaleY under id 3 with mask 168 = 128 | 32 | 8.
                if ((dirtyFlags & 168L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shaderScaleY
                        value4 = viewModel.getShaderScaleY();
                    }
                    else {
                        value4 = null;
                    }
                    updateLiveDataRegistration(3, value4);


                    if (value4 != null) {
                        // read viewModel.shaderScaleY.getValue()
                        value4GetValue = (Integer) value4.getValue();
                    }
                    else {
                        value4GetValue = null;
                    }

                    // read viewModel.shaderScaleY.getValue() == null
                    value4JavaLangObjectNull = (value4GetValue) == (null);
                    if((dirtyFlags & 168L) != 0) {
                        if(value4JavaLangObjectNull) {
                                dirtyFlags |= 32768L;
                        }
                        else {
                                dirtyFlags |= 16384L;
                        }
                    }


                    // read viewModel.shaderScaleY.getValue() == null ? 0 : viewModel.shaderScaleY.getValue()
                        value4ValueNull = value4JavaLangObjectNull ? true : false;
                }
                // Same steps for rotation under id 4 with mask 176 = 128 | 32 | 16.
                if ((dirtyFlags & 176L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rotation
                        value5 = viewModel.getRotation();
                    }
                    else {
                        value5 = null;
                    }
                    updateLiveDataRegistration(4, value5);


                    if (value5 != null) {
                        // read viewModel.rotation.getValue()
                        value5GetValue = (Integer) value5.getValue();
                    }
                    else {
                        value5GetValue = null;
                    }

                    // read viewModel.rotation.getValue() == null
                    value5JavaLangObjectNull = (value5GetValue) == (null);
                    if((dirtyFlags & 176L) != 0) {
                        if(value5JavaLangObjectNull) {
                                dirtyFlags |= 131072L;
                        }
                        else {
                                dirtyFlags |= 65536L;
                        }
                    }


                    // read viewModel.rotation.getValue() == null ? 0 : viewModel.rotation.getValue()
                        value5ValueNull = value5JavaLangObjectNull ? true : false;
                }
        }


            // A null LiveData or a null value becomes progress 0. Otherwise the Integer is
            // unboxed, so a stored 35 gives progress 35.
            if ((dirtyFlags & 161L) != 0) {


                    // read viewModel.offsetX.getValue() == null ? 0 : viewModel.offsetX.getValue()
                    value1Progress = ((value1ValueNull) ? (0) : (value1GetValue));
            }
            if ((dirtyFlags & 162L) != 0) {


                    // read viewModel.shaderScaleX.getValue() == null ? 0 : viewModel.shaderScaleX.getValue()
                    value2Progress = ((value2ValueNull) ? (0) : (value2GetValue));
            }
            if ((dirtyFlags & 164L) != 0) {


                    // read viewModel.offsetY.getValue() == null ? 0 : viewModel.offsetY.getValue()
                    value3Progress = ((value3ValueNull) ? (0) : (value3GetValue));
            }
            if ((dirtyFlags & 168L) != 0) {


                    // read viewModel.shaderScaleY.getValue() == null ? 0 : viewModel.shaderScaleY.getValue()
                    value4Progress = ((value4ValueNull) ? (0) : (value4GetValue));
            }
            if ((dirtyFlags & 176L) != 0) {


                    // read viewModel.rotation.getValue() == null ? 0 : viewModel.rotation.getValue()
                    value5Progress = ((value5ValueNull) ? (0) : (value5GetValue));
            }
        // The seek bars are paired by flag, not by number. seekBar1 shows shaderScaleX, seekBar2
        // offsetX, seekBar3 offsetY, seekBar4 rotation and seekBar5 shaderScaleY.
        if ((dirtyFlags & 162L) != 0) {

            // After setViewModel alone the bits are 32, which matches all five masks, so every bar
            // is set. After an offsetX change alone (bit 1), only seekBar2 is written.
            SeekBarBindingAdapter.setProgress(this.seekBar1, value2Progress);
        }
        if ((dirtyFlags & 161L) != 0) {

            SeekBarBindingAdapter.setProgress(this.seekBar2, value1Progress);
        }
        if ((dirtyFlags & 164L) != 0) {

            SeekBarBindingAdapter.setProgress(this.seekBar3, value3Progress);
        }
        if ((dirtyFlags & 176L) != 0) {

            SeekBarBindingAdapter.setProgress(this.seekBar4, value5Progress);
        }
        if ((dirtyFlags & 168L) != 0) {

            SeekBarBindingAdapter.setProgress(this.seekBar5, value4Progress);
        }
    }

    /**
     * Stores the handler without setting a dirty bit or requesting a rebind; executeBindings reads
     * no handler, so nothing on screen depends on it.
     */
    public void setPresenter(TextureFragment Handler) {
        this.handler = Handler;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // BR.vm maps to setViewModel and BR.listener to setPresenter, which needs a
        // TextureFragment. Any other id returns false and leaves the state unchanged.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((TextureViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setPresenter((TextureFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TextureViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 32 is in every per-value mask, so the next pass registers all five LiveData of
            // the new model. With a null model each registration gets null, and every bar falls
            // back to 0.
            dirtyFlags |= 32L;
        }
        // notifyPropertyChanged lets observers of this binding's vm property react, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
}
