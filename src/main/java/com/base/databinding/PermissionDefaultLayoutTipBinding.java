/*
 * Binds the permission_default_layout_tip layout: inflate builds the view tree, and bind looks up
 * four required children by ID and keeps them in final fields next to the StateView root. Both
 * inflate overloads end in bind, so a view tree built elsewhere can also be passed to bind
 * directly. If any child is absent, bind throws instead of returning a partly filled binding.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.R;
import com.base.view.stateview.StateView;
import com.base.view.textview.ITextView;

public final class PermissionDefaultLayoutTipBinding implements ViewBinding {
  @NonNull
  private final StateView rootView;

  @NonNull
  public final FrameLayout frCancel;

  @NonNull
  public final FrameLayout frRequest;

  @NonNull
  public final ITextView tvMess;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PermissionDefaultLayoutTipBinding(@NonNull StateView rootView,
      @NonNull FrameLayout frCancel, @NonNull FrameLayout frRequest, @NonNull ITextView tvMess,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frCancel = frCancel;
    this.frRequest = frRequest;
    this.tvMess = tvMess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDefaultLayoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDefaultLayoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be computed; attaching is done separately so
    // that inflate returns the new root rather than the parent. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.permission_default_layout_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDefaultLayoutTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the missing view. Lookups run in the order fr_cancel, fr_request, tv_mess,
    // tv_title, and the first one that is missing is reported.
    missingId: {
      id = R.id.fr_cancel;
      FrameLayout frCancel = ViewBindings.findChildViewById(rootView, id);
      if (frCancel == null) {
        break missingId;
      }

      id = R.id.fr_request;
      FrameLayout frRequest = ViewBindings.findChildViewById(rootView, id);
      if (frRequest == null) {
        break missingId;
      }

      id = R.id.tv_mess;
      ITextView tvMess = ViewBindings.findChildViewById(rootView, id);
      if (tvMess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to StateView, so a root of any other type throws ClassCastException even
      // when all four children are found.
      return new PermissionDefaultLayoutTipBinding((StateView) rootView, frCancel, frRequest,
          tvMess, tvTitle);
    }
    // Reached only through a break; the missing ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
