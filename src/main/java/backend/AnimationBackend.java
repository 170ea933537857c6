package backend;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws the frames of an animation for an animated drawable.
 */
public interface AnimationBackend extends AnimationBackendInfo {

  /** Draws frame frameNumber on the canvas; false when it could not be drawn. */
  boolean drawFrame(Drawable parent, Canvas canvas, int frameNumber);

  /** Size the frames are drawn at, -1 when unknown. */
  int getIntrinsicWidth();

  int getIntrinsicHeight();

  void setAlpha(int alpha);

  void setColorFilter(ColorFilter colorFilter);

  /** Bounds the frames are scaled to. */
  void setBounds(Rect bounds);

  /** Drops cached frames. */
  void clear();
}
