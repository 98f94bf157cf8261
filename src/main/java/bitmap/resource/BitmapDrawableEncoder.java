/*
 * Writes a BitmapDrawable to a file by taking out its Bitmap and handing it to a Bitmap encoder;
 * the encode strategy is taken straight from that encoder.
 */
package bitmap.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
  private final BitmapPool bitmapPool;
  private final ResourceEncoder<Bitmap> encoder;

  public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
    // Neither argument is checked here; BitmapResource's constructor rejects a null pool or
    // bitmap, so such a value only fails when encode runs.
    this.bitmapPool = bitmapPool;
    this.encoder = encoder;
  }

  @Override
  public EncodeStrategy getEncodeStrategy(Options options) {
    return encoder.getEncodeStrategy(options);
  }

  @Override
  public boolean encode(
      Resource<BitmapDrawable> resource, File file, Options options) {
    // The drawable's bitmap is wrapped in a fresh BitmapResource so the Bitmap encoder receives
    // the resource type it expects.
    return encoder.encode(
        new BitmapResource(resource.get().getBitmap(), bitmapPool), file, options);
  }
}
