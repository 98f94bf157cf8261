/*
 * Binds an item with two images, a title and three option rows to an ImageTextViewModel and an
 * ImageTextActions handler. The state's first text LiveData is shown in the title view, and its
 * second text is loaded as the second image. Each text is observed in its own local field slot, so
 * a change to one marks only its bit and refreshes only its view. Taps on the first image and the
 * three options reach onClick by id, which calls the matching action on the handler read at tap
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.imagetext.ImageTextActions;
import app.imagetext.ImageTextViewModel;
import com.base.extensions.ImageExtensionsKt;
import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class ImageTextItemBinding2 extends ImageOptionsBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The separator has an id but no binding expression. It goes to index 7 and is passed to
        // the superclass as a plain View.
        sViewsWithIds.put(R.id.separator, 7);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    private final ITextView titleView;

    private final View.OnClickListener mcallback14;
    private final View.OnClickListener mcallback12;
    private final View.OnClickListener mcallback13;
    private final View.OnClickListener mcallback11;

    public ImageTextItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two LiveData slots used for the first and second text.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (ImageView) bindings[3],
                (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[6],
                (View) bindings[7]);
        firstImage.setTag(null);
        secondImage.setTag(null);
        firstOption.setTag(null);
        secondOption.setTag(null);
        thirdOption.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (ITextView) bindings[2];
        titleView.setTag(null);
        setRootTag(root);
        mcallback14 = new ClickHandler(this, 4);
        mcallback12 = new ClickHandler(this, 2);
        mcallback13 = new ClickHandler(this, 3);
        // The ids are not in view order: 1 is the first image, 2 the second option, 3 the first
        // option and 4 the third option, as attached in executeBindings and handled in onClick.
        mcallback11 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int viewId, View view) {
        switch(viewId) {
            case 1: {
                // If no actions handler is set when the tap arrives, the tap is ignored.
                ImageTextActions presenter = this.clickHandler;
                if(presenter != null) {
                    presenter.onFirstImageClick();
                }
                break;
            }
            case 2: {
                ImageTextActions presenter = this.clickHandler;
                if(presenter != null) {
                    presenter.onSecondOptionClick();
                }
                break;
            }
            case 3: {
                ImageTextActions presenter = this.clickHandler;
                if(presenter != null) {
                    presenter.onFirstOptionClick();
                }
                break;
            }
            case 4: {
                ImageTextActions presenter = this.clickHandler;
                if(presenter != null) {
                    presenter.onThirdOptionClick();
                }
                break;
            }
        }
    }

    public void setActions(ImageTextActions Actions) {
        this.clickHandler = Actions;
        synchronized(this) {
            // Bit 0x8 is in no mask tested by executeBindings, because handlers are read only when
            // a tap arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setState(ImageTextViewModel State) {
        this.viewModel = State;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new state re-reads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): state.firstText
        flag 1 (0x2L): state.secondText
        flag 2 (0x4L): state
        flag 3 (0x8L): actions
        flag 4 (0x10L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImageTextViewModel state = this.viewModel;
        LiveData<String> stateFirstText = null;
        String stateFirstTextGetValue = null;
        LiveData<String> stateSecondText = null;
        String stateSecondTextGetValue = null;

        // 0x17 is the union of the two per-text masks. A first-text change sets 0x1, which passes
        // 0x17 and 0x15 but not 0x16, so only the title updates and the second image is not
        // reloaded.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (state != null) {
                        stateFirstText = state.getFirstText();
                    }

                    // Registration also runs with null, so moving to a null state or text removes
                    // the observer from the previous LiveData in slot 0.
                    updateLiveDataRegistration(0, stateFirstText);

                    if (stateFirstText != null) {
                        // The value stays null while the LiveData holds none, and the title then
                        // receives null.
                        stateFirstTextGetValue = stateFirstText.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (state != null) {
                        stateSecondText = state.getSecondText();
                    }

                    updateLiveDataRegistration(1, stateSecondText);

                    if (stateSecondText != null) {
                        stateSecondTextGetValue = stateSecondText.getValue();
                    }
            }
        }
        // The click listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstImage.setOnClickListener(mcallback11);
            this.firstOption.setOnClickListener(mcallback13);
            this.secondOption.setOnClickListener(mcallback12);
            this.thirdOption.setOnClickListener(mcallback14);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The second text is used as the image source for the second image.
            ImageExtensionsKt.loadImage(this.secondImage, stateSecondTextGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stateFirstTextGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * invalidates all binding fields
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in 0x15, 0x16 and 0x17, so a full refresh rebinds both texts and the
            // listeners.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    /**
     * invalidates single binding field when there is an change
     *
     * @param localFieldId field to invalidate
     * @return true when the field was invalidated
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 for the first text and 1 for
        // the second.
        switch (localFieldId) {
            case 0 :
                return onChangeStateFirstText((ILiveData<String>) object, fieldId);
            case 1 :
                return onChangeStateSecondText((ILiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFirstText(ILiveData<String> StateFirstText, int fieldId) {
            // LiveData changes arrive with BR._all. Any other field id does not count as a change.
            if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateSecondText(ILiveData<String> StateSecondText, int fieldId) {
            if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * variable setter
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps BR.vm to the state and BR.listener to the actions. Any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setState((ImageTextViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setActions((ImageTextActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
