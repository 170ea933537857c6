/*
 * Fills the epoxyController field of a DisplayReadReceiptsBottomSheet from a provider.
 * injectMembers asks the provider for a controller on each call and passes it to the static
 * injectEpoxyController, which writes the field directly. For that reason the field must be
 * visible from this package.
 */
package im.vector.app.features.home.room.detail.readreceipts;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DisplayReadReceiptsBottomSheet_MembersInjector implements MembersInjector<DisplayReadReceiptsBottomSheet> {
  private final Provider<DisplayReadReceiptsController> epoxyControllerProvider;

  public DisplayReadReceiptsBottomSheet_MembersInjector(
      Provider<DisplayReadReceiptsController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<DisplayReadReceiptsBottomSheet> create(
      Provider<DisplayReadReceiptsController> epoxyControllerProvider) {
    return new DisplayReadReceiptsBottomSheet_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(DisplayReadReceiptsBottomSheet instance) {
    // There is one get call per injection; whether it returns a shared controller depends on the
    // provider.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(DisplayReadReceiptsBottomSheet instance,
      DisplayReadReceiptsController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
