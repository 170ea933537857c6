/*
 * The injection method for the fields of HomeActivity.
 */
package im.vector.app.features.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
