/*
 * Abstract binding for the main navigation layout. It exposes the root layout, a preview image and
 * four navigation items as public final views, and keeps a MainViewModel and a MainActivity that
 * subclasses receive through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.main.MainViewModel;

import com.calnodor.art.dorreto.free.base.ui.main.MainActivity;
import com.calnodor.art.dorreto.free.base.view.ItemNavigation;

public abstract class MainNavigationBinding extends ViewDataBinding {

    protected MainViewModel viewModel;
    protected MainActivity activity;

    public final ConstraintLayout rootLayout;
    public final ImageView previewImage;
    public final ItemNavigation navItemOne;
    public final ItemNavigation navItemTwo;
    public final ItemNavigation navItemThree;
    public final ItemNavigation navItemFour;

    /**
     * Views arrive already resolved; the root layout is the last parameter even though its field
     * is declared first.
     */
    protected MainNavigationBinding(Object bindingComponent, View root, int localFieldCount, ImageView previewImage, ItemNavigation navItemOne, ItemNavigation navItemTwo, ItemNavigation navItemThree, ItemNavigation navItemFour, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.previewImage = previewImage;
        this.navItemOne = navItemOne;
        this.navItemTwo = navItemTwo;
        this.navItemThree = navItemThree;
        this.navItemFour = navItemFour;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public abstract void setActivity(MainActivity activity);
}
