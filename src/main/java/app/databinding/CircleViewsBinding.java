/*
 * View binding for the custom colour palette layout. inflate builds the view tree, and bind looks
 * up five FitCircleView children by ID and returns a holder exposing each one as a public final
 * field. If any child is missing, bind throws a NullPointerException that names the missing
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.FitCircleView;

import androidx.viewbinding.ViewBindings;

public final class CircleViewsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FitCircleView circleFive;

  @NonNull
  public final FitCircleView circleFour;

  @NonNull
  public final FitCircleView circleOne;

  @NonNull
  public final FitCircleView circleThree;

  @NonNull
  public final FitCircleView circleTwo;

  private CircleViewsBinding(@NonNull LinearLayout rootView, @NonNull FitCircleView circleFive,
      @NonNull FitCircleView circleFour, @NonNull FitCircleView circleOne,
      @NonNull FitCircleView circleThree, @NonNull FitCircleView circleTwo) {
    this.rootView = rootView;
    this.circleFive = circleFive;
    this.circleFour = circleFour;
    this.circleOne = circleOne;
    this.circleThree = circleThree;
    this.circleTwo = circleTwo;
  }

  @NonNull
  public static CircleViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind can run first. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_create_custom_color_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleViewsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break the code below names
    // exactly the view that was not found. Lookups run in the order five, four, one, three, two.
    missingId: {
      id = R.id.circleFive;
      FitCircleView circleFive = ViewBindings.findChildViewById(rootView, R.id.circleFive);
      if (circleFive == null) {
        break missingId;
      }

      id = R.id.circleFour;
      FitCircleView circleFour = ViewBindings.findChildViewById(rootView, R.id.circleFour);
      if (circleFour == null) {
        break missingId;
      }

      id = R.id.circleOne;
      FitCircleView circleOne = ViewBindings.findChildViewById(rootView, R.id.circleOne);
      if (circleOne == null) {
        break missingId;
      }

      id = R.id.circleThree;
      FitCircleView circleThree = ViewBindings.findChildViewById(rootView, R.id.circleThree);
      if (circleThree == null) {
        break missingId;
      }

      id = R.id.circleTwo;
      FitCircleView circleTwo = ViewBindings.findChildViewById(rootView, R.id.circleTwo);
      if (circleTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new CircleViewsBinding((LinearLayout) rootView, circleFive, circleFour, circleOne,
          circleThree, circleTwo);
    }
    // Reached only through break missingId; getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
