/*
 * Base binding type for the fragment_text_background_round_corner layout. It exposes a guideline,
 * a reset card, one seek bar and a text view, along with the view model and fragment variables
 * that a generated subclass fills through setVm and setListener. The static inflate and bind
 * overloads all resolve to inflateInternal or bind with that one layout resource. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.round_corner.TextBackgroundRoundCornerFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.round_corner.TextBackgroundRoundCornerViewModel;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public abstract class FragmentTextBackgroundRoundCornerBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    /**
     * reset is a FitCardView rather than a plain view, so callers can use card-specific behaviour
     * on it directly.
     */
    @NonNull
    public final FitCardView reset;
    @NonNull
    public final AppCompatSeekBar skRoundCorner;
    @NonNull
    public final ITextView tv;
    /**
     * These fields are written by the subclass setters and returned unchanged by the getters,
     * which is null until set.
     */
    protected com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.round_corner.TextBackgroundRoundCornerViewModel mVm;
    protected com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.round_corner.TextBackgroundRoundCornerFragment mListener;
    /**
     * _localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass's
     * LiveData or observable registrations.
     */
    protected FragmentTextBackgroundRoundCornerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline
            , FitCardView reset
            , AppCompatSeekBar skRoundCorner
            , ITextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.reset = reset;
        this.skRoundCorner = skRoundCorner;
        this.tv = tv;
    }

    public static FragmentTextBackgroundRoundCornerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated variants that accept
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextBackgroundRoundCornerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. The cast holds because
        // this layout generates this binding class.
        return (FragmentTextBackgroundRoundCornerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_background_round_corner, root, attachToRoot, component);
    }

    public static FragmentTextBackgroundRoundCornerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextBackgroundRoundCornerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters apply and the returned root is
        // detached.
        return (FragmentTextBackgroundRoundCornerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_background_round_corner, null, false, component);
    }

    public static FragmentTextBackgroundRoundCornerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTextBackgroundRoundCornerBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fragment_text_background_round_corner for the result to be this
        // binding type and the cast to succeed.
        return (FragmentTextBackgroundRoundCornerBinding)bind(component, view, R.layout.fragment_text_background_round_corner);
    }

    /**
     * The subclass stores the model here. The binding expressions for skRoundCorner read their
     * values through it.
     */
    public abstract void setVm(@Nullable TextBackgroundRoundCornerViewModel vm);

    @Nullable
    public TextBackgroundRoundCornerViewModel getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable TextBackgroundRoundCornerFragment listener);

    @Nullable
    public TextBackgroundRoundCornerFragment getListener() {
        return mListener;
    }
}
