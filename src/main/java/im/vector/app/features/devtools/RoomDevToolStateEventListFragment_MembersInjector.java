/*
 * Sets the epoxyController field of a RoomDevToolStateEventListFragment. injectMembers obtains a
 * RoomStateListController from the provider and passes it to the static injectEpoxyController,
 * which assigns it straight to the fragment. create returns a new injector that holds the given
 * provider.
 */
package im.vector.app.features.devtools;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RoomDevToolStateEventListFragment_MembersInjector implements MembersInjector<RoomDevToolStateEventListFragment> {
  private final Provider<RoomStateListController> epoxyControllerProvider;

  public RoomDevToolStateEventListFragment_MembersInjector(
      Provider<RoomStateListController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<RoomDevToolStateEventListFragment> create(
      Provider<RoomStateListController> epoxyControllerProvider) {
    return new RoomDevToolStateEventListFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(RoomDevToolStateEventListFragment instance) {
    // The provider is read on each call, so injecting the same fragment again replaces the
    // controller with whatever the provider returns then.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(RoomDevToolStateEventListFragment instance,
      RoomStateListController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
