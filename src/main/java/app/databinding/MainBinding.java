/*
 * Abstract data-binding base for the main screen that exposes its root, three cards, a guideline
 * and two images as public final views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.main.MainViewModel;

import com.calnodor.art.dorreto.free.base.ui.main.MainActivity;

/**
 * Base binding for the main screen. Subclasses implement the two setters that supply the mActivity
 * and the view model.
 */
public abstract class MainBinding extends ViewDataBinding {

    /**
     * Held for the subclass's setters to write and its bindings to read.
     */
    protected MainActivity mActivity;
    public final CardView cardPrimary;
    public final CardView cardSecondary;
    public final CardView cardTertiary;
    public final Guideline guideline;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    protected MainViewModel mainModel;
    public final ConstraintLayout rootLayout;

    public abstract void setActivity(MainActivity mainActivity);

    public abstract void setMainModel(MainViewModel mainViewModel);

    protected MainBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, CardView cardView, CardView cardView2, CardView cardView3, Guideline guideline2, ImageView imageView, ImageView imageView2) {
        // Views are assigned in parameter order: root layout, the three cards, the guideline, then
        // the left and right images, so callers must pass them in that order.
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.cardPrimary = cardView;
        this.cardSecondary = cardView2;
        this.cardTertiary = cardView3;
        this.guideline = guideline2;
        this.imageLeft = imageView;
        this.imageRight = imageView2;
    }
}
