/*
 * Base binding type for the fragment_text_border layout. It exposes a guideline, a RecyclerView,
 * border size and opacity seek bars, and three text views, along with the BorderViewModel and
 * BorderFragment variables that a generated subclass fills through setVm and setListener. The
 * static inflate and bind overloads all resolve to inflateInternal or bind with that one layout
 * resource. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border.BorderFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border.BorderViewModel;

public abstract class FragmentTextBorderBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    /**
     * The binding only exposes the RecyclerView. Its adapter and layout manager have to be set by
     * the caller after inflation.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatSeekBar skBorderSize;
    @NonNull
    public final AppCompatSeekBar skOpacity;
    @NonNull
    public final ITextView tvOpacity;
    @NonNull
    public final ITextView tvSize;
    @NonNull
    public final ITextView tvx;
    /**
     * These fields are written by the subclass setters and returned unchanged by the getters,
     * which is null until set.
     */
    protected com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border.BorderViewModel mVm;
    protected com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border.BorderFragment mListener;
    /**
     * _localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass's
     * registrations, such as seek bar values.
     */
    protected FragmentTextBorderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline
            , RecyclerView recyclerView
            , AppCompatSeekBar skBorderSize
            , AppCompatSeekBar skOpacity
            , ITextView tvOpacity
            , ITextView tvSize
            , ITextView tvx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.skBorderSize = skBorderSize;
        this.skOpacity = skOpacity;
        this.tvOpacity = tvOpacity;
        this.tvSize = tvSize;
        this.tvx = tvx;
    }

    public static FragmentTextBorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated variants that accept
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextBorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. The cast holds because
        // this layout generates this binding class.
        return (FragmentTextBorderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_border, root, attachToRoot, component);
    }

    public static FragmentTextBorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextBorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters apply and the returned root is
        // detached.
        return (FragmentTextBorderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_border, null, false, component);
    }

    public static FragmentTextBorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTextBorderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fragment_text_border for the result to be this binding type and
        // the cast to succeed.
        return (FragmentTextBorderBinding)bind(component, view, R.layout.fragment_text_border);
    }

    public abstract void setVm(@Nullable BorderViewModel vm);

    @Nullable
    public BorderViewModel getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable BorderFragment listener);

    @Nullable
    public BorderFragment getListener() {
        return mListener;
    }
}
