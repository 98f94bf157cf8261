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

/**
 * Plain view lookup with no data binding. It finds five children by id once and keeps them, with
 * no dirty flags or rebinding.
 */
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
        // Inflates unattached, then adds the root by hand, so bind always runs on the inflated
        // root. attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(2131558705, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, for the error message
        int id = 2131362019;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, 2131362019);
        // Each lookup runs only after the previous one succeeded. The first missing view stops the
        // chain, and its id goes into the exception.
        if (cardView != null) {
            id = 2131362320;
            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, 2131362320);
            if (imageOne != null) {
                id = 2131362321;
                ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, 2131362321);
                if (imageTwo != null) {
                    id = 2131362872;
                    ITextView titleOne = (ITextView) ViewBindings.findChildViewById(rootView, 2131362872);
                    if (titleOne != null) {
                        id = 2131362965;
                        ITextView titleTwo = (ITextView) ViewBindings.findChildViewById(rootView, 2131362965);
                        if (titleTwo != null) {

                            // The root must be a FrameLayout. Any other root type throws
                            // ClassCastException here.
                            return new CardItemBinding((FrameLayout) rootView, cardView, imageOne, imageTwo, titleOne, titleTwo);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // This is reached only when a lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
