/*
 * Concrete binding for a background-category card: a title text and four thumbnail images filled
 * from one BackgroundCategory. setCategory stores the category, marks bit 0x1 and requests a
 * rebind. executeBindings then writes the section text and asks BindingAdapters to load thumbnails
 * 0 to 3. The guideline is found by its id, and the other views are found through binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

public class BackgroundCategoryBinding2 extends BackgroundCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The guideline has no binding tag, so its id is mapped to slot 6 so that mapBindings
        // still places it in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_ver, 6);
    }

    // views
    @NonNull
    private final FitCardView cardView;
    @NonNull
    private final ITextView titleText;

    private long mDirtyFlags = -1L;


    public BackgroundCategoryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the card, 1 to 4 are the thumbnails, 5 is the title and 6 is the
        // guideline found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BackgroundCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
        );
        this.cardView = (FitCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (ITextView) bindings[5];
        this.titleText.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit, so the first executeBindings fills the views even if
        // setCategory is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The category arrives under the BR.data variable id. Other ids are rejected with false.
        if (BR.data == variableId) {
            setCategory((BackgroundCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable BackgroundCategory Category) {
        // Stored in the inherited category field, which executeBindings copies into a local before
        // using it.
        this.category = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // category
        BackgroundCategory category = this.category;
        // category.getSection()
        String categoryGetSection = null;

        // Mask 0x3 covers both a category change and the initial pass, so a first binding with no
        // category still runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (category != null) {
                // With a null category, the section stays null and the title is set to null text.
                categoryGetSection = category.getSection();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, categoryGetSection);
            // Each call passes the same category with a different index, 0 to 3, so the adapter
            // picks one thumbnail per image. A null category is passed through unchanged.
            BindingAdapters.loadCategoryThumbnail(this.imageOne, category, 0);
            BindingAdapters.loadCategoryThumbnail(this.imageTwo, category, 1);
            BindingAdapters.loadCategoryThumbnail(this.imageThree, category, 2);
            BindingAdapters.loadCategoryThumbnail(this.imageFour, category, 3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
