/*
 * Binds a title, label and description string and a ConfirmCancelDialog presenter into a card
 * layout with three text views. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and writes only the
 * changed strings into their views. Clicks on the description view and on the card go through
 * ClickHandler instances numbered 1 and 2. onClick routes them to the presenter's cancel or
 * confirm action, reading the presenter at click time.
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

import com.base.view.textview.ITextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.dialog.ConfirmCancelDialog;
import com.calnodor.art.dorreto.free.base.BR;

public class CardTextBinding2 extends TextItemBinding implements ClickHandler.ClickCallback {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   @NonNull
   private final CardView card;
   @Nullable
   private final View.OnClickListener cardClickListener;
   @NonNull
   private final ITextView descriptionView;
   @Nullable
   private final View.OnClickListener descriptionClickListener;
   @NonNull
   private final ITextView labelView;
   @NonNull
   private final LinearLayout root;
   @NonNull
   private final ITextView titleView;
   /**
    * Pending-change bits: 1 label, 2 description, 4 presenter, 8 title, and 16 for a full refresh
    * set by invalidateAll.
    */
   private long dirtyFlags;

   public CardTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings collects the layout's five views into an array, and the private constructor
      // reads them from it by index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private CardTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      // invalidateAll at the end of the constructor replaces this with the full-refresh bit 16, so
      // the first executeBindings attaches the listeners and sets all three texts.
      this.dirtyFlags = -1L;
      this.root = (LinearLayout)bindings[0];
      this.root.setTag((Object)null);
      this.titleView = (ITextView)bindings[1];
      this.titleView.setTag((Object)null);
      this.descriptionView = (ITextView)bindings[2];
      this.descriptionView.setTag((Object)null);
      this.card = (CardView)bindings[3];
      this.card.setTag((Object)null);
      this.labelView = (ITextView)bindings[4];
      this.labelView.setTag((Object)null);
      this.setRootTag(root);
      // The numbers 1 and 2 are what onClick switches on: the card maps to confirm and the
      // description view to cancel.
      this.cardClickListener = new ClickHandler(this, 2);
      this.descriptionClickListener = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int _internalCallbackNumInBatch, View callbackArg_0) {
      ConfirmCancelDialog presenter;
      switch(_internalCallbackNumInBatch) {
      case 1:
         presenter = this.presenter;
         if (presenter != null) {
            presenter.onCancelClicked();
         }
         break;
      case 2:
         presenter = this.presenter;
         if (presenter != null) {
            presenter.onConfirmClicked();
         }
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copying and clearing the bits under the lock means a setter called during this pass queues
      // a fresh pass instead of being lost.
      synchronized(this){dirtyFlags = this.dirtyFlags;this.dirtyFlags = 0L;}

      String label = this.label;
      String description = this.description;
      String title = this.title;
      // Each mask pairs a field's own bit with the full-refresh bit 16. For example, a lone
      // setTitle call leaves 8, and 8 & 24 is non-zero, so only the title text is rewritten.
      long labelDirtyFlags = dirtyFlags & 17L;
      long descriptionDirtyFlags = dirtyFlags & 18L;
      if ((dirtyFlags & 24L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, title);
      }

      // The listeners are fixed objects, so they are attached only on a full refresh. The
      // presenter bit 4 causes no view work.
      if ((dirtyFlags & 16L) != 0L) {
         this.descriptionView.setOnClickListener(this.descriptionClickListener);
         this.card.setOnClickListener(this.cardClickListener);
      }

      if (descriptionDirtyFlags != 0L) {
         TextViewBindingAdapter.setText(this.descriptionView, description);
      }

      if (labelDirtyFlags != 0L) {
         TextViewBindingAdapter.setText(this.labelView, label);
      }

   }

   public void setDescription(@Nullable String description) {
      this.description = description;
      synchronized(this){this.dirtyFlags |= 2L;}
      this.notifyPropertyChanged(BR.cancelText);
      super.requestRebind();
   }

   public void setLabel(@Nullable String label) {
      this.label = label;
      synchronized(this){this.dirtyFlags |= 1L;}
      this.notifyPropertyChanged(BR.confirmText);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this){if (this.dirtyFlags != 0L) {
         return true;
      } else {
         return false;
      }}
   }

   public void setTitle(@Nullable String title) {
      this.title = title;
      synchronized(this){this.dirtyFlags |= 8L;}
      this.notifyPropertyChanged(BR.data);
      super.requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this){this.dirtyFlags = 16L;}
      this.requestRebind();
   }

   public void setPresenter(@Nullable ConfirmCancelDialog presenter) {
      this.presenter = presenter;
      synchronized(this){this.dirtyFlags |= 4L;}
      this.notifyPropertyChanged(BR.listener);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BR.confirmText == variableId) {
         this.setLabel((String)variable);
      } else if (BR.cancelText == variableId) {
         this.setDescription((String)variable);
      } else if (BR.listener == variableId) {
         this.setPresenter((ConfirmCancelDialog)variable);
      } else if (BR.data == variableId) {
         this.setTitle((String)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
