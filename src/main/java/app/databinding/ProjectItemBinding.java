/*
 * Binds one project card in a RecyclerView row: the project's thumbnail path and name go to an
 * image view and a text view, the card gets click and long-click listeners, and an action icon
 * gets a click listener. Setting the listener, view holder or project sets bit 1, 2 or 4 and
 * requests a rebind. invalidateAll sets 0x8, and executeBindings updates only the views whose
 * masks match. Nothing is observed, so there are no LiveData slots and onFieldChange never reports
 * a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.listener.ItemRecyclerListener;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject;
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI;

public class ProjectItemBinding extends BackgroundProjectBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because every view here is found through its binding tag, none by id alone.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final AppCompatImageView thumbnailView;
    @NonNull
    private final ITextView nameView;
    @NonNull
    private final AppCompatImageView actionView;

    // listeners
    @NonNull
    private final View.OnClickListener thumbnailClickListener;
    @NonNull
    private final View.OnClickListener actionClickListener;
    private long dirtyFlags = -1L;

    public ProjectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the card, 1 the thumbnail, 2 the name and 3 the action icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ProjectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local observation slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbnailView = (AppCompatImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.nameView = (ITextView) bindings[2];
        this.nameView.setTag(null);
        this.actionView = (AppCompatImageView) bindings[3];
        this.actionView.setTag(null);
        setRootTag(root);
        // onClick switches on these ids; executeBindings attaches id 1 to the card and id 2 to the
        // action icon.
        thumbnailClickListener = new ClickHandler(this, 1);
        actionClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int id, View view) {
        switch (id) {
            case 1: {
                OnItemRecyclerViewListener model = viewModel;
                RecyclerView.ViewHolder gActiveViewHolder = viewHolder;
                // Both listener and holder must be set or the click is dropped. The position is
                // read at click time, so it follows later moves in the adapter; for a holder no
                // longer bound it can be RecyclerView.NO_POSITION and is passed on unchanged.
                if (model != null && gActiveViewHolder != null) {
                    model.onItemClick(gActiveViewHolder, gActiveViewHolder.getAdapterPosition());
                }
                break;
            }
            case 2: {
                ItemRecyclerListener model = viewModel;
                RecyclerView.ViewHolder currentViewHolder = viewHolder;
                if (model != null && currentViewHolder != null) {
                    model.bindItem(currentViewHolder, currentViewHolder.getAdapterPosition());
                }
                break;
            }
        }
    }

    /**
     * Bit 4 feeds mask 0xc, so a new project reloads the thumbnail and name.
     */
    public void setProject(@Nullable BackgroundTemplateUI.Project project) {
        this.project = project;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Bit 2 feeds mask 0xb, rebinding the long-click listener with the new holder.
     */
    public void setViewHolder(@Nullable IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(@Nullable ItemRecyclerListener listener) {
        this.viewModel = listener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dataResolved;
        synchronized (this) {
            dataResolved = dirtyFlags;
            dirtyFlags = 0;
        }
        ItemRecyclerListener model = viewModel;
        IViewHolder contextViewView = viewHolder;
        BackgroundTemplateUI.Project dataUIProject = this.project;
        java.lang.String projectName = null;
        java.lang.String projectImageFilePath = null;
        // 0xc is project bit 4 or refresh bit 8. If the project or its PhotoProject is null, path
        // and name stay null and are still passed to the views below.
        if ((dataResolved & 0xcL) != 0) {
            PhotoProject dataLatestDefaultProjectAsc = null;
            if (dataUIProject != null) {
                dataLatestDefaultProjectAsc = dataUIProject.getData();
            }
            if (dataLatestDefaultProjectAsc != null) {
                projectImageFilePath = dataLatestDefaultProjectAsc.getThumbnailFilePath();
                projectName = dataLatestDefaultProjectAsc.getProjectName();
            }
        }
        // The click listeners read listener and holder only at click time, so just the refresh bit
        // attaches them.
        if ((dataResolved & 0x8L) != 0) {
            cardView.setOnClickListener(thumbnailClickListener);
            actionView.setOnClickListener(actionClickListener);
        }
        // 0xb is listener bit 1, holder bit 2 or refresh bit 8; unlike the click listeners, this
        // adapter receives the current values, so it is rebound whenever either changes.
        if ((dataResolved & 0xbL) != 0) {
            BindingAdapters.setItemLongClickListener(cardView, model, contextViewView);
        }
        if ((dataResolved & 0xcL) != 0) {
            BindingAdapters.loadTransformedImage(thumbnailView, projectImageFilePath);
            TextViewBindingAdapter.setText(nameView, projectName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches all three masks in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts BR.listener, BR.holder and BR.data and returns false otherwise; a value of the
        // wrong type fails the cast.
        boolean isVariable = false;
        if (BR.listener == variableId) {
            setListener((ItemRecyclerListener) variable);
            isVariable = true;
        } else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
            isVariable = true;
        } else if (BR.data == variableId) {
            setProject((BackgroundTemplateUI.Project) variable);
            isVariable = true;
        }
        return isVariable;
    }
}
