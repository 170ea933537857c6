package im.vector.app.features.home.room.detail.timeline.reactions;

import javax.inject.Provider;

import vo.b_2;

/**
 * Sets the epoxyController field on a ViewReactionsBottomSheet.
 */
public final class ViewReactionsBottomSheet_MembersInjector implements b_2<ViewReactionsBottomSheet> {
  private final Provider<ViewReactionsEpoxyController> epoxyControllerProvider;

  public ViewReactionsBottomSheet_MembersInjector(
      Provider<ViewReactionsEpoxyController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static b_2<ViewReactionsBottomSheet> create(
      Provider<ViewReactionsEpoxyController> epoxyControllerProvider) {
    return new ViewReactionsBottomSheet_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(ViewReactionsBottomSheet instance) {
    // A new value is requested from the provider on every injection.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(ViewReactionsBottomSheet instance,
      ViewReactionsEpoxyController epoxyController) {
    // Writes the field directly, so epoxyController cannot be private.
    instance.epoxyController = epoxyController;
  }
}
