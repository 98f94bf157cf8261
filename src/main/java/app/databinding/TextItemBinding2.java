/*
 * View binding for R.layout.item_font_family_dropdown. inflate creates the row, and bind looks up
 * its ITextView by id and wraps it together with the LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;

public final class TextItemBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ITextView textView;

  private TextItemBinding2(@NonNull LinearLayout rootView, @NonNull ITextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params, then adds the
    // view by hand. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_font_family_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemBinding2 bind(@NonNull View rootView) {
    int id;
    // When the text view is absent, break leaves the labeled block and reaches the code that names
    // the missing id. The root is cast to LinearLayout, which fails for any other root type.
    missingId: {
      id = R.id.textView;
      ITextView textView = (ITextView) ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      return new TextItemBinding2((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
