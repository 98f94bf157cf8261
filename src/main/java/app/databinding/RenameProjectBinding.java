/*
 * Binds a rename dialog: it fills the edit text with the project's name and routes the save and
 * cancel buttons to the dialog. executeBindings writes the name when the project changes or on the
 * first pass, and it attaches both click handlers only on the first pass. On save, the edit text's
 * current contents are passed to submitName, so the text the user typed is submitted, not the
 * project's stored name.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.view.edittextview.IEditText;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog.RenameProjectDialog;
import app.callback.ClickHandler;

public class RenameProjectBinding extends EditTextBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ITextView cancelButton;
    private final CardView container;
    private final CardView saveButton;
    private final View.OnClickListener saveClickHandler;
    private final View.OnClickListener cancelClickHandler;

    // Bit 0: presenter, bit 1: project, bit 2: initial bind.
    private long dirtyFlags = -1;

    public RenameProjectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RenameProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the edit text held by the superclass. Slots 0, 2 and 3 are the card
        // container, the cancel text and the save card, four slots in all.
        super(bindingComponent, root, 0, (IEditText) bindings[1]);

        this.cancelButton = (ITextView) bindings[2];
        this.cancelButton.setTag(null);

        this.container = (CardView) bindings[0];
        this.container.setTag(null);

        this.saveButton = (CardView) bindings[3];
        this.saveButton.setTag(null);

        this.editText.setTag(null);
        setRootTag(root);

        // Source id 2 means save and 1 means cancel, matching the cases in onClick.
        saveClickHandler = new ClickHandler(this, 2);
        cancelClickHandler = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PhotoProject photoProject = this.photoProject;
        String photoProjectProjectName = null;

        // 0x6 means project or initial bind. A null project sets the edit text to null. Setting
        // only the presenter (0x1) leaves the text untouched, so text already typed survives.
        if ((dirtyFlags & 0x6L) != 0) {

            photoProjectProjectName = photoProject != null ? photoProject.getProjectName() : null;

            TextViewBindingAdapter.setText(this.editText, photoProjectProjectName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(this.cancelClickHandler);
            this.saveButton.setOnClickListener(this.saveClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // BR.listener carries the dialog and BR.data carries the project; any other id returns
        // false.
        if (BR.listener == variableId) {

            setPresenter((RenameProjectDialog) variable);

        } else if (BR.data == variableId) {

            setProject((PhotoProject) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    public void setPresenter(RenameProjectDialog Presenter) {
        // The dialog is stored in the inherited viewModel field, which onClick reads when a button
        // is pressed.
        this.viewModel = Presenter;

        synchronized (this) {
            // Bit 0 is in neither mask, so a presenter change requests a pass that rebinds
            // nothing.
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.listener);

        super.requestRebind();
    }

    public void setProject(PhotoProject Project) {
        this.photoProject = Project;

        synchronized (this) {
            // Bit 1 matches mask 0x6, so the next pass overwrites the edit text with the new
            // project's name.
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.data);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {

            case 2: {
                RenameProjectDialog viewModel = this.viewModel;
                Editable editViewAndroidGetText = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel::submitName
                String editViewGetText = null;

                // Submitting needs the dialog, the edit text and a non-null Editable. If any of
                // them is missing, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // editView != null
                boolean editViewJavaLangObjectNull = false;

                editViewJavaLangObjectNull = (this.editText) != (null);
                if (viewModelJavaLangObjectNull) {

                    if (editViewJavaLangObjectNull) {

                        editViewAndroidGetText = this.editText.getText();
                        if (editViewAndroidGetText != null) {

                            // The text is turned into a String at click time. For example, typing
                            // "Beach" over the old name submits "Beach".
                            editViewGetText = this.editText.getText().toString();

                            viewModel.submitName(editViewGetText);
                        }
                    }
                }
                break;
            }

            case 1: {
                // viewModel.dismiss()
                RenameProjectDialog viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dismiss();
                }
                break;
            }
        }
    }
}
