/*
 * View binding for the item_tab_image_text layout: a FrameLayout root holding an image and a text
 * view. inflate creates the view tree, and bind resolves the required children by id. bind returns
 * a binding whose contentLayout is the root frame itself, or throws with the resource name of the
 * first child not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.base.view.textview.ITextView;
import androidx.viewbinding.ViewBindings;
import com.calnodor.art.dorreto.free.base.R;

public final class ImageTextItemBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView imageView;

  public final FrameLayout contentLayout;

  public final ITextView textView;

  private ImageTextItemBinding(FrameLayout rootView, AppCompatImageView imageView,
      FrameLayout contentLayout, ITextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.textView = textView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ImageTextItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ImageTextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so when attachToParent is true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_tab_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageTextItemBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.imageLock;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root serves as contentLayout; a root that is not a FrameLayout fails this cast with
      // ClassCastException.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.label;
      ITextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ImageTextItemBinding((FrameLayout) rootView, imageView, contentLayout, textView);
    }
    // getResourceName gives the package:type/entry form of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
