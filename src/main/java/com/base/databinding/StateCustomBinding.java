/*
 * Binds the state_custom layout, a LinearLayout root holding a button, an icon and two ITextView
 * labels. inflate creates the view tree and always finishes in bind, which resolves each child by
 * ID, keeps them in public final fields, and throws naming the first absent child.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.R;
import com.base.view.textview.ITextView;

public final class StateCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button stateButton;

  @NonNull
  public final ITextView stateDescription;

  @NonNull
  public final AppCompatImageView stateIcon;

  @NonNull
  public final ITextView stateTitle;

  private StateCustomBinding(@NonNull LinearLayout rootView, @NonNull Button stateButton,
      @NonNull ITextView stateDescription, @NonNull AppCompatImageView stateIcon,
      @NonNull ITextView stateTitle) {
    this.rootView = rootView;
    this.stateButton = stateButton;
    this.stateDescription = stateDescription;
    this.stateIcon = stateIcon;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new LinearLayout itself; the
    // attach is done by hand afterward, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.state_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after this labelled block can name the view that
    // failed. The order is state_button, state_description, state_icon, state_title, so only the
    // first missing ID appears in the message.
    missingId: {
      id = R.id.state_button;
      Button stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.state_description;
      ITextView stateDescription = ViewBindings.findChildViewById(rootView, id);
      if (stateDescription == null) {
        break missingId;
      }

      id = R.id.state_icon;
      AppCompatImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_title;
      ITextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new StateCustomBinding((LinearLayout) rootView, stateButton, stateDescription,
          stateIcon, stateTitle);
    }
    // Only reached through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
