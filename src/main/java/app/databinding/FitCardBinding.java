/*
 * Binds a scrolling fit card layout to a FitCardViewModel and a FitCardHandler. The view model's
 * String LiveData feeds valueText, and clicks on fitCardView go through ClickHandler to onClick,
 * which calls the handler. The LiveData is observed in local field slot 0; when it changes,
 * onFieldChange sets bit 0x1 and a rebind follows. Bit 0x2 marks a new view model, 0x4 a new
 * handler and 0x8 a full invalidate, which the constructor sets so the first pass attaches the
 * listener and reads the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.fitcard.FitCardHandler;
import app.fitcard.FitCardViewModel;

public class FitCardBinding extends SeekBarPanelBinding7  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression fill slots 3 to 6 of the seven-slot array.
        // Slots 0 to 2 hold the tagged root, the card and the value text.
        sViewsWithIds.put(R.id.unitText, 3);
        sViewsWithIds.put(R.id.rootLayout2, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
    }
    // views
    @NonNull
    private final NestedScrollView nestedScrollView;
    @NonNull
    private final FitCardView fitCardView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FitCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FitCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single slot used for the text LiveData. The five parent
        // views come from slots 4, 6, 5, 2 and 3.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (ISeekBar) bindings[6]
            , (ITextView) bindings[5]
            , (ITextView) bindings[2]
            , (ITextView) bindings[3]
            );
        this.nestedScrollView = (NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.fitCardView = (FitCardView) bindings[1];
        this.fitCardView.setTag(null);
        // valueText is the only parent view with an expression, so among the parent's views it
        // alone has its tag cleared.
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setFitCardViewModel((FitCardViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setFitCardHandler((FitCardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFitCardViewModel(@Nullable FitCardViewModel FitCardViewModel) {
        this.panelModel = FitCardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setFitCardHandler(@Nullable FitCardHandler FitCardHandler) {
        this.panelPresenter = FitCardHandler;
        synchronized(this) {
            // The handler bit lies outside the 0xb mask, so a new handler causes no view work;
            // onClick reads panelPresenter when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false and causes no
                // rebind.
                return onChangeLiveData((com.base.livedata.ILiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(com.base.livedata.ILiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the text dirty and returns true; other ids are ignored.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String panelModelTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> panelModelTextLiveData = null;
        FitCardViewModel panelModel = this.panelModel;

        // Mask 0xb covers the LiveData, view model and full-invalidate bits. Any of them makes the
        // LiveData be fetched and registered again.
        if ((dirtyFlags & 0xbL) != 0) {
                if (panelModel != null) {
                    // read panelModel.textLiveData
                    panelModelTextLiveData = panelModel.getTextLiveData();
                }
                // Registration moves slot 0 to the current LiveData, or drops it when there is
                // none, so an old view model's LiveData stops causing rebinds.
                updateLiveDataRegistration(0, panelModelTextLiveData);


                // With no view model or no LiveData the value stays null, and valueText is then
                // set to null text.
                if (panelModelTextLiveData != null) {
                    // read panelModel.textLiveData.getValue()
                    panelModelTextLiveDataGetValue = panelModelTextLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.fitCardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(
                this.valueText, panelModelTextLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Only one listener exists, so sourceId is not checked. With no handler set, the click
        // does nothing.
        FitCardHandler panelPresenter = this.panelPresenter;
        // panelPresenter != null
        boolean panelPresenterJavaLangObjectNull = false;


        panelPresenterJavaLangObjectNull = (panelPresenter) != (null);
        if (panelPresenterJavaLangObjectNull) {


            panelPresenter.onFitCardClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panelModel.textLiveData
        flag 1 (0x2L): panelModel
        flag 2 (0x4L): panelPresenter
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
