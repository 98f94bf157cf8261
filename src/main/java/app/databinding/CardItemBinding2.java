/*
 * Holds a card layout's image and text views as plain fields found by id, with no data binding.
 * inflate creates the views and bind checks them, throwing as soon as a required child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.calnodor.art.dorreto.free.base.R;

public final class CardItemBinding2 {
  @NonNull
  private final CardView root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View text;

  private CardItemBinding2(@NonNull CardView root, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull View text) {
    this.root = root;
    this.cardView = cardView;
    this.imageView = imageView;
    this.text = text;
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_fit_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    missingId: {
      // The root itself is the card, so a root that is not a CardView fails with
      // ClassCastException; the same object fills both root and cardView.
      CardView cardView = (CardView) rootView;

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      View text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CardItemBinding2(cardView, cardView, imageView, text);
    }
    // id still holds the last lookup, so it names the missing child; for example, it names the
    // text view when the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
