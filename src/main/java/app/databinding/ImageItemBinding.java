/*
 * View binding for a FrameLayout root that holds a frame and an image view. It finds the two
 * children by id instead of going through the data-binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.calnodor.art.dorreto.free.base.R;

public final class ImageItemBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final FrameLayout frame;
   @NonNull
   public final AppCompatImageView image;

   private ImageItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame, @NonNull AppCompatImageView image) {
      this.rootView = rootView;
      this.frame = frame;
      this.image = image;
   }

   @NonNull
   public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Inflating with attachToRoot false returns the layout's own root view, which is attached by
      // hand afterwards so bind receives that view.
      View view = inflater.inflate(R.layout.layout_collage_view, root, false);
      if (attachToRoot) {
         root.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static ImageItemBinding bind(@NonNull View rootView) {
      // Holds the id currently being looked up, so the exception names whichever view was not
      // found first.
      int missingId = R.id.collage_frame;

      FrameLayout frame = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.collage_frame);
      if (frame != null) {
         missingId = R.id.imageUndo;

         AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.imageUndo);
         if (image != null) {
            // The root is cast to FrameLayout, so binding a view of another type throws
            // ClassCastException.
            return new ImageItemBinding((FrameLayout)rootView, frame, image);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
   }
}
