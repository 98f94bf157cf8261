/*
 * Declares the binding for the background store detail layout. It exposes the download button
 * card, the preview image, the license text and the error text as fields, together with the
 * listener fragment and view model variables. A subclass locates the four views and passes them to
 * the constructor, and the static inflate and bind methods create or attach an instance for
 * R.layout.fragment_background_store_detail.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewFragment;
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel;

public abstract class FragmentBackgroundStoreDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final CardView buttonDownload;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final ITextView license;

  @NonNull
  public final ITextView tvError;

  protected BackgroundPreviewFragment mListener;

  protected BackgroundPreviewViewModel mVm;

  /**
   * The subclass must pass the views in this order: swapping the two ITextView arguments would
   * still compile but exchange license and tvError.
   */
  protected FragmentBackgroundStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView buttonDownload, AppCompatImageView imagePreview,
      ITextView license, ITextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDownload = buttonDownload;
    this.imagePreview = imagePreview;
    this.license = license;
    this.tvError = tvError;
  }

  public abstract void setListener(BackgroundPreviewFragment listener);

  public BackgroundPreviewFragment getListener() {
    return mListener;
  }

  public abstract void setVm(BackgroundPreviewViewModel vm);

  public BackgroundPreviewViewModel getVm() {
    return mVm;
  }

  public static FragmentBackgroundStoreDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundStoreDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_store_detail, root, attachToRoot, component);
  }

  public static FragmentBackgroundStoreDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundStoreDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the layout params of the layout's root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_store_detail, null, false, component);
  }

  public static FragmentBackgroundStoreDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundStoreDetailBinding bind(View view, Object component) {
    // Looks up the binding for this layout id from the given view and casts it to this type.
    return (FragmentBackgroundStoreDetailBinding)bind(component, view, R.layout.fragment_background_store_detail);
  }
}
