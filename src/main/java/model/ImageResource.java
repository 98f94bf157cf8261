/*
 * Wraps a resource id; fromRes, fromResource and of all build the same object.
 */
package model;

import android.graphics.drawable.Drawable;
import android.util.Size;

import androidx.core.content.ContextCompat;

import com.base.BaseApp;

/** A drawable resource used as template art. */
public class ImageResource {
    private final int resId;

    private ImageResource(int resId) {
        this.resId = resId;
    }

    public static ImageResource fromRes(int resId) { return new ImageResource(resId); }

    public static ImageResource fromResource(int resId) { return fromRes(resId); }

    public static ImageResource of(int resId) { return fromRes(resId); }

    /**
     * Loads from the application context on each call; mutate keeps alpha or filters set on it
     * from reaching other users of the resource.
     */
    public Drawable getDrawable() {
        return ContextCompat.getDrawable(BaseApp.instance, resId).mutate();
    }

    /**
     * A drawable with no intrinsic size reports -1.
     */
    public Size getSize() {
        Drawable drawable = getDrawable();
        return new Size(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
