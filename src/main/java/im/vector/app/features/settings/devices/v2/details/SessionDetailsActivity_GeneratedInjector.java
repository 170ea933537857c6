/*
 * Declares the injection call that takes a SessionDetailsActivity.
 */
package im.vector.app.features.settings.devices.v2.details;

public interface SessionDetailsActivity_GeneratedInjector {
  void injectSessionDetailsActivity(SessionDetailsActivity sessionDetailsActivity);
}
