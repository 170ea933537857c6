/*
 * Contract for an object with an attach/detach lifecycle that holds a replaceable Hierarchy and
 * receives touch events.
 */
package ui.drawee;

import android.view.MotionEvent;

public interface Controller {
  void onAttach();
  void onDetach();
  Hierarchy getHierarchy();
  void setHierarchy(Hierarchy hierarchy);
  boolean onTouchEvent(MotionEvent event);
}
