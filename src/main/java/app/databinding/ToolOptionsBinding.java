/*
 * Binds a preview tool layout to two live-data values of an editor view model, loading start and
 * state, and routes clicks from three cards to the preview fragment. setViewModel sets bit 0x4,
 * setClickHandler sets 0x8, live-data changes set 0x1 and 0x2 through onFieldChange, and
 * invalidateAll sets 0x10. executeBindings re-registers both live-data values as observed slots 0
 * and 1 and reads them. It adds bits for null, Loaded and Error results, then uses them to set the
 * visibility of the title, the subtitle, the two small cards and the main card.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.BR;

public class ToolOptionsBinding extends ItemCardBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon is found by id in slot 6; slots 3, 6, 5 and 1 are passed to the parent, and the
        // rest are kept here.
        sViewsWithIds.put(R.id.icon, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.cardview.widget.CardView firstCard;
    private final androidx.cardview.widget.CardView secondCard;
    // click listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public ToolOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observed fields that updateLiveDataRegistration fills: slot
        // 0 for loading start and slot 1 for state.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.base.view.textview.ITextView) bindings[5]
            , (com.base.view.textview.ITextView) bindings[1]
            );
        this.card.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstCard = (androidx.cardview.widget.CardView) bindings[2];
        this.firstCard.setTag(null);
        this.secondCard = (androidx.cardview.widget.CardView) bindings[4];
        this.secondCard.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask executeBindings tests (0x17, 0x15, 0x16 and
                // 0x415), so it recomputes every view and also attaches the click listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((app.preview.EditorViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setClickHandler((app.preview.PreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.preview.EditorViewModel ViewModel) {
        // Bit 0x4 is in both 0x15 and 0x16, so a new view model causes both live-data values to be
        // read again and registered again.
        this.toolModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClickHandler(app.preview.PreviewFragment ClickHandler) {
        this.editorModel = ClickHandler;
        synchronized(this) {
            // Bit 0x8 is in no mask, because the fragment is read from the field at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((ILiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onStateChanged((ILiveData<app.preview.EditorViewModel.EditorState>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(ILiveData<java.lang.Boolean> VisibleChanged, int fieldId) {
        // A live-data change arrives with BR._all. Returning true has the base class schedule a
        // rebind, and bit 0x1 selects the views that depend on loading start.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(ILiveData<app.preview.EditorViewModel.EditorState> StateChanged, int fieldId) {
        // Works like onVisibleChanged, with bit 0x2 selecting the views that depend on state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        app.preview.EditorViewModel viewModel = this.toolModel;
        boolean errorStateAndViewModelLoadingStartT = false;
        MutableLiveData viewModelLoadingStart;
        java.lang.Boolean viewModelLoadingStartGetValue1;
        boolean viewModelLoadingStartNull;
        app.preview.EditorViewModel.EditorState toolState1ValueJavaLangObjectNull;
        boolean toolStateIsLoaded;
        boolean toolStateError1;
        // Bits 0x1, 0x2, 0x4 and 0x10 are the inputs. The bits from 0x20 up are added below during
        // this pass to record derived results and are not kept in mDirtyFlags.
        if ((dirtyFlags & 0x17L) != 0) {
            long loadingStartDirtyFlags = dirtyFlags & 0x15L;
            if (loadingStartDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelLoadingStart = viewModel.getLoadingStart();
                } else {
                    viewModelLoadingStart = null;
                }
                // Replaces the live data observed in slot 0 on each pass, passing null when there
                // is no view model.
                updateLiveDataRegistration(0, viewModelLoadingStart);
                if (viewModelLoadingStart != null) {
                    viewModelLoadingStartGetValue1 = (java.lang.Boolean) viewModelLoadingStart.getValue();
                } else {
                    viewModelLoadingStartGetValue1 = null;
                }
                viewModelLoadingStartNull = viewModelLoadingStartGetValue1 == null;
                if (loadingStartDirtyFlags != 0) {
                    if (viewModelLoadingStartNull) {
                        // 0x100 records a null value and 0x80 a non-null one. The 0x415 test below
                        // is always true here because a 0x15 bit is set, so 0x1000 or 0x800 is set
                        // the same way.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x415L) != 0) {
                    if (viewModelLoadingStartNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                viewModelLoadingStartNull = false;
                viewModelLoadingStart = null;
                viewModelLoadingStartGetValue1 = null;
            }
            MutableLiveData viewModelState;
            if (viewModel != null) {
                // The state is read and registered in slot 1 again whenever any bit of 0x17 is
                // set, even when only loading start changed.
                viewModelState = viewModel.getState();
            } else {
                viewModelState = null;
            }
            updateLiveDataRegistration(1, viewModelState);
            if (viewModelState != null) {
                toolState1ValueJavaLangObjectNull = (app.preview.EditorViewModel.EditorState) viewModelState.getValue();
            } else {
                toolState1ValueJavaLangObjectNull = null;
            }
            long stateDirtyFlags = dirtyFlags & 0x16L;
            if (stateDirtyFlags != 0) {
                toolStateIsLoaded = (toolState1ValueJavaLangObjectNull) instanceof app.preview.EditorViewModel.EditorState.Loaded;
                if (stateDirtyFlags != 0) {
                    if (toolStateIsLoaded) {
                            // 0x40 marks a Loaded state and 0x20 any other state, including null.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                toolStateIsLoaded = false;
            }
            toolStateError1 = (toolState1ValueJavaLangObjectNull) instanceof app.preview.EditorViewModel.EditorState.Error;
            if ((dirtyFlags & 0x17L) != 0) {
                if (toolStateError1) {
                        // 0x400 marks an Error state and 0x200 anything else, including null.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        } else {
            toolStateIsLoaded = false;
            toolStateError1 = false;
            viewModelLoadingStartNull = false;
            viewModelLoadingStart = null;
            viewModelLoadingStartGetValue1 = null;
            toolState1ValueJavaLangObjectNull = null;
        }
        // the error state needs the loading start value as well
        if ((dirtyFlags & 0x400L) != 0) {
            // Example: with only 0x2 dirty and an Error state, loading start was not read above,
            // so this block reads it. 0x15 is still clear, but 0x400 meets 0x415, so 0x1000 or
            // 0x800 is set. With a null view model, the null reference from above is kept.
            if (viewModel != null) {
                viewModelLoadingStart = viewModel.getLoadingStart();
            }
            updateLiveDataRegistration(0, viewModelLoadingStart);
            if (viewModelLoadingStart != null) {
                viewModelLoadingStartGetValue1 = (java.lang.Boolean) viewModelLoadingStart.getValue();
            }
            viewModelLoadingStartNull = viewModelLoadingStartGetValue1 == null;
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModelLoadingStartNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x415L) != 0) {
                if (viewModelLoadingStartNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // This is Loading only when 0x20 showed the state is not Loaded. The Loaded case is added
        // below, so when a state bit is dirty the result means Loaded or Loading.
        boolean toolStateLoaded = (dirtyFlags & 0x20L) != 0
                ? (toolState1ValueJavaLangObjectNull) instanceof app.preview.EditorViewModel.EditorState.Loading
                : false;
        long stateFlags = dirtyFlags & 0x16L;
        if (stateFlags != 0) {
            if (toolStateIsLoaded) {
                toolStateLoaded = true;
            }
        } else {
            toolStateLoaded = false;
        }
        long loadingStartFlags = dirtyFlags & 0x15L;
        boolean viewModelLoadingStartGetValue;
        // A null loading start counts as false, and so does a pass in which no loading-start bit
        // is dirty.
        if (loadingStartFlags != 0 && !viewModelLoadingStartNull) {
            viewModelLoadingStartGetValue = viewModelLoadingStartGetValue1;
        } else {
            viewModelLoadingStartGetValue = false;
        }
        boolean errorStateAndViewModelLoadingStartJavaLangBooleanFalse;
        if ((dirtyFlags & 0x415L) != 0) {
            // True only when loading start holds a non-null false; a null value gives false.
            errorStateAndViewModelLoadingStartJavaLangBooleanFalse = !(viewModelLoadingStartNull ? true : viewModelLoadingStartGetValue1.booleanValue());
        } else {
            errorStateAndViewModelLoadingStartJavaLangBooleanFalse = false;
        }
        long cardFlags = dirtyFlags & 0x17L;
        // The card uses the same "loading start is false" test, but only in the Error state;
        // otherwise its flag stays false.
        if (cardFlags != 0 && toolStateError1) {
            errorStateAndViewModelLoadingStartT = errorStateAndViewModelLoadingStartJavaLangBooleanFalse;
        }
        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.card.setOnClickListener(mCallback3);
            this.firstCard.setOnClickListener(mCallback2);
            this.secondCard.setOnClickListener(mCallback4);
        }
        // Worked case after invalidateAll, with loading start true and state Loaded: bits 0x80,
        // 0x40 and 0x200 are set. The card and title then get false, while firstCard, subtitle and
        // secondCard get true.
        if (cardFlags != 0) {
            com.base.extensions.ViewExtensionsKt.setInvisibleView(this.card, errorStateAndViewModelLoadingStartT, null);
        }
        if (loadingStartFlags != 0) {
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.title, errorStateAndViewModelLoadingStartJavaLangBooleanFalse, null);
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.firstCard, viewModelLoadingStartGetValue, null);
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.subtitle, viewModelLoadingStartGetValue, null);
        }
        if (stateFlags != 0) {
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.secondCard, toolStateLoaded, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean editorModelJavaLangObjectNull = false;
        // Copies the field once, so the null check and the call use the same fragment; with none
        // set, clicks do nothing.
        app.preview.PreviewFragment editorModel = this.editorModel;

        editorModelJavaLangObjectNull = (editorModel) != (null);
        if (editorModelJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    editorModel.retryPreview();
                    break;
                }
                case 3: {
                    editorModel.downloadPreviewItem();
                    break;
                }
                case 1: {
                    editorModel.openEditor();
                    break;
                }
            }
        }
    }
}
