package app.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.common.logging.FLog;

import backend.AnimationBackend;
import backend.AnimationBackendDelegate;
import backend.AnimationBackendInfo;

import com.facebook.common.references.CloseableReference;

import cachelisteners.CacheListener;
import cachelisteners.CacheListenerSource;

import bitmaps.BitmapFactory;

/**
 * Draws one animation frame per call, trying up to four sources in turn: cached frame, preview
 * frame, freshly created bitmap, then fallback frame. Progress is reported to an optional
 * AnimationListener.
 */
public class AnimatedDrawableRenderer implements AnimationBackend, AnimationBackendDelegate.Listener {
  public static final Class<?> TAG = AnimatedDrawableRenderer.class;

  public final BitmapFactory animationInfo;

  public final FrameCache frameCache;

  public final AnimationBackendInfo animationBackend;

  public final FrameScheduler frameScheduler;

  public final Paint paint;

  public final CacheListenerSource cacheListenerSource;

  public final CacheListener frameCacheListener;

  public Rect destRect;

  public AnimationListener frameListener;

  public int canvasWidth;

  public int canvasHeight;

  /**
   * Config used only for bitmaps created in attempt 2. ARGB_8888 keeps alpha and uses 4 bytes per
   * pixel.
   */
  public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

  public interface AnimationListener {
    void onAnimationStarted(AnimatedDrawableRenderer drawable, int frameNr);

    void onFrameDrawn(AnimatedDrawableRenderer drawable, int frameNr, int timeElapsed);

    void onAnimationStopped(AnimatedDrawableRenderer drawable, int frameNr);
  }

  public AnimatedDrawableRenderer(final BitmapFactory animationInfo, final FrameCache imageCache, final AnimationBackendInfo animationBackend, final FrameScheduler frameScheduler, final CacheListenerSource cacheListenerSource, final CacheListener cacheListener) {
    this.animationInfo = animationInfo;
    this.frameCache = imageCache;
    this.animationBackend = animationBackend;
    this.frameScheduler = frameScheduler;
    this.cacheListenerSource = cacheListenerSource;
    this.frameCacheListener = cacheListener;
    // 6 is Paint.FILTER_BITMAP_FLAG (2) plus Paint.DITHER_FLAG (4), so scaled frames are filtered
    // and dithered.
    this.paint = new Paint(6);
    // destRect is still null here, so the size comes only from frameScheduler. It stays -1 if the
    // scheduler reports -1.
    this.updateIntrinsicSize();
  }

  @Override public int getFrameCount() {
    return this.animationBackend.getFrameCount();
  }

  @Override public int getLoopCount() {
    return this.animationBackend.getLoopCount();
  }

  @Override public int getIntrinsicHeight() {
    return this.canvasHeight;
  }

  @Override public void setAlpha(int alpha) {
    this.paint.setAlpha(alpha);
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
    this.paint.setColorFilter(colorFilter);
  }

  @Override public void setBounds(final Rect bounds) {
    this.destRect = bounds;
    this.frameScheduler.setBounds(bounds);
    // Recomputed because a scheduler size of -1 falls back to these new bounds.
    this.updateIntrinsicSize();
  }

  @Override public int getIntrinsicWidth() {
    return this.canvasWidth;
  }

  /**
   * onAnimationStarted fires on every call, not once per animation. onAnimationStopped fires only
   * when all four attempts fail.
   */
  @Override public boolean drawFrame(final Drawable parent, final Canvas canvas, final int frameNumber) {
    // Notify the listener that the animation has started
    if (this.frameListener != null) {
      this.frameListener.onAnimationStarted(this, frameNumber);
    }

    // Draw the frame
    final boolean frameDrawn = this.renderFrame(canvas, frameNumber, 0);

    // Notify the listener that the animation has stopped, this is, only in case that we could not render the requested frame
    if (!frameDrawn && this.frameListener != null) {
      this.frameListener.onAnimationStopped(this, frameNumber);
    }

    // The cache listener is told about every call, whether or not the frame was drawn.
    if (this.cacheListenerSource != null && this.frameCacheListener != null) {
      this.cacheListenerSource.onDrawFrame(this.frameCacheListener, this.frameCache, this, frameNumber);
    }

    return frameDrawn;
  }

  @Override public int getFrameDuration(final int frameNumber) {
    return this.animationBackend.getFrameDuration(frameNumber);
  }

  @Override public void clear() {
    this.frameCache.clear();
  }

  @Override public void reset() {
    this.clear();
  }

