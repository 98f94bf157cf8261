/*
 * A rate-us panel that inflates a layout with a title, a row of five stars and rate and feedback
 * buttons. Clicking a star goes through StarViewHolder to StarAdapter.selectRating, which marks
 * that star and every star before it selected and redraws the row. It then reports the 1-based
 * star number back through RatingListener to updateButtons. Only a full five-star rating shows the
 * rate button, and any lower rating shows the feedback button instead. The feedback path needs the
 * view's Context to be an AppCompatActivity.
 */
package com.calnodor.art.dorreto.free.base.view.rateus;

import app.bitmap.PremiumHelperKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RateUsCustomView extends ConstraintLayout {
    private RecyclerView starList;
    private TextView titleText;
    private Button rateButton;
    private Button feedbackButton;
    private StarAdapter starAdapter;

    public RateUsCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Inflates without a parent, so the layout's root layout params are not applied at inflation.
     * The inflated tree is attached with addView as the last step.
     */
    private void initView(Context context, AttributeSet attrs) {
        setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent));
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.rate_us_productivity_layout, null, false);
        starList = inflate.findViewById(R.id.star_list);
        titleText = inflate.findViewById(R.id.title_text);
        rateButton = inflate.findViewById(R.id.rate_button);
        feedbackButton = inflate.findViewById(R.id.feedback_button);
        feedbackButton.setOnClickListener(v -> onFeedbackClick(v));
        // Builds the title from two string resources on separate lines, with a question mark
        // appended after the second.
        titleText.setText(context.getString(R.string.text_enjoying_text_on_photo) + "\n" +
                context.getString(R.string.title_rate_us) + "?");
        // The adapter's listener is how star clicks reach updateButtons, so button visibility
        // changes only after a star is tapped.
        starAdapter = new StarAdapter(rating -> updateButtons(rating));
        // The star row is fixed, so horizontal scrolling is disabled
        LinearLayoutManager LinearLayoutManager = new LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        starList.setLayoutManager(LinearLayoutManager);
        starList.setAdapter(starAdapter);
        addView(inflate);
    }

    /**
     * Performs a click on the later button first, running whatever listener that button has. Only
     * then does it open the support dialog.
     */
    private void onFeedbackClick(View view) {
        // The cast throws ClassCastException if the view was created with any Context that is not
        // an AppCompatActivity, for example a wrapped context.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        // Searches this view's whole hierarchy, including the inflated layout. The call fails if
        // the layout has no view with this id.
        findViewById(R.id.later_button).performClick();
        if (activity != null) {
            PremiumHelperKt.showSupportDialog(activity);
        }
    }

    /**
     * For rating 5, the rate button is shown and enabled while feedback is hidden. For ratings 1
     * to 4, the rate button is hidden and disabled and feedback is shown.
     */
    private void updateButtons(int rating) {
        rateButton.setVisibility(rating == 5 ? VISIBLE : GONE);
        feedbackButton.setVisibility(rating != 5 ? VISIBLE : GONE);
        rateButton.setEnabled(rating == 5);
    }

    /**
     * Holds the five star items and updates their selection state in place when a star is clicked.
     */
    private class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {
        private RatingListener listener;
        /**
         * Positions run from 1 to 5 while list indices run from 0 to 4. The reported rating is
         * therefore the index plus one.
         */
        private List<StarItem> stars = new ArrayList<>(Arrays.asList(new StarItem(1, R.drawable.ic_rate_star, false),
                new StarItem(2, R.drawable.ic_rate_star, false),
                new StarItem(3, R.drawable.ic_rate_star, false),
                new StarItem(4, R.drawable.ic_rate_star, false),
                new StarItem(5, R.drawable.ic_rate_star, false)));

        public StarAdapter(RatingListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(RateUsCustomView.StarAdapter.StarViewHolder holder, int position) {
            StarViewHolder.bind(holder, this.stars.get(position), position);
        }

        @Override
        public RateUsCustomView.StarAdapter.StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StarViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rate_star_item, parent, false));
        }

        // Selects every star up to and including the clicked one
        void selectRating(int index) {
            // With index 2, items 0, 1 and 2 become selected and items 3 and 4 become unselected.
            // The listener then receives position 3.
            for (int i = 0; i < stars.size(); i++) {
                if (i <= index) {
                    stars.get(i).setSelected(true);
                } else {
                    stars.get(i).setSelected(false);
                }
            }

            // Rebinds every row, so each star image picks up its new selected state.
            notifyDataSetChanged();
            listener.onRatingSelected(RateUsCustomView.StarItem.getPosition(stars.get(index)));
        }

        @Override
        public int getItemCount() {
            return stars.size();
        }

        private class StarViewHolder extends RecyclerView.ViewHolder {
            private ImageView starImage;

            public StarViewHolder(View itemView) {
                super(itemView);
                starImage = itemView.findViewById(R.id.star_img);

            }

            static void bind(RateUsCustomView.StarAdapter.StarViewHolder holder, StarItem starItem, int position) {
                holder.bindStar(starItem, position);
            }

            private void onStarClick(int index, View view) {
                selectRating(index);
            }

            /**
             * Sets the star image's selected state from the item, so the drawable can show a
             * selected look. It then attaches a click listener that carries this row's index.
             */
            private void bindStar(StarItem starItem, int index) {
                starImage.setImageResource(starItem.getIconRes());
                starImage.setSelected(starItem.isSelected());
                // The index is captured when the row is bound. It stays correct because the list
                // always has five fixed items.
                starImage.setOnClickListener(v -> onStarClick(index, v));
            }
        }
    }

    /**
     * Mutable data for one star: its 1-based position, its icon resource and whether it is
     * currently selected.
     */
    class StarItem {
        private int position;
        private int iconRes;
        private boolean selected;

        public StarItem(int position, int iconRes, boolean selected) {
            this.position = position;
            this.iconRes = iconRes;
            this.selected = selected;
        }

        public int getIconRes() {
            return iconRes;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        static int getPosition(RateUsCustomView.StarItem item) {
            return item.position;
        }
    }

    /**
     * Callback receiving the 1-based rating of the clicked star.
     */
    interface RatingListener {
        void onRatingSelected(int rating);
    }

}
