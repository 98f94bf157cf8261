/*
 * Holds typed references to the views of the layout_main screen and one MainActivity reference as
 * its listener. The constructor receives every view from the subclass and stores it in a public
 * final field, so callers reach views directly without lookups. mListener is kept for use by the
 * layout and is changed through the abstract setListener. The inflate overloads all load
 * layout_main through ViewDataBinding, and bind attaches to a view already inflated from it. The
 * forms without a component use DataBindingUtil's default component.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.main.MainActivity;

public abstract class LayoutMainBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and does not change afterwards.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final CardView createContainer;

  @NonNull
  public final ImageView createIcon;

  @NonNull
  public final CardView folderContainer;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final ITextView folderText;

  @NonNull
  public final CardView galleryContainer;

  @NonNull
  public final ImageView galleryIcon;

  /**
   * Guideline is a ConstraintLayout helper used to position other views; it draws nothing.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ImageView imMenu;

  @NonNull
  public final LinearLayout llBannerMain;

  /**
   * The activity used as listener; null until setListener is called.
   */
  protected MainActivity mListener;

  /**
   * Views arrive in the same order as the fields. _localFieldCount is the count of observable
   * fields the base class tracks.
   */
  protected LayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, CardView createContainer, ImageView createIcon,
      CardView folderContainer, ImageView folderIcon, ITextView folderText,
      CardView galleryContainer, ImageView galleryIcon, Guideline guidelineCenter,
      ImageView imLogo, ImageView imMenu, LinearLayout llBannerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.createContainer = createContainer;
    this.createIcon = createIcon;
    this.folderContainer = folderContainer;
    this.folderIcon = folderIcon;
    this.folderText = folderText;
    this.galleryContainer = galleryContainer;
    this.galleryIcon = galleryIcon;
    this.guidelineCenter = guidelineCenter;
    this.imLogo = imLogo;
    this.imMenu = imMenu;
    this.llBannerMain = llBannerMain;
  }

  /**
   * Abstract: the concrete subclass stores the activity and decides what the change triggers.
   */
  public abstract void setListener(@Nullable MainActivity listener);

  @Nullable
  public MainActivity getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for inflation; attachToRoot decides whether the result is added to
    // it.
    return ViewDataBinding.<LayoutMainBinding>inflateInternal(inflater, R.layout.layout_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutMainBinding>inflateInternal(inflater, R.layout.layout_main, null, false, component);
  }

  public static LayoutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from layout_main instead of inflating a new one.
    return (LayoutMainBinding)bind(component, view, R.layout.layout_main);
  }
}
