/*
 * View binding for a LinearLayout row holding one ITextView found by the textLabel id; inflate
 * builds the row from the item_font_family layout and bind checks the child exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;

public final class ItemTextBinding {
  private final LinearLayout rootView;

  public final ITextView textView;

  private ItemTextBinding(LinearLayout rootView, ITextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTextBinding bind(View rootView) {
    int id;
    // The labelled block lets the missing-view case break out to one error path that names the id
    // by its resource name.
    missingId: {
      id = R.id.textLabel;
      ITextView textView = (ITextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemTextBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding afterwards means parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_font_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
