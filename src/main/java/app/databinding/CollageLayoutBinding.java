/*
 * Holds typed references to the collage screen's views and its two bindable variables, and
 * inflates R.layout.activity_collage through the data binding runtime. A subclass passes the
 * located views to the constructor, which assigns each final field once. The protected
 * collageActivity and collageViewModel fields are written by the subclass's setters and read by
 * its click handling.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.collage.CollageActivity;
import com.calnodor.art.dorreto.free.base.ui.collage.CollageViewModel;
import com.calnodor.art.dorreto.free.base.view.CollageView;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public abstract class CollageLayoutBinding extends ViewDataBinding {

    // binding
    @NonNull
    public final PhShimmerBannerAdView adBanner;
    @NonNull
    public final ImageView imageBackground;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final CollageView collageView;
    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final ImageView imageForeground;
    @NonNull
    public final FrameLayout frameTwo;
    @NonNull
    public final FrameLayout frameThree;

    // data
    @Bindable protected CollageActivity collageActivity;
    /**
     * Protected so the concrete binding's setters and click handler can use these fields directly;
     * Bindable marks them for change notification.
     */
    @Bindable protected CollageViewModel collageViewModel;

    /**
     * The parameter order differs from the field declaration order; each argument is assigned to
     * the field of the same name, so a subclass must pass views in this parameter order.
     */
    protected CollageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PhShimmerBannerAdView adBanner, ImageView imageBackground
            , CollageView collageView
            , FrameLayout frameOne, ConstraintLayout rootLayout, ImageView imageForeground
            , FrameLayout frameTwo, FrameLayout frameThree, LinearLayout linearContainer
            , View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.adBanner = adBanner;
        this.imageBackground = imageBackground;
        this.collageView = collageView;
        this.frameOne = frameOne;
        this.rootLayout = rootLayout;
        this.imageForeground = imageForeground;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.linearContainer = linearContainer;
        this.dividerView = dividerView;
    }

    /**
     * Delegates with the default component registered on DataBindingUtil.
     */
    public static CollageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the binding's root comes back
        // detached and its placement is left to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_collage, null, false, component);
    }

}
