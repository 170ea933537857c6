/*
 * Fills the otherSessionsController field of an existing OtherSessionsView with a controller taken
 * from the stored provider when injectMembers runs. The static injectOtherSessionsController lets
 * a caller assign a controller it already has.
 */
package im.vector.app.features.settings.devices.v2.list;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OtherSessionsView_MembersInjector implements MembersInjector<OtherSessionsView> {
  private final Provider<OtherSessionsController> otherSessionsControllerProvider;

  public OtherSessionsView_MembersInjector(
      Provider<OtherSessionsController> otherSessionsControllerProvider) {
    this.otherSessionsControllerProvider = otherSessionsControllerProvider;
  }

  public static MembersInjector<OtherSessionsView> create(
      Provider<OtherSessionsController> otherSessionsControllerProvider) {
    return new OtherSessionsView_MembersInjector(otherSessionsControllerProvider);
  }

  @Override
  public void injectMembers(OtherSessionsView instance) {
    injectOtherSessionsController(instance, otherSessionsControllerProvider.get());
  }

  public static void injectOtherSessionsController(OtherSessionsView instance,
      OtherSessionsController otherSessionsController) {
    // This is a direct field write, so the field must be reachable from this package. Any earlier
    // value is replaced without a check.
    instance.otherSessionsController = otherSessionsController;
  }
}
