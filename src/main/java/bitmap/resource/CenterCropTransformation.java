/*
 * Center-crop transformation that delegates to TransformationUtils.centerCrop. Equality, hash code
 * and disk cache key depend only on the class, so any two instances are interchangeable for
 * caching.
 */
package bitmap.resource;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class CenterCropTransformation extends BitmapTransformation {
  /**
   * These bytes are all that goes into the disk cache key, so changing the string changes the key
   * and earlier cached results stop matching.
   */
  private static final byte[] ID_BYTES =
      ("com.bumptech.glide.load.resource.bitmap.CenterCrop").getBytes(Key.CHARSET);

  @Override
  protected Bitmap transformBitmap(
      BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CenterCropTransformation;
  }

  @Override
  public int hashCode() {
    // A fixed value is needed because equals treats every instance as equal, so they must all
    // share one hash.
    return -599754482;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
