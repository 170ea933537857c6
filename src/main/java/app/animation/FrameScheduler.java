package app.animation;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Renders animation frames into bitmaps.
 */
public interface FrameScheduler {

  /** Renders frame frameNumber into the bitmap; false when it could not. */
  boolean setFrame(int frameNumber, Bitmap bitmap);

  /** Bounds the frames will be drawn into. */
  void setBounds(Rect bounds);

  /** Size of the rendered frames, -1 when it follows the bounds. */
  int getWidth();

  int getHeight();
}
