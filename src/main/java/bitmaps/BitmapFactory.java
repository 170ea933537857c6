package bitmaps;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

/**
 * Creates bitmaps to render animation frames into, released through their reference.
 */
public interface BitmapFactory {

  CloseableReference<Bitmap> createBitmap(int width, int height, Bitmap.Config config);
}