  /**
   * Draws a single frame on the canvas. If the requested frame cannot be drawn, the method will attempt to draw a
   * fallback frame. In case that the fallback frame cannot be drawn the method will return false.
   *
   * @param canvas            the canvas to draw the frame on
   * @param frameNumber       the frame to draw
   * @param previousRenderers the renderer to try in this attempt
   *
   * @return true if the frame has been drawn, false otherwise
   */
  private boolean renderFrame(final Canvas canvas, final int frameNumber, final int previousRenderers) {
    CloseableReference<Bitmap> bitmapReference = null;
    boolean isRenderedFrameDrawn = false;

    // Decide how to render the frame based on the type of render attempt that this is.
    int nextRenderer = -1;
    // try to render directly from the frame cache
    switch (previousRenderers) {
      // Each failed attempt recurses with the next id, so recursion is at most four deep. Case 3
      // leaves nextRenderer at -1 and ends the chain.
      case 0:
        nextRenderer = 1;
        try {
          bitmapReference = this.frameCache.getFrame(frameNumber);
          isRenderedFrameDrawn = this.drawBitmapFrame(frameNumber, bitmapReference, canvas, 0);
        } finally {
          // Close the frame.
          CloseableReference.closeSafely(bitmapReference);
        }
        break;
      // try to prepare the frame and render it
      case 1:
        nextRenderer = 2;
        try {
          // Requested at the canvas size, which is -1 when neither the scheduler nor the bounds
          // give one.
          bitmapReference = this.frameCache.getFrameForPreview(frameNumber, this.canvasWidth, this.canvasHeight);
          if (this.prepareFrame(frameNumber, bitmapReference) && this.drawBitmapFrame(frameNumber, bitmapReference, canvas, 1)) {
            isRenderedFrameDrawn = true;
          }
        } finally {
          // Close the frame.
          CloseableReference.closeSafely(bitmapReference);
        }
        break;
      // create a new bitmap and render the frame into it
      case 2:
        nextRenderer = 3;
        try {
          bitmapReference = this.animationInfo.createBitmap(this.canvasWidth, this.canvasHeight, this.bitmapConfig);
        } catch (final RuntimeException e) {
          FLog.e(TAG, "Failed to create frame bitmap", e);
          // A creation failure returns false at once, so attempt 3 (the fallback frame) is not
          // tried.
          return false;
        }
        try {
          if (this.prepareFrame(frameNumber, bitmapReference) && this.drawBitmapFrame(frameNumber, bitmapReference, canvas, 2)) {
            isRenderedFrameDrawn = true;
          }
        } finally {
          CloseableReference.closeSafely(bitmapReference);
        }
        break;
      case 3:
        try {
          // Last attempt: draw the fallback frame.
          bitmapReference = this.frameCache.getFallbackFrame(frameNumber);
          isRenderedFrameDrawn = this.drawBitmapFrame(frameNumber, bitmapReference, canvas, 3);
        } finally {
          CloseableReference.closeSafely(bitmapReference);
        }
        break;
    }

    // Any previousRenderers value outside 0 to 3 also ends here with false.
    if (!isRenderedFrameDrawn && nextRenderer != -1) {
      return this.renderFrame(canvas, frameNumber, nextRenderer);
    }

    return isRenderedFrameDrawn;
  }

  /**
   * Draws the provided frame on the canvas.
   * As soon as the frame has been drawn we notify the frame listener.
   *
   * @param frameNumber the number of the frame being drawn
   * @param bitmap      the frame that we want to draw
   * @param canvas      the canvas to draw the frame on
   * @param mode        the renderer used to get the bitmap of the frame
   *
   * @return true if the frame has been drawn successfully, false otherwise
   */
  private boolean drawBitmapFrame(final int frameNumber, final CloseableReference<Bitmap> bitmap, final Canvas canvas, final int mode) {
    // A null or invalid reference counts as not drawn, which sends renderFrame on to the next
    // attempt.
    if (!CloseableReference.isValid(bitmap)) {
      return false;
    }

    // Without bounds the bitmap is drawn unscaled at the top-left. With bounds it is scaled to
    // fill destRect.
    if (this.destRect == null) {
      canvas.drawBitmap(bitmap.get(), 0, 0, this.paint);
    } else {
      canvas.drawBitmap(bitmap.get(), null, this.destRect, this.paint);
    }

    // Fallback frames (mode 3) are never reported back to the cache as rendered.
    if (mode != 3) {
      this.frameCache.onFrameRendered(frameNumber, bitmap, mode);
    }

    if (this.frameListener != null) {
      // The third argument is the attempt mode, 0 to 3.
      this.frameListener.onFrameDrawn(this, frameNumber, mode);
    }

    return true;
  }

  /**
   * Prepare the frame to be drawn by letting the {@link #frameScheduler} render frame {@param frameNumber}
   * into the provided {@param bitmap}. The bitmap is closed if this fails.
   *
   * @return true if the provided {@param bitmap} has been rendered, false otherwise
   */
  private boolean prepareFrame(final int frameNumber, final CloseableReference<Bitmap> bitmap) {
    if (!CloseableReference.isValid(bitmap)) {
      return false;
    }

    final boolean didPrepare = this.frameScheduler.setFrame(frameNumber, bitmap.get());

    // On failure the reference is closed here, so callers must not draw it afterwards.
    if (!didPrepare) {
      CloseableReference.closeSafely(bitmap);
    }

    return didPrepare;
  }

  /**
   * Updates the intrinsic size of the renderer or with the size given by the
   * {@link #frameScheduler} or with the size of the {@link #destRect}
   */
  private void updateIntrinsicSize() {
    // A -1 from the scheduler means it has no size of its own, and destRect decides instead. The
    // result stays -1 when no bounds are set.
    this.canvasWidth = this.frameScheduler.getWidth();

    if (this.canvasWidth == -1) {
      this.canvasWidth = this.destRect == null ? -1 : this.destRect.width();
    }

    this.canvasHeight = this.frameScheduler.getHeight();

    if (this.canvasHeight == -1) {
      this.canvasHeight = this.destRect == null ? -1 : this.destRect.height();
    }
  }
}
