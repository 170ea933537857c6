/*
 * Gives a ViewReactionsBottomSheet its epoxyController by writing the field after the sheet is
 * built, not through its constructor. Each injectMembers call asks the provider for a controller,
 * so whether sheets share one depends on that provider.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ViewReactionsBottomSheet_MembersInjector implements MembersInjector<ViewReactionsBottomSheet> {
  private final Provider<ViewReactionsEpoxyController> epoxyControllerProvider;

  public ViewReactionsBottomSheet_MembersInjector(
      Provider<ViewReactionsEpoxyController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<ViewReactionsBottomSheet> create(
      Provider<ViewReactionsEpoxyController> epoxyControllerProvider) {
    return new ViewReactionsBottomSheet_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(ViewReactionsBottomSheet instance) {
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  /**
   * Static so that a controller obtained elsewhere can be set without a provider; it writes the
   * field directly, so that field can't be private.
   */
  public static void injectEpoxyController(ViewReactionsBottomSheet instance,
      ViewReactionsEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
