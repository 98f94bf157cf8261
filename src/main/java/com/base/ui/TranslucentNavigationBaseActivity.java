/*
 * On the first onStart, marks the subclass's content view to fit system windows, so its layout
 * takes system window insets into account.
 */
package com.base.ui;

import android.view.View;

public abstract class TranslucentNavigationBaseActivity extends ForegroundBaseActivity {

    public abstract View getVisibleContentView();

    private boolean hasSetFitSystemWindows;

    @Override
    protected void onStart() {
        super.onStart();

        if (!hasSetFitSystemWindows) {
            View contentView = getVisibleContentView();
            if (contentView != null) {
                contentView.setFitsSystemWindows(true);
            }
            // The flag is set even when the view is null, so a null first result is never retried.
            hasSetFitSystemWindows = true;
        }
    }
}
