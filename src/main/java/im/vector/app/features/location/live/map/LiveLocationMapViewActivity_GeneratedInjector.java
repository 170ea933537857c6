/*
 * Declares the single method that takes a LiveLocationMapViewActivity to inject.
 */
package im.vector.app.features.location.live.map;

public interface LiveLocationMapViewActivity_GeneratedInjector {
  void injectLiveLocationMapViewActivity(LiveLocationMapViewActivity liveLocationMapViewActivity);
}
