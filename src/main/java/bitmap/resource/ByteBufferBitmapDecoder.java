/*
 * Decodes Bitmaps from ByteBuffers by turning the buffer into an InputStream and passing it to the
 * Downsampler. handles asks the Downsampler about the buffer and ignores the options.
 */
package bitmap.resource;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  private final Downsampler decoder;

  public ByteBufferBitmapDecoder(Downsampler decoder) {
    this.decoder = decoder;
  }

  @Override
  public boolean handles(ByteBuffer source, Options options) {
    return decoder.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(
      ByteBuffer source, int width, int height, Options options)
      throws IOException {
    // The Downsampler decodes from streams, so the buffer is wrapped as one before the width,
    // height and options are forwarded.
    final InputStream is = ByteBufferUtil.toStream(source);
    return decoder.decode(is, width, height, options);
  }
}
