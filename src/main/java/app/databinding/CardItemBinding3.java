/*
 * Binds a card with three text rows to a choice handler, so that tapping a row calls one of the
 * handler's select methods. The constructor takes the four views from the slots filled by
 * mapBindings and creates three ClickHandler listeners with source ids 1 to 3. It then calls
 * invalidateAll, which sets the 0x2 flag and schedules executeBindings, and that pass attaches the
 * listeners. Each click comes back through onClick, which uses the handler stored by setHandler at
 * that moment. Dirty flags are read and cleared under the object's lock, so flags raised between
 * passes are kept for the next pass.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calnodor.art.dorreto.free.base.BR;

public class CardItemBinding3 extends ContentBinding implements app.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final com.base.view.textview.ITextView primaryText;
    @NonNull
    private final com.base.view.textview.ITextView secondaryText;
    @NonNull
    private final com.base.view.textview.ITextView tertiaryText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from tagged views: slot 0 is the card and slots 1 to 3 are
        // the three text rows. No includes or id-only views are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, now that the view is
        // held in a field.
        this.cardView.setTag(null);
        this.primaryText = (com.base.view.textview.ITextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (com.base.view.textview.ITextView) bindings[2];
        this.secondaryText.setTag(null);
        this.tertiaryText = (com.base.view.textview.ITextView) bindings[3];
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new app.callback.ClickHandler(this, 2);
        this.thirdClickListener = new app.callback.ClickHandler(this, 3);
        this.firstClickListener = new app.callback.ClickHandler(this, 1);
        // Replaces the all-ones start value with 0x2 alone, so the first pass attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and the only bit executeBindings tests.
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
        // Only BR.listener is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.listener == variableId) {
            setHandler((app.dialog.ChoiceDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable app.dialog.ChoiceDialog Handler) {
        this.content = Handler;
        synchronized(this) {
            // 0x1 marks the handler as changed, but executeBindings ignores it. The listeners look
            // the handler up at click time, so a new handler takes effect without rebinding the
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Listeners are attached only on a full rebind; a later setHandler leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryText.setOnClickListener(this.firstClickListener);
            this.secondaryText.setOnClickListener(this.secondClickListener);
            this.tertiaryText.setOnClickListener(this.thirdClickListener);
        }
    }
    @SuppressLint("RestrictedApi")
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // The handler is copied to a local once per click, so the null check and the call see the
        // same object. With no handler the click does nothing. Id 2 (second row) calls
        // selectSecond, id 3 (third row) calls selectFirst, and id 1 (first row) calls
        // selectThird.
        switch(sourceId) {
            case 2: {
                // content != null
                boolean contentJavaLangObjectNull = false;
                // content
                app.dialog.ChoiceDialog content = this.content;
                contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {
                    content.selectSecond();
                }
                break;
            }
            case 3: {
                // content != null
                boolean contentJavaLangObjectNull = false;
                // content
                app.dialog.ChoiceDialog content = this.content;
                contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {
                    content.selectFirst();
                }
                break;
            }
            case 1: {
                // content != null
                boolean contentJavaLangObjectNull = false;
                // content
                app.dialog.ChoiceDialog content = this.content;
                contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {
                    content.selectThird();
                }
                break;
            }
        }
    }
}
