/*
 * Decodes any source type into a BitmapDrawable by running a wrapped Bitmap decoder and wrapping
 * its result with the given Resources. handles() forwards unchanged, so this decoder accepts
 * exactly the sources the inner decoder accepts.
 */
package bitmap.resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
  private final ResourceDecoder<DataType, Bitmap> decoder;

  private final Resources resources;

  public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
    // Both arguments are null-checked here, so a missing Resources or decoder fails at
    // construction rather than at the first decode.
    this.resources = Preconditions.checkNotNull(resources);
    this.decoder = Preconditions.checkNotNull(decoder);
  }

  @Override
  public boolean handles(DataType source, Options options) throws IOException {
    return decoder.handles(source, options);
  }

  @Override
  public Resource<BitmapDrawable> decode(
      DataType source, int width, int height, Options options)
      throws IOException {
    // The inner decoder does the actual work at the requested width and height; its result is
    // passed to BitmapDrawableResource.obtain as is.
    Resource<Bitmap> bitmapResource = decoder.decode(source, width, height, options);
    return BitmapDrawableResource.obtain(resources, bitmapResource);
  }
}
