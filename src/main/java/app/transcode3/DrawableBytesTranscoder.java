/*
 * Turns a Drawable resource into bytes by dispatching on the drawable's runtime type. A
 * BitmapDrawable goes to the bitmap transcoder, a GifDrawable goes to the GIF transcoder, and any
 * other drawable produces null. The BitmapPool is used only to wrap the extracted Bitmap as a
 * resource.
 */
package app.transcode3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(
      BitmapPool bitmapPool,
      ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
      ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Override
  public Resource<byte[]> transcode(
      Resource<Drawable> toTranscode, Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // Wraps the drawable's Bitmap in a new BitmapResource tied to the pool, so whatever the
      // bitmap transcoder recycles goes back through this pool.
      return bitmapTranscoder.transcode(
          BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      // The original resource is reused as-is after an unchecked cast, because the instanceof
      // check above has already established its type.
      return gifTranscoder.transcode(asGifResource(toTranscode), options);
    } else {
      // We can only handle BitmapDrawables and GifDrawables.
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  public static Resource<GifDrawable> asGifResource(
      Resource<Drawable> drawableResource) {
    // We asserted this earlier.
    return (Resource<GifDrawable>) (Resource) drawableResource;
  }
}
