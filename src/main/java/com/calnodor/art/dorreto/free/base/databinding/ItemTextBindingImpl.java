/*
 * Connects the item_text row's three views to the holder, listener, selections and Font values.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and re-runs only the view updates whose
 * inputs changed. The root card shows selection state, the text view takes the font's typeface,
 * and the second view gets a long-click binding. Clicks on the card and on that view both reach
 * the listener through _internalCallbackOnClick, with the holder's current adapter position.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTextBindingImpl extends ItemTextBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.calnodor.art.dorreto.free.base.view.FitCardView mboundView0;
  @NonNull
  private final com.base.view.textview.ITextView mboundView1;
  @NonNull
  private final android.view.View mboundView2;
  // listeners
  private final android.view.View.OnClickListener mCallback98;
  private final android.view.View.OnClickListener mCallback97;

  public ItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's three tagged views into an array indexed 0 to 2; there are
    // no included layouts and no separately mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
    // The binding tags were only needed by mapBindings to find these views, so they are cleared
    // once the references are held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.base.view.textview.ITextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view so a later lookup of the binding from that view finds
    // this instance.
    setRootTag(root);
    // listeners
    mCallback98 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
    mCallback97 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
    // Required so the first binding pass attaches the click listeners, which run only under bit
    // 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: only 0x10 is set, and every mask in executeBindings includes
        // 0x10, so a full pass runs every binding.
        mDirtyFlags = 0x10L;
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
    // Ids handled here: 7 holder, 9 listener, 14 selections, 3 data; any other id returns false so
    // the caller knows this layout lacks that variable.
    boolean variableSet = true;
    // variable ids: holder = 8, listener = 6, selections = 2, data = 3
    if (7 == variableId) {
      setHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
    }
    else if (9 == variableId) {
      setListener((com.base.listener.OnItemRecyclerViewListener) variable);
    }
    else if (14 == variableId) {
      setSelections((java.util.List<java.lang.Integer>) variable);
    }
    else if (3 == variableId) {
      setData((com.calnodor.art.dorreto.free.base.entities.Font) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter follows the same pattern: store the field, OR its own bit under the lock (0x1
   * holder, 0x2 listener, 0x4 selections, 0x8 data), notify observers with the variable id, then
   * request a rebind.
   */
  public void setHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder Holder) {
    this.mHolder = Holder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setListener(@Nullable com.base.listener.OnItemRecyclerViewListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setSelections(@Nullable java.util.List<java.lang.Integer> Selections) {
    this.mSelections = Selections;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  public void setData(@Nullable com.calnodor.art.dorreto.free.base.entities.Font Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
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
      // Read and reset inside the lock, so a setter running during this pass sets bits for the
      // next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read into a local once, so the whole pass works from one set of values.
    androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
    com.base.listener.OnItemRecyclerViewListener listener = mListener;
    java.util.List<java.lang.Integer> selections = mSelections;
    com.calnodor.art.dorreto.free.base.entities.Font data = mData;
    // Stays 0 when holder is null; in that case loadSelect receives position 0.
    int adapterPosition = 0;
    android.graphics.Typeface dataToFontBoolDataTypeface = null;

    // 0x17 covers holder, listener, selections and full invalidation. The inner 0x15 drops
    // listener, so a listener-only change (0x2) reads no position.
    if ((dirtyFlags & 0x17L) != 0) {

        if ((dirtyFlags & 0x15L) != 0) {

                if (holder != null) {
                    // read holder.adapterPosition
                    adapterPosition = holder.getAdapterPosition();
                }
        }
    }
    // 0x18 means data or full invalidation. Example: setData alone leaves flags at 0x8, so only
    // the typeface is read and loadFont runs; loadSelect (0x15) and the long-click binding (0x13)
    // are skipped.
    if ((dirtyFlags & 0x18L) != 0) {



                if (data != null) {
                    // read data.typeface
                    dataToFontBoolDataTypeface = data.getTypeface();
                }
    }
    // The click listeners depend on no variable, so they are attached only on full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mboundView0.setOnClickListener(mCallback97);
        this.mboundView2.setOnClickListener(mCallback98);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        // Example: setSelections gives 0x4, which matches 0x15, so the position is read from the
        // holder and loadSelect redraws the card's background state.
        com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadSelect(this.mboundView0, adapterPosition, selections, com.calnodor.art.dorreto.free.base.constance.VisibilityMode.BACKGROUND);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadFont(this.mboundView1, dataToFontBoolDataTypeface);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        // 0x13: re-run when holder or listener changes, or on full invalidation.
        com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.bindLongClickListener(this.mboundView2, listener, holder);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // holder
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
        // listener
        com.base.listener.OnItemRecyclerViewListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull && holder != null) {




            listener.onItemClick(holder, holder.getAdapterPosition());
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // holder
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
        // listener
        com.base.listener.OnItemRecyclerViewListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull && holder != null) {




            listener.onItemClick(holder, holder.getAdapterPosition());
        }
        break;
      }
    }
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): listener
        flag 2 (0x4L): selections
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
