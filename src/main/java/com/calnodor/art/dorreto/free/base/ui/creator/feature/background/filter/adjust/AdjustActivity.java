/*
 * Shows a bitmap through one adjustable GPU filter, lets the user tune its intensity, and returns
 * the chosen level to the calling fragment. Launcher.start stores the bitmap in a static field and
 * passes the filter settings as an intent extra, so the bitmap has to be set before the activity
 * starts. When the view is ready, onViewReady reads that bitmap, applyFilter builds the filter
 * from the lazily read settings and renders the image, and the seek bar then changes the filter's
 * intensity live. finishWithResult sends the chosen level back with the same plus-one offset the
 * seek bar uses.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjust;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.core.activity.BaseActivity;
import com.calnodor.art.dorreto.free.base.filter.FilterFactory;
import com.calnodor.art.dorreto.free.base.filter.custom.AdjustFilter;
import com.calnodor.art.dorreto.free.base.listener.SeekBarChangeAdapter;

import java.util.HashMap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AdjustActivity extends BaseActivity<AdjustViewModel> {

    /**
     * Property metadata for the lazy transitionData delegate; its single entry is read in
     * getTransitionData2.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties = new KProperty[]{
            Reflection.property1(
                    new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdjustActivity.class), "transitionData", "getTransitionData()Lcom/calnodor/art/dorreto/free/base/ui/creator/feature/background/filter/adjust/AdjustFilterTransitionData;"))
    };
    public static final Launcher Companion = new Launcher(null);
    /**
     * Carries the bitmap from Launcher.start to onViewReady, since it is not put in the intent; a
     * null value makes the activity close at once.
     */
    private static Bitmap pendingBitmap;
    private HashMap _$_findViewCache;
    /**
     * Reads the intent extra only on first access and keeps the result for later calls.
     */
    private final Lazy transitionData$delegate;

    public AdjustActivity() {
        super(com.calnodor.art.addtext.dorreto.R.layout.activity_adjust_filter, AdjustViewModel.class);
        final class TransitionDataInitializer extends Lambda
                implements Function0<AdjustFilterTransitionData> {
            TransitionDataInitializer() {
                super(0);
            }

            @Override
            public final AdjustFilterTransitionData invoke() {
                Parcelable parcelableExtra = AdjustActivity.this.getIntent()
                        .getParcelableExtra("extrasTransitionData");
                // A missing extra, or one of another type, yields null instead of a cast failure.
                return (AdjustFilterTransitionData) (parcelableExtra instanceof AdjustFilterTransitionData ? parcelableExtra
                        : null);
            }
        }
        transitionData$delegate = LazyKt.lazy(new TransitionDataInitializer());
    }

    public static final void setPendingBitmap(Bitmap bitmap) {
        AdjustActivity.pendingBitmap = bitmap;
    }

    private final void setupAdjustSeekBar() {
        ((AppCompatSeekBar) _$_findCachedViewById(R.id.skAdjust))
                .setOnSeekBarChangeListener(new SeekBarChangeAdapter() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Ignores programmatic progress changes, so only user drags re-render the
                        // image.
                        if (fromUser) {
                            GPUImageView gPUImageView = (GPUImageView) _$_findCachedViewById(
                                    R.id.gpuImageView);
                            Intrinsics.checkExpressionValueIsNotNull(gPUImageView, "gpuImageView");
                            GPUImageFilter filter = gPUImageView.getFilter();
                            // Progress is offset by one, so progress 0 gives intensity 1.0 and
                            // progress 9 gives 10.0; the instanceof check skips updating and
                            // rendering when the view holds some other filter.
                            if (filter instanceof AdjustFilter) {
                                ((AdjustFilter) filter).setIntensity(progress + 1.0f);
                                ((GPUImageView) _$_findCachedViewById(R.id.gpuImageView))
                                        .requestRender();
                            }
                        }
                    }
                });
    }

    private AdjustFilterTransitionData getTransitionData2() {
        Lazy lazy = transitionData$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (AdjustFilterTransitionData) lazy.getValue();
    }

    private void applyFilter(Bitmap bitmap) {
        AdjustFilterTransitionData transitionData2 = getTransitionData2();
        // With no transition data nothing is set up, and the view is left without filter or image.
        if (transitionData2 != null) {
            ((AdjustViewModel) getViewModel()).getRootView().post(transitionData2.getFilterValue());
            GPUImageView gPUImageView = (GPUImageView) _$_findCachedViewById(R.id.gpuImageView);
            // The filter type id and value choose and configure the filter; a null Lazy leads to
            // setFilter(null).
            Lazy<GPUImageFilter> filterLazy = FilterFactory.INSTANCE.createFilter(
                    transitionData2.getFilterType().getId(), transitionData2.getFilterValue());
            gPUImageView.setFilter(filterLazy != null ? filterLazy.getValue() : null);
            // CENTER_INSIDE fits the whole image in the view without cropping.
            gPUImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
            gPUImageView.setImage(bitmap);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The cache is created on the first lookup.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        // A lookup that finds no view stores null, which reads back as a miss, so that id is
        // searched again on every call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public View getVisibleContentView() {
        return (ConstraintLayout) _$_findCachedViewById(R.id.contentView);
    }

    public final void finishWithResult(int i) {
        Intent intent = new Intent();
        // Adds one to match the seek bar's intensity offset, so i = 4 returns 5; -1 is
        // Activity.RESULT_OK.
        intent.putExtra("extrasAdjustFilter", i + 1);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onViewReady(ViewDataBinding viewDataBinding, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(viewDataBinding, "binding");
        Bitmap bitmap = pendingBitmap;
        // Without a pending bitmap there is nothing to edit, so the activity closes before any
        // setup.
        if (bitmap == null) {
            finish();
            return;
        }
        // The filter is set before the listener is attached, so the first drag already finds an
        // AdjustFilter.
        applyFilter(bitmap);
        setupAdjustSeekBar();
    }

    /**
     * Holds the start entry point; the private constructor limits it to the single Companion
     * instance.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Fragment fragment, Bitmap bitmap,
                                AdjustFilterTransitionData adjustFilterTransitionData, int i) {
            Intrinsics.checkParameterIsNotNull(fragment, "target");
            Intrinsics.checkParameterIsNotNull(bitmap, "originalBitmap");
            Intrinsics.checkParameterIsNotNull(adjustFilterTransitionData, "filterData");
            Context context = fragment.getContext();
            // Without a context nothing is stored or started, so the caller gets no result for
            // request code i.
            if (context != null) {
                // Stored before startActivityForResult so that onViewReady can find it.
                setPendingBitmap(bitmap);
                Intent intent = new Intent(context, AdjustActivity.class);
                intent.putExtra("extrasTransitionData", adjustFilterTransitionData);
                fragment.startActivityForResult(intent, i);
            }
        }
    }
}
