/*
 * Converts a Bitmap resource into a byte array by compressing the bitmap into an in-memory stream,
 * using the format and quality fixed at construction.
 */
package app.transcode3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

  public final Bitmap.CompressFormat compressFormat;

  public final int quality;

  public BitmapBytesTranscoder() {
    // Defaults to JPEG at quality 100, the top of the 0 to 100 range that Bitmap.compress accepts.
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
    this.compressFormat = compressFormat;
    this.quality = quality;
  }

  @Override
  public Resource<byte[]> transcode(
      Resource<Bitmap> toTranscode, Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    final Bitmap bitmap = toTranscode.get();
    bitmap.compress(compressFormat, quality, os);
    // The input resource is recycled only after compress has finished writing. The returned
    // BytesResource holds the array from toByteArray, not the Bitmap itself.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
