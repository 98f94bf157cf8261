/*
 * Base for Bitmap transformations. transform checks the requested size and turns the original-size
 * marker into the source bitmap's real dimensions. It then calls the subclass's transformBitmap
 * with Glide's shared pool, and wraps the result in a new resource only when a different bitmap
 * comes back.
 */
package bitmap.resource;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation implements Transformation<Bitmap> {

  @Override
  public final Resource<Bitmap> transform(
      Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
    // Zero or negative sizes are rejected unless they are the original-size marker, e.g. a width
    // of 0 throws IllegalArgumentException.
    if (!Util.isValidDimensions(outWidth, outHeight)) {
      throw new IllegalArgumentException(
          "Cannot apply transformation on width: "
              + outWidth
              + " or height: "
              + outHeight
              + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }

    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Bitmap toTransform = resource.get();
    // Integer.MIN_VALUE stands for the original size
    int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
    int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;

    Bitmap transformed = transformBitmap(bitmapPool, toTransform, targetWidth, targetHeight);

    final Resource<Bitmap> result;
    // When the subclass returns the input bitmap, the incoming resource is reused, so two
    // resources never wrap and recycle the same bitmap.
    if (toTransform.equals(transformed)) {
      result = resource;
    } else {
      result = BitmapResource.obtain(transformed, bitmapPool);
    }

    return result;
  }

  protected abstract Bitmap transformBitmap(
      BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
