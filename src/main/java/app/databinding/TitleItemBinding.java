/*
 * View binding for the title_item layout, built without data binding: inflate creates the row and
 * bind looks up its children by id. bind checks the children in a fixed order and stops at the
 * first one missing, throwing with that id's resource name. The root LinearLayout serves as both
 * rootLayout and container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;

public final class TitleItemBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView actionImage;
    @NonNull
    public final View divider;
    @NonNull
    public final ITextView titleText;

    private TitleItemBinding(@NonNull final LinearLayout rootLayout, @NonNull final LinearLayout container, @NonNull final AppCompatImageView iconImage, @NonNull final AppCompatImageView actionImage, @NonNull final View divider, @NonNull final ITextView titleText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.divider = divider;
        this.titleText = titleText;
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflates without attaching, so the layout params come from viewGroup, then adds the view
        // only when b is true; with b true, viewGroup must not be null.
        final View inflate = layoutInflater.inflate(R.layout.title_item, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static TitleItemBinding bind(@NonNull final View view) {
        // The view must be the layout's root LinearLayout, or the cast throws ClassCastException.
        final LinearLayout linearLayout = (LinearLayout)view;
        // id of the view being looked up, reported if it is missing
        int id = R.id.icon_image;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_image);
        if (appCompatImageView != null) {
            id = R.id.action_image;
            final AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.action_image);
            if (appCompatImageView2 != null) {
                id = R.id.divider;
                final View viewById = ViewBindings.findChildViewById(view, R.id.divider);
                if (viewById != null) {
                    id = R.id.title_text;
                    final ITextView textView = (ITextView) ViewBindings.findChildViewById(view, R.id.title_text);
                    if (textView != null) {
                        // Reached only when all four children were found.
                        return new TitleItemBinding(linearLayout, linearLayout, appCompatImageView, appCompatImageView2, viewById, textView);
                    }
                }
            }
        }
        // id holds the id that failed, for example R.id.divider when both images were found but no
        // divider was.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
