/*
 * Binds a project item in which a title view and a card are the two choices of a project conflict:
 * a click on the title view calls onCreateNewClicked and a click on the card calls
 * onOverwriteClicked on the stored handler. Setting the project reloads the thumbnail from the
 * project's thumbnail path, and setting the newThumbnail variable reloads the background from that
 * string. Each setter ORs its own bit into mDirtyFlags and requests a rebind, and executeBindings
 * then updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.calnodor.art.dorreto.free.base.BR;

public class PhotoProjectItemBinding extends PhotoProjectBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the top space view, which is passed to the parent; slots 0 to 4 hold the views
        // the constructor keeps.
        sViewsWithIds.put(R.id.top_space, 5);
    }
    // views
    private final android.widget.LinearLayout container;
    private final com.calnodor.art.dorreto.free.base.view.RoundedImageView thumbnail;
    private final com.calnodor.art.dorreto.free.base.view.RoundedImageView background;
    private final com.base.view.textview.ITextView titleView;
    private final androidx.cardview.widget.CardView cardView;
    // click listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    private long mDirtyFlags = -1L;

    public PhotoProjectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhotoProjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.view.textview.ITextView) bindings[5]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.thumbnail = (com.calnodor.art.dorreto.free.base.view.RoundedImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.background = (com.calnodor.art.dorreto.free.base.view.RoundedImageView) bindings[2];
        this.background.setTag(null);
        this.titleView = (com.base.view.textview.ITextView) bindings[3];
        this.titleView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[4];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 forces every binding, because it is part of the masks 0xc and 0x9 and is
                // the only bit that attaches the click listeners.
                mDirtyFlags = 0x8L;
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
        // The newThumbnail variable is routed to setText, which drives the background image;
        // unknown ids return false.
        if (BR.newThumbnail == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setClickHandler((app.dialog.ProjectConflictDialog) variable);
        }
        else if (BR.project == variableId) {
            setProject((com.calnodor.art.dorreto.free.base.entities.data.PhotoProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 0x1 is matched only by the mask 0x9, so only the background image reloads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newThumbnail);
        super.requestRebind();
    }
    @Override
    public void setProject(com.calnodor.art.dorreto.free.base.entities.data.PhotoProject Project) {
        this.project = Project;
        synchronized(this) {
            // Bit 0x4 is matched by the mask 0xc. For example, dirtyFlags of 0x4 gives 0x4 & 0xc =
            // 0x4, so the thumbnail reloads, while 0x4 & 0x9 = 0 and 0x4 & 0x8 = 0 leave the
            // background and the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }
    public void setClickHandler(app.dialog.ProjectConflictDialog ClickHandler) {
        this.viewModel = ClickHandler;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings; the new handler takes effect because
            // the click callback reads the field when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // Stays null when the project is null, and the thumbnail loader is then called with a null
        // path.
        java.lang.String projectThumbnailFilePathProject = null;
        com.calnodor.art.dorreto.free.base.entities.data.PhotoProject project = this.project;

        if ((dirtyFlags & 0xcL) != 0) {
                if (project != null) {
                    projectThumbnailFilePathProject = project.getThumbnailFilePath();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.BindingAdapters.loadTransformedImage(this.thumbnail, projectThumbnailFilePathProject);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            app.binding.BindingAdapters.loadTransformedImage(this.background, text);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleView.setOnClickListener(mCallback4);
            this.cardView.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        app.dialog.ProjectConflictDialog viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no handler set, clicks are ignored; a source id other than 1 or 2 matches no case.
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    viewModel.onOverwriteClicked();
                    break;
                }
                case 1: {
                    viewModel.onCreateNewClicked();
                    break;
                }
            }
        }
    }
}
