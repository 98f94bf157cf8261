/*
 * Binds a confirmation card layout to a ConfirmListenerDialog and a Boolean. The Boolean picks the
 * string shown in textView1. Clicks on textView2 and cardView2 go through ClickHandler into
 * onClick, which forwards them to the dialog. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views those bits cover. Bit 0x1 is the Boolean, 0x2 the dialog and 0x4 a full
 * invalidate, which the constructor sets so the first pass attaches the listeners.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.dialog.ConfirmListenerDialog;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class ActionCardBinding extends ToggleBinding  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView cardView1;
    @NonNull
    private final ITextView textView1;
    @NonNull
    private final ITextView textView2;
    @NonNull
    private final CardView cardView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the layout's tagged views. With no includes and
        // no id map, slot 0 is the first card, slots 1 and 2 are the two texts, and slot 3 is the
        // second card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to track here.
        super(bindingComponent, root, 0
            );
        this.cardView1 = (CardView) bindings[0];
        // Each view's tag is cleared once the view has been located and stored, so the tag doesn't
        // stay on the view after binding.
        this.cardView1.setTag(null);
        this.textView1 = (ITextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (ITextView) bindings[2];
        this.textView2.setTag(null);
        this.cardView2 = (CardView) bindings[3];
        this.cardView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // The number given to each ClickHandler is the sourceId that onClick switches on: 1 ends
        // up on textView2 and 2 on cardView2.
        mCallback1 = new ClickHandler(this, 1);
        // Sets only the invalidate bit; the text and listeners are applied on the rebind it
        // requests, not in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone is enough: executeBindings treats
                // it as covering both the text (mask 0x5) and the listeners (0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the dialog bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised variable id falls to the else branch and returns false, so the caller
        // learns the variable has no slot here.
        if (BR.listener == variableId) {
            setModel((ConfirmListenerDialog) variable);
        }
        else if (BR.hasExistsProject == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ConfirmListenerDialog Model) {
        this.model = Model;
        synchronized(this) {
            // executeBindings never reads the dialog, because onClick fetches the current one at
            // click time. This bit therefore only keeps hasPendingBindings true until the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute textView1's string.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasExistsProject);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero under the lock, so a setter that runs during the pass sets bits for
            // the following pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textView1EnabledAndLibAndroidXWidgetButtonGetResourcesGetStringTextView1StudioFeatureStudioEnableAnonVanilla = null;
        java.lang.Boolean enabled = this.enabled;
        boolean safeUnboxEnabled = false;
        Resources textView1Resources = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns null into false, so a missing Boolean shows the same string as
                // false.
                safeUnboxEnabled = safeUnbox(enabled);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: true gives save_project_before_exit, while false or null gives
                // save_project_confirm. Both strings are read through textView1's own Resources.
                if(safeUnboxEnabled) {
                        textView1Resources = textView1.getResources();
                        textView1EnabledAndLibAndroidXWidgetButtonGetResourcesGetStringTextView1StudioFeatureStudioEnableAnonVanilla = textView1Resources.getString(R.string.save_project_before_exit);
                }
                else {

                        textView1Resources = textView1.getResources();
                        textView1EnabledAndLibAndroidXWidgetButtonGetResourcesGetStringTextView1StudioFeatureStudioEnableAnonVanilla = textView1Resources.getString(R.string.save_project_confirm);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(
                this.textView1, textView1EnabledAndLibAndroidXWidgetButtonGetResourcesGetStringTextView1StudioFeatureStudioEnableAnonVanilla);
        }
        // Listeners are attached only on a full invalidate. They stay valid because onClick reads
        // this.model when the click happens, so a new dialog needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView2.setOnClickListener(mCallback1);
            this.cardView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {

                ConfirmListenerDialog model = this.model;
                boolean modelJavaLangObjectNull = false;

                // With no dialog set, either click does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onCancelClicked();
                }
                break;
            }
            case 2: {

                ConfirmListenerDialog model = this.model;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onConfirmClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): safeUnbox(enabled) is false
        flag 4 (0x10L): safeUnbox(enabled) is true
    flag mapping end*/
}
