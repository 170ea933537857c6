/*
 * Declares the method a dependency component implements to inject a SessionOverviewActivity's
 * fields.
 */
package im.vector.app.features.settings.devices.v2.overview;

public interface SessionOverviewActivity_GeneratedInjector {
  void injectSessionOverviewActivity(SessionOverviewActivity sessionOverviewActivity);
}
