package cachelisteners;

import app.animation.FrameCache;
import backend.AnimationBackend;

/**
 * Decides which frames to prepare ahead, each time a frame has been drawn.
 */
public interface CacheListenerSource {

  void onDrawFrame(CacheListener cacheListener, FrameCache frameCache, AnimationBackend animationBackend, int lastDrawnFrameNumber);
}
