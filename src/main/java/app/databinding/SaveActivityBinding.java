/*
 * Abstract data-binding holder for the save screen. It exposes fourteen views, including two
 * action cards, a share button, an empty-state group, an ad banner and its container, a recycler
 * list and the title and subtitle texts. It also declares the SaveViewModel and SaveActivity
 * variables that a generated subclass binds to them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.save.SaveActivity;
import com.calnodor.art.dorreto.free.base.ui.save.SaveViewModel;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public abstract class SaveActivityBinding extends ViewDataBinding {

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView shareButton;

    public final FrameLayout bannerContainer;

    public final Group emptyGroup;

    public final AppCompatImageView closeButton;

    public final View divider;

    public final PhShimmerBannerAdView adView;

    public final RecyclerView recyclerView;

    public final LinearLayout toolbarContainer;

    public final View overlay;

    public final ITextView subtitleText;

    public final ITextView titleText;

    protected SaveViewModel viewModel;

    protected SaveActivity activity;

    /**
     * Only stores the views handed in by the generated subclass, which maps them out of the
     * inflated layout. The argument order in the subclass's super call must match these fourteen
     * parameters.
     */
    protected SaveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardFirst, CardView cardSecond, ConstraintLayout contentLayout, AppCompatImageView shareButton, FrameLayout bannerContainer, Group emptyGroup, AppCompatImageView closeButton, View divider, PhShimmerBannerAdView adView, RecyclerView recyclerView, LinearLayout toolbarContainer, View overlay, ITextView subtitleText, ITextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.contentLayout = contentLayout;
        this.shareButton = shareButton;
        this.bannerContainer = bannerContainer;
        this.emptyGroup = emptyGroup;
        this.closeButton = closeButton;
        this.divider = divider;
        this.adView = adView;
        this.recyclerView = recyclerView;
        this.toolbarContainer = toolbarContainer;
        this.overlay = overlay;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Deprecated
    public static SaveActivityBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        // Inflates activity_save without a parent and unattached. The cast requires that layout to
        // generate a SaveActivityBinding subclass. The one-argument form supplies
        // DataBindingUtil's default component.
        return (SaveActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_save, null, false, dataBindingComponent);
    }

    public static SaveActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
