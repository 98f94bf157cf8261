/*
 * View binding over a FrameLayout root, with no data variables. inflate creates the layout,
 * attaches it to the parent only on request, and hands the root to bind. bind looks up five
 * children by id and throws a NullPointerException that names the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.base.view.textview.ITextView;

import androidx.viewbinding.ViewBindings;
import com.calnodor.art.dorreto.free.base.R;

public final class CardItemBinding {


    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ITextView titleOne;
    @NonNull
    public final ITextView titleTwo;

    private CardItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView, @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ITextView titleOne, @NonNull ITextView titleTwo) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs. When attachToParent is true the parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(R.layout.item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, for the error message
        int id = R.id.cardView;
        // Each lookup is nested inside the previous success, and id is updated before each one. So
        // when the chain stops, id holds the first view that was missing.
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
        if (cardView != null) {
            id = R.id.imageView;
            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageOne != null) {
                id = R.id.imIconLeft;
                ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imIconLeft);
                if (imageTwo != null) {
                    id = R.id.textLabelLeft;
                    ITextView titleOne = (ITextView) ViewBindings.findChildViewById(rootView, R.id.textLabelLeft);
                    if (titleOne != null) {
                        id = R.id.tvLabel;
                        ITextView titleTwo = (ITextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel);
                        if (titleTwo != null) {

                            // The root is cast to FrameLayout, so a root of any other type throws
                            // ClassCastException.
                            return new CardItemBinding((FrameLayout) rootView, cardView, imageOne, imageTwo, titleOne, titleTwo);
                        }
                    }
                }
            }
        }
        // For example, if cardView and imageView are found but imIconLeft is not, id still holds
        // R.id.imIconLeft, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
