/*
 * Assigns the epoxyController field of a RoomDevToolSendFormFragment. injectMembers fetches a
 * RoomDevToolSendFormController from the provider and forwards it to the static
 * injectEpoxyController, which writes the field directly. create returns a new injector around the
 * provider.
 */
package im.vector.app.features.devtools;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RoomDevToolSendFormFragment_MembersInjector implements MembersInjector<RoomDevToolSendFormFragment> {
  private final Provider<RoomDevToolSendFormController> epoxyControllerProvider;

  public RoomDevToolSendFormFragment_MembersInjector(
      Provider<RoomDevToolSendFormController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<RoomDevToolSendFormFragment> create(
      Provider<RoomDevToolSendFormController> epoxyControllerProvider) {
    return new RoomDevToolSendFormFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(RoomDevToolSendFormFragment instance) {
    // The provider is consulted on every call, so a repeated injection overwrites the field with
    // the provider's next value.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(RoomDevToolSendFormFragment instance,
      RoomDevToolSendFormController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
