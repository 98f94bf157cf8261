/*
 * Declares the binding type for the background store screen layout. It holds final references to
 * the ad banner, the content layout, the banner container and a placeholder view, plus protected
 * slots for a view model and the activity, which nothing here assigns. Callers get an instance
 * from inflate, which calls inflateWithComponent with the default binding component and casts what
 * ViewDataBinding.inflateInternal returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreActivity;
import com.telriro.ads.banner.PhShimmerBannerAdView;

import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreViewModel;

public abstract class BackgroundStoreBinding extends ViewDataBinding {

    protected BackgroundStoreViewModel viewModel;
    protected BackgroundStoreActivity activity;
    @NonNull
    public final PhShimmerBannerAdView adBanner;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final View placeholderView;

    /**
     * Each view argument is stored unchanged in its final field; the component and local field
     * count go to ViewDataBinding.
     */
    protected BackgroundStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhShimmerBannerAdView adBanner
        , ConstraintLayout contentLayout
        , FrameLayout bannerContainer
        , View placeholderView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.contentLayout = contentLayout;
        this.bannerContainer = bannerContainer;
        this.placeholderView = placeholderView;
    }

    @NonNull
    public static BackgroundStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BackgroundStoreBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates activity_background_store with no parent and attachToRoot false, so the caller
        // attaches the returned root view itself.
        return (BackgroundStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_background_store, null, false, bindingComponent);
    }
}
