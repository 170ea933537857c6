/*
 * Declares the single method through which a component injects a SessionOverviewFragment.
 */
package im.vector.app.features.settings.devices.v2.overview;

public interface SessionOverviewFragment_GeneratedInjector {
  void injectSessionOverviewFragment(SessionOverviewFragment sessionOverviewFragment);
}
