package app.filter;

import glfilter.SizedFilter;

public class FixedSizeFilter extends SizedFilter implements Adjustable {

    @Override
    public void setValue(float value) {
        // Passes the value through unchanged as progress.
        setProgress(value);
    }

    // Always renders at a fixed 1080x1920 size, whatever size is reported
    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(1080, 1920);
    }
}
