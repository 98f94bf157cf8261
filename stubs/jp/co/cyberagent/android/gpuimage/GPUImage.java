package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for GPUImage's GL rendering (gpuimage 2.1.0 renders with OpenGL ES, which the host,
 * Robolectric, does not have): it shadows the served jar's GPUImage on the class path and hands the
 * image back unchanged, not filtered. The served package stays for the rest (the filter classes).
 * Only the members the app calls.
 */
public class GPUImage {

    public enum ScaleType { CENTER_INSIDE, CENTER_CROP }

    private Bitmap currentBitmap;
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void setImage(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    public void deleteImage() {
        currentBitmap = null;
    }

    /** A copy of the image, as the GL read-back gives (ARGB_8888), without the filter. */
    public Bitmap getBitmapWithFilterApplied() {
        return currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
