/*
 * Extends Hierarchy with setters for image, progress, failure, retry and placeholder states, plus
 * a reset().
 */
package ui.drawee;

import android.graphics.drawable.Drawable;

public interface MutableHierarchy extends Hierarchy {
  void setImage(Drawable image, float progress, boolean immediate);
  void setProgress(float progress, boolean immediate);
  void setFailure(Throwable throwable);
  void setRetry(Throwable throwable);
  void setPlaceholder(Drawable placeholder);
  void reset();
}
