/*
 * Abstract data-binding base for a layout with one guideline and four image views, plus a nullable
 * category for subclasses to fill in. The constructor passes the root and the local field count to
 * ViewDataBinding and stores each view it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory;

public abstract class BackgroundCategoryBinding extends ViewDataBinding {


    /**
     * A subclass setter assigns this field, and it stays null until then.
     */
    @Nullable
    protected BackgroundCategory category;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView imageFour;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageThree;
    @NonNull
    public final AppCompatImageView imageTwo;

    protected BackgroundCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, AppCompatImageView imageFour, AppCompatImageView imageOne, AppCompatImageView imageThree, AppCompatImageView imageTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
    }
}
