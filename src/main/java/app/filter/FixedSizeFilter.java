package app.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;

public class FixedSizeFilter extends GPUImagePixelationFilter implements Adjustable {

    @Override
    public void setValue(float value) {
        // Passes the value through unchanged as progress.
        setPixel(value);
    }

    // Always renders at a fixed 1080x1920 size, whatever size is reported
    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(1080, 1920);
    }
}
