/*
 * Base binding type for the fragment_text_background_padding layout. It exposes the guideline, two
 * seek bars and two text views as public fields, and it holds the view model and fragment that the
 * generated subclass stores through setVm and setListener. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with that one layout resource. The overloads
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
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.padding.TextBackgroundPaddingFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.padding.TextBackgroundPaddingViewModel;

public abstract class FragmentTextBackgroundPaddingBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatSeekBar skHorizontal;
    @NonNull
    public final AppCompatSeekBar skVertical;
    @NonNull
    public final ITextView tv;
    @NonNull
    public final ITextView tv2;
    /**
     * These fields are protected so the subclass setters can write them. The getters below return
     * them as they are, which is null until a setter runs.
     */
    protected com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.padding.TextBackgroundPaddingViewModel mVm;
    protected com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.padding.TextBackgroundPaddingFragment mListener;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The
     * implementation passes 2, one for each progress LiveData.
     */
    protected FragmentTextBackgroundPaddingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline
            , AppCompatSeekBar skHorizontal
            , AppCompatSeekBar skVertical
            , ITextView tv
            , ITextView tv2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.skHorizontal = skHorizontal;
        this.skVertical = skVertical;
        this.tv = tv;
        this.tv2 = tv2;
    }

    public static FragmentTextBackgroundPaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated variants that accept
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextBackgroundPaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it. The cast holds only because this layout is generated to produce this
        // binding class.
        return (FragmentTextBackgroundPaddingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_background_padding, root, attachToRoot, component);
    }

    public static FragmentTextBackgroundPaddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextBackgroundPaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root gets no parent layout parameters and is not
        // attached anywhere.
        return (FragmentTextBackgroundPaddingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_background_padding, null, false, component);
    }

    public static FragmentTextBackgroundPaddingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTextBackgroundPaddingBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fragment_text_background_padding. Otherwise the result is not
        // this binding type and the cast fails.
        return (FragmentTextBackgroundPaddingBinding)bind(component, view, R.layout.fragment_text_background_padding);
    }

    /**
     * In the implementation this stores the model, marks it dirty and requests a rebind, so both
     * seek bars are refreshed from the new model's LiveData.
     */
    public abstract void setVm(@Nullable TextBackgroundPaddingViewModel vm);

    @Nullable
    public TextBackgroundPaddingViewModel getVm() {
        return mVm;
    }

    /**
     * In the implementation this only stores the fragment. No rebind follows, because no binding
     * expression reads it.
     */
    public abstract void setListener(@Nullable TextBackgroundPaddingFragment listener);

    @Nullable
    public TextBackgroundPaddingFragment getListener() {
        return mListener;
    }
}
