/*
 * Fills the epoxyController field of a RoomDevToolFragment. injectMembers gets a
 * RoomDevToolRootController from the provider and passes it to the static injectEpoxyController,
 * which assigns the field directly. create wraps the provider in a new injector.
 */
package im.vector.app.features.devtools;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RoomDevToolFragment_MembersInjector implements MembersInjector<RoomDevToolFragment> {
  private final Provider<RoomDevToolRootController> epoxyControllerProvider;

  public RoomDevToolFragment_MembersInjector(
      Provider<RoomDevToolRootController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<RoomDevToolFragment> create(
      Provider<RoomDevToolRootController> epoxyControllerProvider) {
    return new RoomDevToolFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(RoomDevToolFragment instance) {
    // A value is requested from the provider on every injection.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(RoomDevToolFragment instance,
      RoomDevToolRootController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
