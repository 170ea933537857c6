package app.animation;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

/**
 * Caches frames of an animation.
 */
public interface FrameCache {
  /**
   * Observer of cache contents. Both callbacks receive the cache and the number of the frame
   * concerned. AnimatedDrawableRenderer only passes rendererId 0 to 2 to onFrameRendered.
   */
  interface FrameCacheListener {
    void onFrameCached(FrameCache cache, int frameNumber);

    void onFrameEvicted(FrameCache cache, int frameNumber);
  }

  /**
   * Called by AnimatedDrawableRenderer when a frame has been rendered.
   *
   * @param frameNumber the number of the frame that has been rendered
   * @param bitmap      the rendered frame
   * @param rendererId  an identifier of who has rendered this frame
   */
  void onFrameRendered(int frameNumber, CloseableReference<Bitmap> bitmap, int rendererId);

  /**
   * Passes a bitmap for the given frame number to the cache.
   */
  void putFrame(int frameNumber, CloseableReference<Bitmap> bitmap, int rendererId);

  /**
   * Checks whether the cache contains a frame for the given frame number.
   */
  boolean contains(final int frameNumber);

  /**
   * Gets a bitmap for the frame with number {@param frameNumber} in the given preview size.
   */
  CloseableReference<Bitmap> getFrameForPreview(final int frameNumber, final int previewWidth, final int previewHeight);

  /**
   * Gets the exact frame with number {@param frameNumber}.
   */
  CloseableReference<Bitmap> getFrame(final int frameNumber);

  /**
   * Gets a fallback frame if a fallback can be found
   */
  CloseableReference<Bitmap> getFallbackFrame(final int frameNumber);

  /**
   * Clear the cache.
   */
  void clear();
}
