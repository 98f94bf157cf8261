/*
 * Runs a list of image header parsers in order and returns the first definite answer: a reads
 * orientation from a stream, b reads image type from a stream, and c reads image type from a
 * ByteBuffer. A stream that cannot mark is first wrapped in PooledBufferedInputStream and then
 * marked once, so each parser starts from the same position. An empty parser list or a null input
 * yields -1 for a and UNKNOWN for b and c.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ByteArrayPool;

import bitmap.resource.PooledBufferedInputStream;

public final class a_2 {

  public static int a(
      List<ImageHeaderParser> parsers, InputStream is, ByteArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    if (!is.markSupported()) {
      is = new PooledBufferedInputStream(is, byteArrayPool);
    }

    // Every parser starts reading at the marked position; the stream is reset after each attempt.
    is.mark(5242880);

    int result = -1;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getOrientation(is, byteArrayPool);
      } finally {
        // This runs even when a parser throws; the exception still propagates, and the remaining
        // parsers are skipped.
        is.reset();
      }

      if (result != -1) {
        break;
      }
    }

    return result;
  }

  public static ImageHeaderParser.ImageType c(
          List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    // There is no mark or reset here, so nothing restores the buffer between parsers.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static ImageHeaderParser.ImageType b(
      List<ImageHeaderParser> parsers, InputStream is, ByteArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new PooledBufferedInputStream(is, byteArrayPool);
    }

    // Every parser starts reading at the marked position; the stream is reset after each attempt.
    is.mark(5242880);

    ImageHeaderParser.ImageType result = ImageHeaderParser.ImageType.UNKNOWN;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getType(is);
      } finally {
        is.reset();
      }

      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        break;
      }
    }

    return result;
  }
}
