/*
 * Holds a Bitmap together with the pool it returns to, so the engine can manage it as a Resource.
 * Size is the bitmap's byte size, recycle() puts the bitmap back into the pool, and initialize()
 * calls prepareToDraw on it.
 */
package bitmap.resource;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapResource implements Resource<Bitmap>, Initializable {
  private final Bitmap bitmap;
  private final BitmapPool pool;

  public BitmapResource(Bitmap bitmap, BitmapPool pool) {
    // The constructor throws on a null bitmap or pool, so get() and recycle() never see null.
    this.bitmap =
        Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
    this.pool = Preconditions.checkNotNull(pool, "BitmapPool must not be null");
  }

  /**
   * Unlike the constructor, obtain returns null for a null bitmap instead of throwing, so callers
   * can pass a decode result that may be absent straight through.
   */
  public static BitmapResource obtain(
      Bitmap bitmap, BitmapPool bitmapPool) {
    if (bitmap == null) {
      return null;
    } else {
      return new BitmapResource(bitmap, bitmapPool);
    }
  }

  @Override
  public Class<Bitmap> getResourceClass() {
    return Bitmap.class;
  }

  @Override
  public Bitmap get() {
    return bitmap;
  }

  @Override
  public int getSize() {
    return Util.getBitmapByteSize(bitmap);
  }

  @Override
  public void recycle() {
    // After this call the bitmap belongs to the pool and may be reused for another image, so this
    // resource should not be drawn from afterwards.
    pool.put(bitmap);
  }

  @Override
  public void initialize() {
    bitmap.prepareToDraw();
  }
}
