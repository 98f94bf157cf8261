/*
 * Binds a scrollable grid of thirteen ItemView tiles to a BackgroundFragment presenter, with each
 * tile triggering one fragment action such as a filter, overlay, flip or rotation. Every tile gets
 * its own ClickHandler, numbered by the tile's binding index, and onClick maps that number to a
 * fragment method. Listeners are attached only in the full-refresh pass. The presenter is read at
 * click time, so setPresenter just replaces the target. The BackgroundViewModel passed to
 * setHandler is stored without requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.ItemView;

import app.background3.BackgroundFragment;
import app.background3.BackgroundViewModel;
import app.callback.ClickHandler;

public class ItemGridBinding extends ItemListPanelBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id. The scroll view at index 0 and the tiles at indices 1 to 13 are
     * all found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ItemView mItemOne;
    private final ItemView mItemTen;
    private final ItemView mItemTwo;
    private final ItemView mItemThree;
    private final ItemView mItemFive;
    private final ItemView mItemSix;
    private final ItemView mItemNine;
    // click listeners, numbered by the binding index of their view
    private final View.OnClickListener mClickListener11;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener12;
    private final View.OnClickListener mClickListener9;
    private final View.OnClickListener mClickListener10;
    private final View.OnClickListener mClickListener7;
    private final View.OnClickListener mClickListener8;
    private final View.OnClickListener mClickListener5;
    private final View.OnClickListener mClickListener6;
    private final View.OnClickListener mClickListener4;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener13;
    private final View.OnClickListener mClickListener3;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ItemGridBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots: index 0 for the NestedScrollView root and 1 to 13 for the tiles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tiles at binding indices 12, 7, 11, 8, 4 and 13 are passed to the superclass
        // together with the scroll view. The tiles at 1, 2, 3, 5, 6, 9 and 10 are kept in fields
        // below.
        super(bindingComponent, root, 0, (ItemView) bindings[12], (ItemView) bindings[7], (ItemView) bindings[11], (ItemView) bindings[8], (ItemView) bindings[4], (ItemView) bindings[13], (NestedScrollView) bindings[0]);
        this.itemView1.setTag(null);
        this.itemView2.setTag(null);
        this.itemView3.setTag(null);
        this.itemView4.setTag(null);
        this.itemView5.setTag(null);
        this.itemView6.setTag(null);
        this.scrollView.setTag(null);
        this.mItemOne = (ItemView) bindings[1];
        this.mItemOne.setTag(null);
        this.mItemTen = (ItemView) bindings[10];
        this.mItemTen.setTag(null);
        this.mItemTwo = (ItemView) bindings[2];
        this.mItemTwo.setTag(null);
        this.mItemThree = (ItemView) bindings[3];
        this.mItemThree.setTag(null);
        this.mItemFive = (ItemView) bindings[5];
        this.mItemFive.setTag(null);
        this.mItemSix = (ItemView) bindings[6];
        this.mItemSix.setTag(null);
        this.mItemNine = (ItemView) bindings[9];
        this.mItemNine.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        this.mClickListener11 = new ClickHandler(this, 11);
        this.mClickListener1 = new ClickHandler(this, 1);
        this.mClickListener12 = new ClickHandler(this, 12);
        this.mClickListener9 = new ClickHandler(this, 9);
        this.mClickListener10 = new ClickHandler(this, 10);
        this.mClickListener7 = new ClickHandler(this, 7);
        this.mClickListener8 = new ClickHandler(this, 8);
        this.mClickListener5 = new ClickHandler(this, 5);
        this.mClickListener6 = new ClickHandler(this, 6);
        this.mClickListener4 = new ClickHandler(this, 4);
        this.mClickListener2 = new ClickHandler(this, 2);
        this.mClickListener13 = new ClickHandler(this, 13);
        this.mClickListener3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    /**
     * Dispatches a tile click, where number n is the tile at binding index n. Each case reads
     * itemListener at the moment of the click and does nothing if no presenter is set, so clicks
     * before setPresenter are ignored.
     */
    @Override
    public final void onClick(int i, View view) {
        switch (i) {
            // Example: the tile at index 1 (mItemOne, listener 1) opens the adjust screen, while
            // index 12 (itemView1) applies the blend in case 12.
            case 1:
                BackgroundFragment backgroundFragment = this.itemListener;
                if (!(backgroundFragment == null)) {
                    backgroundFragment.openAdjustScreen();
                    return;
                }
                return;
            case 2:
                BackgroundFragment backgroundFragment2 = this.itemListener;
                if (!(backgroundFragment2 == null)) {
                    backgroundFragment2.applyFilterEffect();
                    return;
                }
                return;
            case 3:
                BackgroundFragment backgroundFragment3 = this.itemListener;
                if (!(backgroundFragment3 == null)) {
                    backgroundFragment3.applyEffectItem();
                    return;
                }
                return;
            case 4:
                BackgroundFragment backgroundFragment4 = this.itemListener;
                if (!(backgroundFragment4 == null)) {
                    backgroundFragment4.applyOverlayEffect();
                    return;
                }
                return;
            case 5:
                BackgroundFragment backgroundFragment5 = this.itemListener;
                if (!(backgroundFragment5 == null)) {
                    backgroundFragment5.applyStickerEffect();
                    return;
                }
                return;
            case 6:
                BackgroundFragment backgroundFragment6 = this.itemListener;
                if (!(backgroundFragment6 == null)) {
                    backgroundFragment6.applyTextureEffect();
                    return;
                }
                return;
            // Cases 7 and 8 belong to itemView2 and itemView4, two of the tiles held by the
            // superclass.
            case 7:
                BackgroundFragment backgroundFragment7 = this.itemListener;
                if (!(backgroundFragment7 == null)) {
                    backgroundFragment7.cropImageWithPermission();
                    return;
                }
                return;
            case 8:
                BackgroundFragment backgroundFragment8 = this.itemListener;
                if (!(backgroundFragment8 == null)) {
                    backgroundFragment8.elriTec();
                    return;
                }
                return;
            // Cases 9 and 10 are the tiles mItemNine and mItemTen, which flip horizontally and
            // vertically.
            case 9:
                BackgroundFragment backgroundFragment9 = this.itemListener;
                if (!(backgroundFragment9 == null)) {
                    backgroundFragment9.flipHorizontal();
                    return;
                }
                return;
            case 10:
                BackgroundFragment backgroundFragment10 = this.itemListener;
                if (!(backgroundFragment10 == null)) {
                    backgroundFragment10.flipVertical();
                    return;
                }
                return;
            // Cases 11 to 13 belong to itemView3, itemView1 and itemView6, which are held by the
            // superclass.
            case 11:
                BackgroundFragment backgroundFragment11 = this.itemListener;
                if (!(backgroundFragment11 == null)) {
                    backgroundFragment11.applyEffectPreset();
                    return;
                }
                return;
            case 12:
                BackgroundFragment backgroundFragment12 = this.itemListener;
                if (!(backgroundFragment12 == null)) {
                    backgroundFragment12.applyBlend();
                    return;
                }
                return;
            case 13:
                BackgroundFragment backgroundFragment13 = this.itemListener;
                if (!(backgroundFragment13 == null)) {
                    backgroundFragment13.rotate();
                    return;
                }
                return;
            // Unknown numbers are ignored. Only the numbers 1 to 13 are given to ClickHandler
            // instances in the constructor.
            default:
                return;
        }
    }

    public void setPresenter(BackgroundFragment backgroundFragment) {
        this.itemListener = backgroundFragment;
        synchronized (this) {
            // Bit 2 matches no check in executeBindings. The new presenter is used by the next
            // click, so no listener needs re-attaching.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 4, set by invalidateAll, attaches the 13 listeners, and later setter calls
        // leave them in place. Each pairing keeps the tile index equal to the listener number; for
        // example, itemView5 (index 4) gets mClickListener4.
        if ((j & 4) != 0) {
            this.itemView1.setOnClickListener(this.mClickListener12);
            this.itemView2.setOnClickListener(this.mClickListener7);
            this.itemView3.setOnClickListener(this.mClickListener11);
            this.itemView4.setOnClickListener(this.mClickListener8);
            this.itemView5.setOnClickListener(this.mClickListener4);
            this.itemView6.setOnClickListener(this.mClickListener13);
            this.mItemOne.setOnClickListener(this.mClickListener1);
            this.mItemTen.setOnClickListener(this.mClickListener10);
            this.mItemTwo.setOnClickListener(this.mClickListener2);
            this.mItemThree.setOnClickListener(this.mClickListener3);
            this.mItemFive.setOnClickListener(this.mClickListener5);
            this.mItemSix.setOnClickListener(this.mClickListener6);
            this.mItemNine.setOnClickListener(this.mClickListener9);
        }
    }

    public void setHandler(BackgroundViewModel backgroundViewModel) {
        // Stores the view model only. It sets no dirty bit, sends no property notification and
        // requests no rebind, and executeBindings reads nothing from it.
        this.listViewModel = backgroundViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 4 alone, the only bit executeBindings tests, so a full refresh
            // re-attaches every listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, because the superclass is given a count of 0, so
        // field changes never lead to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // BR.vm goes to setHandler and BR.listener goes to setPresenter. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (BR.vm == i) {
            setHandler((BackgroundViewModel) obj);
        } else if (BR.listener != i) {
            return false;
        } else {
            setPresenter((BackgroundFragment) obj);
        }
        return true;
    }
}
