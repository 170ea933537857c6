package app.transcode3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.load.Options;

import app.engine.Resource;

import app.bitmap.DrawableResources;

import app.util.Checks;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link
 * android.graphics.drawable.BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

  /**
   * Resources handed to every drawable built by transcode.
   */
  public final Resources resources;

  public BitmapDrawableTranscoder(Resources resources) {
    // Checked once at construction so transcode can rely on a value.
    this.resources = Checks.checkNotNull(resources);
  }

  @Override
  public Resource<BitmapDrawable> transcode(
      Resource<Bitmap> toTranscode, Options options) {
    // Ownership of the bitmap resource moves to the returned drawable resource; it is not recycled
    // here.
    return DrawableResources.obtain(resources, toTranscode);
  }
}
