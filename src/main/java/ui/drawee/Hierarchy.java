/*
 * Read-only view exposing a bounds rectangle and a top-level Drawable.
 */
package ui.drawee;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface Hierarchy {
  Rect getBounds();
  Drawable getTopLevelDrawable();
}
