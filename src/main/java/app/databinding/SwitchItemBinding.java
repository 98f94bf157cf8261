/*
 * View binding for the item_setting layout, with no data variables. It finds a fixed set of child
 * views under a ConstraintLayout root and stops at the first one that is absent. inflate creates
 * the tree and then calls bind. bind looks each view up by id in a set order inside a labeled
 * block and builds the binding only when all of them are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;

import androidx.viewbinding.ViewBindings;

public final class SwitchItemBinding {

    /**
     * Holds the view that bind received, cast to ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final FrameLayout frameLayout;
    public final Guideline guideline;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final LinearLayoutBinding includeItem;
    public final SwitchCompat switchView;
    public final ITextView titleText;
    public final ITextView subtitleText;

    private SwitchItemBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView, FrameLayout frameLayout, Guideline guideline, AppCompatImageView imageOne, AppCompatImageView imageTwo, LinearLayoutBinding includeItem, SwitchCompat switchView, ITextView titleText, ITextView subtitleText

    ) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.includeItem = includeItem;
        this.switchView = switchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The parent is passed with attach set to false, so it supplies layout params without adding
     * the view. The view is added afterwards only when attachToParent is true, and then a null
     * parent makes addView throw NullPointerException.
     */
    public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SwitchItemBinding bind(View rootView)

    {
        // The id of the first view that is missing is kept for the error message.
        int id;
        // Each break jumps past the return to the error code below, so no lookup after the first
        // missing view runs.
        missingId:
        {
            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frameLayout);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageOne;
            AppCompatImageView imageOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageOne);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.imageTwo;
            AppCompatImageView imageTwo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageTwo);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.includeItem;
            // Only the include's root is checked here. Its children are left to
            // LinearLayoutBinding.bind.
            View includeItem = ViewBindings.findChildViewById(rootView, R.id.includeItem);
            if (includeItem == null) {
                break missingId;
            }
            // Runs before switchView is looked up, so the include is bound even if a later lookup
            // then fails.
            LinearLayoutBinding includeItem1 = LinearLayoutBinding.bind(includeItem);

            id = R.id.switchView;
            SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchView);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.titleText;
            ITextView titleText = (ITextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            ITextView subtitleText = (ITextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new SwitchItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, frameLayout, guideline, imageOne, imageTwo, includeItem1, switchView, titleText, subtitleText);
        }
        // getResourceName returns the full name in package:type/entry form, which makes the
        // missing view easy to find in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
