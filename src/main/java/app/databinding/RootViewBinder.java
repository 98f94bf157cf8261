/*
 * Wraps a single non-null root View and returns it from getRoot, rejecting null at bind time.
 */
package app.databinding;

import android.view.View;

public final class RootViewBinder {

    // region Fields
    private final View rootView;
    // endregion Fields

    private RootViewBinder(View rootView) {
        this.rootView = rootView;
    }

    public static RootViewBinder bind(View rootView) {
        if (rootView == null) {
            // The exception message is the parameter name.
            throw new NullPointerException("rootView");
        }
        return new RootViewBinder(rootView);
    }

    public View getRoot() {
        return rootView;
    }
}
