/*
 * Binds the main menu screen: three cards and two image views each get a ClickHandler listener
 * that reports to onClick with its own source id, and onClick forwards the tap to a method on the
 * current MainActivity. The activity and a MainViewModel come in through setVariable by raw
 * numeric id, and the activity is read only at click time. Listeners are attached only on a full
 * rebind; after that, setActivity marks the binding pending but changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.calnodor.art.dorreto.free.base.ui.main.MainActivity;

import app.main.MainViewModel;

public class MainMenuBinding extends MainBinding implements app.callback.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their id rather than a binding tag, and they fill slots 6
        // and 7 of the eight-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362322, 6);
        sViewsWithIds.put(2131362276, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;

    public MainMenuBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots are mapped: the six tagged views at 0 to 5 and the two id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives seven of the eight slots; slot 2, an ImageView, is kept here as
        // mboundView2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.cardPrimary.setTag(null);
        this.cardSecondary.setTag(null);
        this.cardTertiary.setTag(null);
        this.imageRight.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.callback.ClickHandler(this, 3);
        mCallback4 = new app.callback.ClickHandler(this, 4);
        mCallback1 = new app.callback.ClickHandler(this, 1);
        mCallback2 = new app.callback.ClickHandler(this, 2);
        mCallback5 = new app.callback.ClickHandler(this, 5);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings attaches all
        // five listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
            || mDirtyFlags != 0
            ;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x2 is the activity bit set by setActivity.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched as the numbers 18 and 9; 9 is also the id setActivity passes to
        // notifyPropertyChanged. Any other id returns false.
        if (18 == variableId) {
            setMainModel((MainViewModel) variable);
        }
        else if (9 == variableId) {
            setActivity((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainModel(@androidx.annotation.Nullable MainViewModel MainModel) {
        this.mainModel = MainModel;
    }
    @Override
    public void setActivity(@androidx.annotation.Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only 0x2, which executeBindings does not test, so the listeners stay as
            // attached and onClick picks up the new activity on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an activity set during this pass leaves a fresh bit
            // for the next one.
            mDirtyFlags = 0;
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // The pairing decides the action: cardPrimary taps call onCardClick, cardSecondary
            // onSettingsClick, cardTertiary onTemplatesClick, imageRight onTextTemplatesClick and
            // mboundView2 onImageClick.
            this.cardPrimary.setOnClickListener(mCallback3);
            this.cardSecondary.setOnClickListener(mCallback5);
            this.cardTertiary.setOnClickListener(mCallback4);
            this.imageRight.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A source id with no case falls through the switch and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                MainActivity activity = mActivity;



                // Each case copied mActivity to a local once; with no activity set, the tap is
                // ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onCardClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTemplatesClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextTemplatesClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onImageClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onSettingsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
