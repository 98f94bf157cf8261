/*
 * Wires the fit-background editing screen's controls to ElriTecActivity: two image views and four
 * ItemView tabs get click handlers, and the zoomable layout gets a touch handler. The constructor
 * maps 16 views from the layout, hands 13 of them to FragmentElriTecBinding and creates the
 * handlers. invalidateAll then marks the one dirty bit that makes executeBindings attach them.
 * Each click reaches onClick with a number that selects one activity method. The activity is read
 * at that moment, so clicks before setActivity, or after it is set to null, do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.CyreDorViewModel;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.ElriTecActivity;
import com.calnodor.art.dorreto.free.base.view.ItemView;
import com.calnodor.art.dorreto.free.base.view.fit.background.ElriTecView;
import com.calnodor.art.dorreto.free.base.view.fit.editor.ElriTecEditorView;
import com.zoomable.layout.zoomablelayout.ZoomableLayout;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.callback.TouchHandler;

public class FragmentElriTecBindingImpl extends FragmentElriTecBinding implements ClickHandler.ClickCallback, TouchHandler.TouchCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 15 go to views found by id; slots 0 to 7 hold views found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurButton, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.fragmentTemplate, 10);
        sViewsWithIds.put(R.id.bottomFrame, 11);
        sViewsWithIds.put(R.id.leftPanel, 12);
        sViewsWithIds.put(R.id.imageFrame, 13);
        sViewsWithIds.put(R.id.bottomPanel, 14);
        sViewsWithIds.put(R.id.topFrame, 15);
    }
    // views
    private final FrameLayout layoutRoot;
    private final ImageView imageOne;
    private final ImageView imageTwo;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnTouchListener mCallback7;
    /**
     * Bit 0x2 marks a new activity and 0x4 marks a full rebind; the -1 start becomes 0x4 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentElriTecBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 to 7 for tagged views and 8 to 15 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentElriTecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot number, so the numbers in sViewsWithIds decide which parent
        // field each view receives; changing one moves that view to another field. For example,
        // slot 3 becomes zoomableLayout and slot 5 becomes itemOne.
        super(bindingComponent, root, 0
                , (ElriTecView) bindings[11]
                , (ZoomableLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (ElriTecEditorView) bindings[10]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[15]
                , (LinearLayout) bindings[14]
                , (ItemView) bindings[5]
                , (ItemView) bindings[6]
                , (ItemView) bindings[4]
                , (ItemView) bindings[7]
                , (LinearLayout) bindings[12]
                , (View) bindings[9]
        );
        // Only the tagged views have their tags cleared; the views found by id keep theirs.
        this.zoomableLayout.setTag(null);
        this.itemOne.setTag(null);
        this.itemTwo.setTag(null);
        this.itemThree.setTag(null);
        this.itemFour.setTag(null);
        this.layoutRoot = (FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageOne = (ImageView) bindings[1];
        this.imageOne.setTag(null);
        this.imageTwo = (ImageView) bindings[2];
        this.imageTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // For these handlers the number passed in, not the field name, matches an onClick case:
        // mCallback3 carries 7 and ends in onNoneTabClicked, and mCallback4 carries 4 for
        // onColorTabClicked. The touch handler carries 3.
        mCallback2 = new ClickHandler(this, 2);
        mCallback6 = new ClickHandler(this, 6);
        mCallback7 = new TouchHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 7);
        // Sets the full-rebind bit so the first executeBindings attaches every handler.
        invalidateAll();
    }

    /**
     * Each case rereads the activity and does nothing when it is null. Case 1 (imageOne) calls
     * onBackPressed, 2 (imageTwo) submitShapeSelection, 4 (itemThree) onColorTabClicked, 5
     * (itemOne) onBlurTabClicked, 6 (itemTwo) onMosaicTabClicked and 7 (itemFour)
     * onNoneTabClicked. Any other flag matches no case and has no effect.
     */
    @Override
    public final void onClick(int flag, View viewClickedOn) {
        switch (flag) {
            // The activity is typed as ComponentActivity here because onBackPressed is the only
            // call.
            case 1: {
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;
                // mActivity
                ComponentActivity mActivity = this.activity;


                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {

                    mActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;
                // mActivity
                ElriTecActivity mActivity = this.activity;


                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {

                    mActivity.submitShapeSelection();
                }
                break;
            }
            case 6: {
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;
                // mActivity
                ElriTecActivity mActivity = this.activity;


                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {

                    mActivity.onMosaicTabClicked();
                }
                break;
            }
            case 4: {
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;
                // mActivity
                ElriTecActivity mActivity = this.activity;


                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {

                    mActivity.onColorTabClicked();
                }
                break;
            }
            case 5: {
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;
                // mActivity
                ElriTecActivity mActivity = this.activity;


                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {

                    mActivity.onBlurTabClicked();
                }
                break;
            }
            case 7: {
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;
                // mActivity
                ElriTecActivity mActivity = this.activity;


                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {

                    mActivity.onNoneTabClicked();
                }
                break;
            }
        }
    }

    /**
     * Neither the flag, the view nor the event is inspected.
     */
    @Override
    public final boolean onTouch(int flag, View view, MotionEvent motionEvent) {
        // consumes every touch on the zoomable layout
        return true;
    }

    /**
     * Published under BR.listener, the same id that setVariable maps to the activity. Bit 0x2
     * leads to no view update, because the handlers read the activity on each event.
     */
    public void setActivity(ElriTecActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners, so after the first pass a new activity
        // causes no rewiring. The touch handler goes through BindingAdapters.setTouchListener,
        // while clicks use setOnClickListener directly.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setTouchListener(this.zoomableLayout, mCallback7);
            this.itemOne.setOnClickListener(mCallback5);
            this.itemTwo.setOnClickListener(mCallback6);
            this.itemThree.setOnClickListener(mCallback4);
            this.itemFour.setOnClickListener(mCallback3);
            this.imageOne.setOnClickListener(mCallback1);
            this.imageTwo.setOnClickListener(mCallback2);
        }
    }

    /**
     * Only stored: it sets no dirty bit, sends no notification, and executeBindings never reads
     * it.
     */
    public void setPresenter(CyreDorViewModel presenter) {
        this.presenter = presenter;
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * BR.vm sets the presenter and BR.listener sets the activity; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setPresenter((CyreDorViewModel) variable);
        } else if (BR.listener == variableId) {
            setActivity((ElriTecActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
