/*
 * Binds a scrollable tool menu of seven item views to a background tool controller, one tool per
 * item. Each item gets a ClickHandler built with a fixed id, and onClick maps that id to the
 * controller method to run, reading the controller at click time. The listener field names do not
 * follow the ids they carry, so the id passed at construction decides the action. Listeners are
 * attached only on the full-refresh pass; setting the controller marks a bit but changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.ItemView;

import app.callback.ClickHandler;
import collage.ui2.BackgroundToolFragment;

public class ItemListBinding extends FiveItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ItemView mboundView7;
    @NonNull
    private final ItemView seventhItem;

    @Nullable
    private final View.OnClickListener mFourthItemEditorAndroidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mViewModel1;

    @Nullable
    private final View.OnClickListener mViewModel2;

    @Nullable
    private final View.OnClickListener mViewModel3;

    @Nullable
    private final View.OnClickListener mViewModel4;

    @Nullable
    private final View.OnClickListener mViewModel5;

    @Nullable
    private final View.OnClickListener mViewModel6;
    /**
     * 0x1 marks a new controller and 0x2 a full refresh.
     */
    private long mDirtyFlags;

    public ItemListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight bound views: the scroll view at index 0 and item views at indices 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 4, 5, 6, 7 and 1 go to the base class along with the scroll view at 0, while
        // indices 2 and 3 are kept in this class.
        super(bindingComponent, root, 0
                , (ItemView) bindings[4]
                , (ItemView) bindings[5]
                , (ItemView) bindings[6]
                , (ItemView) bindings[7]
                , (ItemView) bindings[1]
                , (NestedScrollView) bindings[0]
        );
        this.mDirtyFlags = -1L;
        this.itemFive.setTag(null);
        this.itemFour.setTag(null);
        this.itemOne.setTag(null);
        this.itemThree.setTag(null);
        this.itemTwo.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView7 = (ItemView) bindings[2];
        this.mboundView7.setTag(null);
        this.seventhItem = (ItemView) bindings[3];
        this.seventhItem.setTag(null);
        setRootTag(root);
        // listeners
        this.mViewModel5 = new ClickHandler(this, 5);
        this.mViewModel6 = new ClickHandler(this, 6);
        // This listener carries id 3, which opens the shadow tool.
        this.mFourthItemEditorAndroidViewViewOnClickListener = new ClickHandler(this, 3);
        this.mViewModel4 = new ClickHandler(this, 4);
        this.mViewModel1 = new ClickHandler(this, 1);
        this.mViewModel2 = new ClickHandler(this, 2);
        // mViewModel3 carries id 7, so it opens the background editor.
        this.mViewModel3 = new ClickHandler(this, 7);
        // Replaces the all-ones starting flags with 0x2, so the first pass attaches all seven
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The clicked view is ignored and the id alone selects the tool; each case skips the call
        // while no controller is set, and an unknown id does nothing.
        switch (sourceId) {
            case 4: {
                BackgroundToolFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openShapeTool();
                }
                break;
            }
            case 3: {
                BackgroundToolFragment viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.openShadowTool();
                }
                break;
            }
            case 2: {
                BackgroundToolFragment viewModel4 = mViewModel;
                if (viewModel4 != null) {
                    viewModel4.openMaskTool();
                }
                break;
            }
            case 1: {
                BackgroundToolFragment viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.openStyleTool();
                }
                break;
            }
            case 7: {
                BackgroundToolFragment viewModel3 = mViewModel;
                if (viewModel3 != null) {
                    viewModel3.openBackgroundEditor();
                }
                break;
            }
            case 6: {
                BackgroundToolFragment viewModel5 = mViewModel;
                if (viewModel5 != null) {
                    viewModel5.openFilterTool();
                }
                break;
            }
            case 5: {
                BackgroundToolFragment viewModel6 = mViewModel;
                if (viewModel6 != null) {
                    viewModel6.openOpacityTool();
                }
                break;
            }
        }
    }

    public void setToolController(@Nullable BackgroundToolFragment ToolController) {
        this.mViewModel = ToolController;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the listener id, the same id that setVariable routes to this setter.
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

        // Examples of the wiring: itemFive gets id 4 (openShapeTool), itemTwo gets id 1
        // (openStyleTool), and mboundView7 gets id 2 (openMaskTool).
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemFive.setOnClickListener(mViewModel4);
            // The rest of the wiring: itemFour opens the opacity tool (id 5), itemOne the filter
            // tool (id 6), itemThree the background editor (id 7) and seventhItem the shadow tool
            // (id 3).
            this.itemFour.setOnClickListener(mViewModel5);
            this.itemOne.setOnClickListener(mViewModel6);
            this.itemThree.setOnClickListener(mViewModel3);
            this.itemTwo.setOnClickListener(mViewModel1);
            this.mboundView7.setOnClickListener(mViewModel2);
            this.seventhItem.setOnClickListener(mFourthItemEditorAndroidViewViewOnClickListener);
        }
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
            // Assigns rather than ORs, which drops a pending 0x1; executeBindings never tests 0x1,
            // so no update is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed in this class, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setToolController((BackgroundToolFragment) variable);
        } else {
            // Any id other than listener is rejected with false.
            variableSet = false;
        }
        return variableSet;
    }
}
