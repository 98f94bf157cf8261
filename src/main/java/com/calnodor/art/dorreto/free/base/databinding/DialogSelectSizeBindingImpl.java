/*
 * Connects the size picker layout to a SelectSizeDialog. The nine bound views are a CardView root,
 * the inner LinearLayout exposed as llRoot, five ITextView size options, a sixth ITextView and a
 * second CardView. On a full invalidation, executeBindings sets each option's text from the Size
 * enum titles and attaches seven click callbacks, each created with its own source id. Every click
 * funnels into _internalCallbackOnClick. It switches on that id to call onSizeClicked with AUTO,
 * SD, HQ, HD or FULL_HD, or to call onCancel or onConfirm, reading mListener at that moment.
 * mDirtyFlags, guarded by the instance lock, carries pending work from the setters to
 * executeBindings.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.constance.Size;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.ui.dialog.SelectSizeDialog;

public class DialogSelectSizeBindingImpl extends DialogSelectSizeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ITextView mboundView2;
    @NonNull
    private final ITextView mboundView3;
    @NonNull
    private final ITextView mboundView4;
    @NonNull
    private final ITextView mboundView5;
    @NonNull
    private final ITextView mboundView6;
    /**
     * Tapping this view calls onCancel via source id 6. It gets no text binding.
     */
    @NonNull
    private final ITextView mboundView7;
    /**
     * Tapping this card calls onConfirm via source id 7.
     */
    @NonNull
    private final CardView mboundView8;
    // listeners
    private final View.OnClickListener mCallback148;
    /**
     * Each callback holds one fixed source id, and the switch in _internalCallbackOnClick maps
     * that id to the action.
     */
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback143;

    public DialogSelectSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 bound views give array indexes 0 to 8, with no includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSelectSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
        );
        // llRoot is assigned by the parent constructor, so its marker tag can only be cleared
        // here.
        this.llRoot.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CardView) bindings[8];
        this.mboundView8.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 6);
        mCallback149 = new OnClickListener(this, 7);
        mCallback146 = new OnClickListener(this, 4);
        mCallback147 = new OnClickListener(this, 5);
        mCallback144 = new OnClickListener(this, 2);
        mCallback145 = new OnClickListener(this, 3);
        mCallback143 = new OnClickListener(this, 1);
        // Sets flag 0x2, so the first pass fills in the titles and attaches all seven callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces pending flags, and 0x2 is the only bit executeBindings reacts
            // to.
            mDirtyFlags = 0x2L;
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
        // Only variable id 9, the listener, is accepted. Other ids return false.
        if (9 == variableId) {
            setListener((SelectSizeDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable SelectSizeDialog Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x1 triggers a pass that updates no view, because clicks read mListener when
            // they happen and the titles do not depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String listenerGetTitleSize = null;
        String listenerGetTitleSize1 = null;
        String listenerGetTitleSize2 = null;
        String listenerGetTitleSize3 = null;
        String listenerGetTitleSize4 = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock, so flags raised afterwards lead to another pass.
            mDirtyFlags = 0;
        }
        // The titles come from fixed Size constants, not from the listener, so they are fetched
        // only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            listenerGetTitleSize = Size.SD.getTitle();
            listenerGetTitleSize1 = Size.HQ.getTitle();
            listenerGetTitleSize2 = Size.HD.getTitle();
            listenerGetTitleSize3 = Size.AUTO.getTitle();
            listenerGetTitleSize4 = Size.FULL_HD.getTitle();
        }
        // With only flag 0x1 pending, 0x1 & 0x2 is 0, so no text or listener is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback143);
            // The numeric suffixes do not follow view order: view 2 shows AUTO (suffix 3), view 3
            // SD (none), view 4 HQ (1), view 5 HD (2) and view 6 FULL_HD (4).
            TextViewBindingAdapter.setText(this.mboundView2, listenerGetTitleSize3);
            this.mboundView3.setOnClickListener(mCallback144);
            TextViewBindingAdapter.setText(this.mboundView3, listenerGetTitleSize);
            this.mboundView4.setOnClickListener(mCallback145);
            TextViewBindingAdapter.setText(this.mboundView4, listenerGetTitleSize1);
            this.mboundView5.setOnClickListener(mCallback146);
            TextViewBindingAdapter.setText(this.mboundView5, listenerGetTitleSize2);
            this.mboundView6.setOnClickListener(mCallback147);
            TextViewBindingAdapter.setText(this.mboundView6, listenerGetTitleSize4);
            // Views 7 and 8 get click callbacks but no text from this binding.
            this.mboundView7.setOnClickListener(mCallback148);
            this.mboundView8.setOnClickListener(mCallback149);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull;
        // listener
        SelectSizeDialog Listener = mListener;
        // listener
        SelectSizeDialog Listener1 = mListener;
        // listener
        SelectSizeDialog Listener2 = mListener;
        // listener
        SelectSizeDialog Listener3 = mListener;
        // listener
        SelectSizeDialog Listener4 = mListener;
        // listener
        SelectSizeDialog Listener5 = mListener;
        // listener
        SelectSizeDialog Listener6 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull6;



        // There is no default branch, so a sourceId outside 1 to 7 does nothing. Each case checks
        // its local copy of the listener for null before calling it.
        switch(sourceId) {
            case 6: {

                listenerJavaLangObjectNull6 = (Listener6) != (null);
                if (listenerJavaLangObjectNull6) {


                    // Source id 6 belongs to view 7.
                    Listener6.onCancel();
                }
                break;
            }
            case 7: {

                listenerJavaLangObjectNull = (Listener5) != (null);
                if (listenerJavaLangObjectNull) {


                    // Source id 7 belongs to the CardView at index 8.
                    Listener5.onConfirm();
                }
                break;
            }
            case 4: {

                listenerJavaLangObjectNull = (Listener4) != (null);
                if (listenerJavaLangObjectNull) {



                    // Source id 4 is view 5, whose text is the HD title, so the label and the
                    // value passed here match.
                    Listener4.onSizeClicked(Size.HD);
                }
                break;
            }
            case 5: {

                listenerJavaLangObjectNull = (Listener3) != (null);
                if (listenerJavaLangObjectNull) {



                    // Source id 5 is view 6, labelled with the FULL_HD title.
                    Listener3.onSizeClicked(Size.FULL_HD);
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull = (Listener2) != (null);
                if (listenerJavaLangObjectNull) {



                    // Source id 2 is view 3, showing the SD title.
                    Listener2.onSizeClicked(Size.SD);
                }
                break;
            }
            case 3: {

                listenerJavaLangObjectNull = (Listener1) != (null);
                if (listenerJavaLangObjectNull) {



                    // Source id 3 is view 4, showing the HQ title.
                    Listener1.onSizeClicked(Size.HQ);
                }
                break;
            }
            case 1: {

                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Source id 1 is view 2, the first option, labelled with the AUTO title.
                    Listener.onSizeClicked(Size.AUTO);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
