/*
 * Binds a form for picking an image format. Two radio buttons are labelled with the JPEG and PNG
 * titles, the label view cancels and the bottom card confirms on the ResizeDialog held as
 * viewModel. Included layouts that are present get their own IncludedLayoutBinding. Only the
 * full-refresh bit drives the views, so executeBindings does its work only after invalidateAll.
 * Setting the presenter marks a bit that no view reads, because taps look up the presenter when
 * they happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.dialog.ResizeDialog;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import export.ImageFormat;
import com.base.view.edittextview.IEditText;
import com.base.view.textview.ITextView;

public class ImageFormatBinding extends SettingsFormBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no binding expression. Each goes to the given index of the
        // mapped array, so indexes 8 to 12 match the casts passed to the superclass.
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.optionsLayout, 9);
        sViewsWithIds.put(R.id.secondEditText, 10);
        sViewsWithIds.put(R.id.firstEditText, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
    }

    private long mDirtyFlags = -1L;

    private final CardView cardTop;
    private final LinearLayout linearLayout;
    private final IncludedLayoutBinding firstInclude;
    private final IncludedLayoutBinding secondInclude;
    private final ITextView labelView;
    private final CardView cardBottom;

    private final View.OnClickListener mcallback6;
    private final View.OnClickListener mcallback5;

    public ImageFormatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ImageFormatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IEditText) bindings[11], (IEditText) bindings[10],
                (LinearLayout) bindings[9], (RadioGroup) bindings[12], (RadioButton) bindings[3],
                (RadioButton) bindings[2], (RecyclerView) bindings[8]);
        cardTop = (CardView) bindings[0];
        cardTop.setTag(null);
        linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        Object firstIncludeView = bindings[6];
        // A null slot leaves the included binding null instead of binding a view that is not
        // there.
        firstInclude = firstIncludeView != null ? IncludedLayoutBinding.bind((View) firstIncludeView) : null;
        Object secondIncludeView = bindings[7];
        secondInclude = secondIncludeView != null ? IncludedLayoutBinding.bind((View) secondIncludeView) : null;
        labelView = (ITextView) bindings[4];
        labelView.setTag(null);
        cardBottom = (CardView) bindings[5];
        cardBottom.setTag(null);
        // The radio buttons are assigned by the superclass constructor, so their tags can be
        // cleared only after super returns.
        firstRadioButton.setTag(null);
        secondRadioButton.setTag(null);
        setRootTag(root);
        mcallback6 = new ClickHandler(this, 2);
        // Ids 1 and 2 select the cancel and confirm cases in onClick.
        mcallback5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int viewId, View view) {
        switch(viewId) {
            case 1: {
                // The presenter is read at tap time, so a tap before setPresenter does nothing.
                ResizeDialog viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.cancel();
                }
                break;
            }
            case 2: {
                ResizeDialog viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.confirm();
                }
                break;
            }
        }
    }

    public void setPresenter(ResizeDialog Presenter) {
        this.viewModel = Presenter;
        synchronized(this) {
            // Bit 0x1 is in no mask tested by executeBindings, so this rebind refreshes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String pngTitleTitle = null;
        String jpegTitleTitle = null;

        // The titles come from fixed enum constants and depend on no variable, so they are fetched
        // only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            pngTitleTitle = ImageFormat.PNG.getTitle();
            jpegTitleTitle = ImageFormat.JPEG.getTitle();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The bottom card gets the confirm handler (id 2) and the label view gets the cancel
            // handler (id 1).
            this.cardBottom.setOnClickListener(mcallback6);
            this.labelView.setOnClickListener(mcallback5);
            TextViewBindingAdapter.setText(this.firstRadioButton, jpegTitleTitle);
            TextViewBindingAdapter.setText(this.secondRadioButton, pngTitleTitle);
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
            // Sets 0x2, the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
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
        return false;
    }

    /**
     * variable setter
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the BR.listener id is accepted, and it sets the presenter.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setPresenter((ResizeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
