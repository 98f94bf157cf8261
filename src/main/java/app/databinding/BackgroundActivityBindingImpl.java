/*
 * Binds the activity_background layout to a BackgroundViewModel and a BackgroundActivity. The
 * constructor maps the view tree once into a 12-slot array, keeps the views, registers the two
 * included bindings and triggers a full bind. Setters and LiveData change callbacks only set bits
 * in dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the LiveData sections whose masks match, pushes the values into the included
 * bindings and views, and then runs the included bindings. Taps on the back button and the card
 * pass through the OnClickListener adapter with source ids 1 and 2 and reach
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity;
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundViewModel;

public class BackgroundActivityBindingImpl extends BackgroundActivityBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {
  /**
   * Describes the include tags, so that mapBindings can build nested bindings instead of plain
   * views.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;
  static {
    // 12 must match the slot count that the constructor passes to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    // The includes sit inside the view at slot 3 (toolsContainer): layout_background_projects goes
    // to slot 6 and layout_background_colors to slot 7.
    includedLayouts.setIncludes(3, new String[] {"layout_background_projects", "layout_background_colors"},
        new int[] {6, 7},
        new int[] {R.layout.layout_background_projects,
            R.layout.layout_background_colors});
    // Views that have an id but no binding expression are found by id and placed into these fixed
    // slots.
    viewIds = new SparseIntArray();
    // Slot 5 is a plain view and not an include; the constructor wraps it with
    // ListLayoutBinding.bind.
    viewIds.put(R.id.toolbarLayout, 5);
    viewIds.put(R.id.rootLayout, 8);
    viewIds.put(R.id.separator, 9);
    viewIds.put(R.id.recyclerView, 10);
    viewIds.put(R.id.bannerAd, 11);
  }

  /**
   * Bit layout is given in the flag mapping at the end. The initial -1 is replaced by 0x100 when
   * the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  private final LinearLayout toolsContainer;

  @NonNull
  private final CardView cardView;

  // listeners
  private final View.OnClickListener backClickListener;

  /**
   * This listener (source id 2) and backClickListener (source id 1) are built once in the
   * constructor and attached only during a full rebind.
   */
  private final View.OnClickListener openClickListener;


  /**
   * mapBindings walks the root once and returns the 12 slots that the private constructor casts.
   */
  public BackgroundActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
  }

  private BackgroundActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // 6 local fields correspond to localFieldIds 0 to 5 in onFieldChange. Slot 5 is wrapped in a
    // ListLayoutBinding only when the view was found; otherwise toolbarLayout is null.
    super(bindingComponent, root, 6
      , (com.telriro.ads.banner.PhShimmerBannerAdView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (app.databinding.RecyclerPanelBinding) bindings[7]
      , bindings[5] != null ? app.databinding.ListLayoutBinding.bind((android.view.View) bindings[5]) : null
      , (app.databinding.CheckableListBinding) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (com.base.view.stateview.StateView) bindings[2]
      , (android.view.View) bindings[9]
      );
    // Clearing the tags that mapBindings used to locate bound views leaves the views free for
    // other tag use.
    this.backButton.setTag(null);
    // Registers the two includes as child bindings of this one. projectsLayout holds slot 7 and
    // colorsLayout holds slot 6.
    setContainedBinding(this.projectsLayout);
    setContainedBinding(this.colorsLayout);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.toolsContainer = (android.widget.LinearLayout) bindings[3];
    this.toolsContainer.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[4];
    this.cardView.setTag(null);
    this.stateView.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    setRootTag(root);
    // listeners
    this.backClickListener = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
    // Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 calls onBackPressed and
    // 2 calls open.
    this.openClickListener = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
    // Sets bit 0x100, which every mask in executeBindings includes, so the first pass runs every
    // section.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x100 alone is enough because each section mask contains it.
        dirtyFlags = 0x100L;
    }
    // The child bindings are invalidated as well, so they also rebind completely in the same pass.
    colorsLayout.invalidateAll();
    projectsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work when this binding's own bits or either child binding still need a
        // pass.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (colorsLayout.hasPendingBindings()) {
        return true;
    }
    if (projectsLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.vm selects the view model and BR.listener selects the activity. Any other id returns
    // false so the caller knows the layout has no such variable.
    if (BR.vm == variableId) {
      setViewModel((com.calnodor.art.dorreto.free.base.ui.background.BackgroundViewModel) variable);
    }
    else if (BR.listener == variableId) {
      setActivity((com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // No mask in executeBindings contains 0x80, so a new activity produces a pass that updates
      // no view. The click callbacks pick up the new value when a view is tapped.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.calnodor.art.dorreto.free.base.ui.background.BackgroundViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x40 is part of all four LiveData masks (0x141, 0x148, 0x150, 0x160). A new view model
      // therefore re-reads and re-registers every LiveData.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to both includes, so their LiveData observation follows the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.colorsLayout.setLifecycleOwner(lifecycleOwner);
    this.projectsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0, 3, 4 and 5 match the updateLiveDataRegistration indices in executeBindings. Each
    // handler turns a change into its dirty bit, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onSelectedFlag((com.base.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onProjectsLayout((app.databinding.RecyclerPanelBinding) object, fieldId);
      case 2 :
        return onColorsLayout((app.databinding.CheckableListBinding) object, fieldId);
      case 3 :
        return onTitle((com.base.livedata.ILiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onEnabledFlag((com.base.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onVisibleFlag((com.base.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onProjectsLayout(RecyclerPanelBinding ProjectsLayout, int fieldId) {
    switch (fieldId) {
      // Only field id 0, a change of the whole object, marks this binding dirty. Other field ids
      // return false and cause no rebind.
      case 0: {
        synchronized(this) {
            // 0x2 and 0x4 are outside every mask in executeBindings, so the pass that follows
            // updates no views of this layout and only runs the child bindings.
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onColorsLayout(CheckableListBinding ColorsLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onEnabledFlag(ILiveData<Boolean> EnabledFlag, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onVisibleFlag(ILiveData<Boolean> VisibleFlag, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSelectedFlag(ILiveData<Boolean> SelectedFlag, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onTitle(ILiveData<String> Title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the bits under the lock. A change that arrives during binding then sets
    // fresh bits and requests another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The field is read once into a local, so every section in this pass uses the same view model.
    com.calnodor.art.dorreto.free.base.ui.background.BackgroundViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelHasProjectsValue1 = null;
    java.lang.String stateViewStateObjectValue = null;
    java.lang.Boolean stateViewIsEmptyState1 = null;
    java.lang.Boolean stateViewIsLoadingState = null;
    MutableLiveData viewModelHasProjectsValue2 = null;
    MutableLiveData stateViewState_1 = null;
    MutableLiveData stateViewIsEmptyStateObject = null;
    MutableLiveData stateViewIsLoadingStateObject = null;

    // 0x179 is the union of the four section masks: 0x100, 0x40, 0x20, 0x10, 0x8 and 0x1.
    if ((dirtyFlags & 0x179L) != 0) {


        // 0x141 covers a full rebind (0x100), a new view model (0x40) or an emitted hasProjects
        // value (0x1).
        if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasProjects
                    viewModelHasProjectsValue2 = viewModel.getHasProjects();
                }
                // Re-points slot 0 at the current LiveData. This runs even when the view model is
                // null, so the slot is updated in that case too.
                updateLiveDataRegistration(0, viewModelHasProjectsValue2);


                if (viewModelHasProjectsValue2 != null) {
                    // read viewModel.hasProjects.getValue()
                    viewModelHasProjectsValue1 = (java.lang.Boolean) viewModelHasProjectsValue2.getValue();
                }
        }
        // 0x148 covers a full rebind, a new view model or a change in state (0x8); the LiveData is
        // registered in slot 3.
        if ((dirtyFlags & 0x148L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    stateViewState_1 = viewModel.getState();
                }
                updateLiveDataRegistration(3, stateViewState_1);


                if (stateViewState_1 != null) {
                    // read viewModel.state.getValue()
                    stateViewStateObjectValue = (java.lang.String) stateViewState_1.getValue();
                }
          }
          // 0x150 covers a full rebind, a new view model or a change in emptyState (0x10); the
          // LiveData is registered in slot 4.
          if ((dirtyFlags & 0x150L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyState
                    stateViewIsEmptyStateObject = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(4, stateViewIsEmptyStateObject);


                if (stateViewIsEmptyStateObject != null) {
                    // read viewModel.emptyState.getValue()
                    stateViewIsEmptyState1 = (java.lang.Boolean) stateViewIsEmptyStateObject.getValue();
                }
          }
          // 0x160 covers a full rebind, a new view model or a change in loadingState (0x20); the
          // LiveData is registered in slot 5.
          if ((dirtyFlags & 0x160L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    stateViewIsLoadingStateObject = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(5, stateViewIsLoadingStateObject);


                if (stateViewIsLoadingStateObject != null) {
                    // read viewModel.loadingState.getValue()
                    stateViewIsLoadingState = (java.lang.Boolean) stateViewIsLoadingStateObject.getValue();
                }
          }
    }
    // 0x100 is set only by invalidateAll, so the listeners are attached once per full
    // invalidation.
    if ((dirtyFlags & 0x100L) != 0) {

      this.backButton.setOnClickListener(this.backClickListener);
      this.cardView.setOnClickListener(this.openClickListener);
    }
    // Feeds emptyState into the include held in slot 7.
    if ((dirtyFlags & 0x150L) != 0) {

      this.projectsLayout.setVisible(stateViewIsEmptyState1);
    }
    // Feeds hasProjects into the include held in slot 6.
    if ((dirtyFlags & 0x141L) != 0) {

      this.colorsLayout.setChecked(viewModelHasProjectsValue1);
    }
    if ((dirtyFlags & 0x160L) != 0) {

      // The card's visibility is driven by loadingState, with Boolean.TRUE passed as the
      // extension's third argument.
      ViewExtensionsKt.setVisibilityView(this.cardView, stateViewIsLoadingState, java.lang.Boolean.TRUE);
    }
    if ((dirtyFlags & 0x148L) != 0) {

      ViewExtensionsKt.setDisplayState(this.stateView, stateViewStateObjectValue);
    }
    // Runs the children after the setters above, so values given to setVisible and setChecked
    // reach their views in this same pass.
    executeBindingsOn(colorsLayout);
    executeBindingsOn(projectsLayout);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.onBackPressed()
        androidx.activity.ComponentActivity activity = this.activity;



        // Copying the activity into a local means a setActivity call made between the check and
        // the call cannot null it. When no activity is set, the tap is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Taps on the back button finish the path here.
            activity.onBackPressed();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.open()
        com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity activity = this.activity;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Taps on the card finish the path here.
            activity.open();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.hasProjects
      flag 1 (0x2L): projectsLayout
      flag 2 (0x4L): colorsLayout
      flag 3 (0x8L): viewModel.state
      flag 4 (0x10L): viewModel.emptyState
      flag 5 (0x20L): viewModel.loadingState
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): activity
      flag 8 (0x100L): null
    flag mapping end*/
}
