/*
 * Binds a two-line card: two labels show firstText and secondText, and a tap on the card calls
 * onConfirmClicked on the bound ConfirmDialog. Each setter stores its value, sets a dirty bit,
 * notifies observers under its BR id and requests a rebind. executeBindings then updates only the
 * labels whose bits are set. The constructor's invalidateAll sets the full-rebind bit 0x8, so the
 * first pass fills both labels and attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.dialog.ConfirmDialog;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;

public class TextCardItemBinding extends TextPairBinding implements ClickHandler.ClickCallback {

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final CardView cardView;

    @NonNull
    private final ITextView firstLabel;
    @NonNull
    private final ITextView secondLabel;

    // listeners
    @NonNull
    private final View.OnClickListener clickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four slots come from tagged views: 0 the container, 1 the first label, 2 the second
     * label, 3 the card.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // property waiting for complete binding
    private long dirtyFlags = -1L;

    public TextCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on that slot order; tags are cleared once each view is held, and the root
     * tag lets the binding be found from its root view.
     */
    private TextCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        this.firstLabel = (ITextView) bindings[1];
        this.firstLabel.setTag(null);

        this.secondLabel = (ITextView) bindings[2];
        this.secondLabel.setTag(null);

        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);

        setRootTag(root);

        // listeners
        this.clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void onClick(int flag, View view) {
        ConfirmDialog callback = this.callback;
        if (callback != null) {
            callback.onConfirmClicked();
        }
    }

    /**
     * Bit 0x2 is in no mask of executeBindings because onClick reads the callback directly.
     * Observers are notified under BR.listener, the id that setVariable maps to this setter.
     */
    public void setCallback(@Nullable ConfirmDialog callback) {
        this.callback = callback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x4, announced as BR.message, is covered only by mask 0xC and so refreshes just the
     * second label.
     */
    public void setSecondText(@Nullable java.lang.String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        java.lang.String firstText = this.firstText;

        java.lang.String secondText = this.secondText;

        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(firstLabel, firstText);
        }
        if ((dirtyFlags & 0xCL) != 0L) {
            TextViewBindingAdapter.setText(secondLabel, secondText);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            cardView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1, announced as BR.title, is covered only by mask 0x9 and so refreshes just the first
     * label.
     */
    public void setFirstText(@Nullable java.lang.String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setFirstText((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setCallback((app.dialog.ConfirmDialog) variable);
        }
        else if (BR.message == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


}
