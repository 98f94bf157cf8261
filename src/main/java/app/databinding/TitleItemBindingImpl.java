/*
 * Binds a single text view to a ColorUI.Title. setTitle stores the value and sets bit 0x1;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits, and on either bit reads
 * the title's int and passes it to setText. Nothing is observed, so a change inside the Title
 * object shows only after setTitle is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI;

public class TitleItemBindingImpl extends ColorTitleBindingBase {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds = null;

  private long dirtyFlags = -1L;

  @NonNull
  private final ITextView titleView;

  public TitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the text view is also the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
  }

  private TitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.titleView = (ITextView) bindings[0];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-rebind bit; the mask 0x3 in executeBindings covers both this bit and the title bit.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.data is the only variable; any other id returns false.
    if (BR.data == variableId) {
      setTitle((ColorUI.Title) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable ColorUI.Title Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Marks the title bit and requests a rebind through the base class.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Defaults to 0, so with a null title the view receives setText(0).
    int titleTitle = 0;
    ColorUI.Title title = this.mTitle;

    // 0x3 is the title bit or the full-rebind bit.
    if ((dirtyFlags & 0x3L) != 0) {



        if (title != null) {
          // read title.title
          titleTitle = title.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Passes the int to the setText(int) overload rather than converting it to a String.
      this.titleView.setText(titleTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
