/*
 * Abstract data-binding base for the activity_select_images layout. It holds the views a subclass
 * binds: two RecyclerViews, a StateView, a card, a content layout, an image, a label, a divider
 * and a banner ad view. It also holds SelectImagesViewModel and SelectImagesActivity variables.
 * inflate creates the layout with no parent and unattached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.stateview.StateView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.collage.select_images.SelectImagesActivity;
import com.calnodor.art.dorreto.free.base.ui.collage.select_images.SelectImagesViewModel;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public abstract class SelectImagesBinding extends ViewDataBinding {

    protected SelectImagesViewModel viewModel;
    protected SelectImagesActivity activity;
    public final View divider;

    public final TextView labelView;

    public final CardView cardView;
    public final ConstraintLayout contentLayout;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerViewPrimary;

    public final RecyclerView recyclerViewSecondary;

    public final StateView stateView;

    public final PhShimmerBannerAdView bannerAdView;

    /**
     * The views are passed positionally, in an order that differs from the field order, so callers
     * must follow this parameter list.
     */
    protected SelectImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PhShimmerBannerAdView bannerAdView, CardView cardView, ConstraintLayout contentLayout,
            AppCompatImageView imageView, RecyclerView recyclerViewPrimary,
            RecyclerView recyclerViewSecondary, StateView stateView, View divider,
            TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdView = bannerAdView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerViewPrimary = recyclerViewPrimary;
        this.recyclerViewSecondary = recyclerViewSecondary;
        this.stateView = stateView;
        this.divider = divider;
        this.labelView = labelView;
    }

    public static SelectImagesBinding inflate(LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectImagesBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and with no
        // layout params taken from a parent.
        return ViewDataBinding.<SelectImagesBinding>inflateInternal(inflater, R.layout.activity_select_images,
                null, false, component);
    }

}
