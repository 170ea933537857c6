/*
 * Fills the injected fields of a SpaceDirectoryFragment that already exists. injectMembers pulls
 * one value from each of three providers and writes each straight into the fragment through the
 * static inject methods. The fragment is not constructed here, so it must be created first and
 * injected before any code reads epoxyController, permalinkHandler or colorProvider.
 */
package im.vector.app.features.spaces.explore;

import im.vector.app.features.permalink.PermalinkHandler;

import javax.inject.Provider;

import resources.ColorProvider;

import dagger.MembersInjector;

public final class SpaceDirectoryFragment_MembersInjector implements MembersInjector<SpaceDirectoryFragment> {
  private final Provider<SpaceDirectoryController> epoxyControllerProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<ColorProvider> colorProvider;

  public SpaceDirectoryFragment_MembersInjector(
      Provider<SpaceDirectoryController> epoxyControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider, Provider<ColorProvider> colorProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<SpaceDirectoryFragment> create(
      Provider<SpaceDirectoryController> epoxyControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider, Provider<ColorProvider> colorProvider) {
    return new SpaceDirectoryFragment_MembersInjector(epoxyControllerProvider, permalinkHandlerProvider, colorProvider);
  }

  public void injectMembers(SpaceDirectoryFragment instance) {
    // Each assignment touches only its own field, so their order does not matter. Calling
    // injectMembers again overwrites all three fields with fresh provider values.
    injectEpoxyController(instance, epoxyControllerProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
    injectColorProvider(instance, colorProvider.get());
  }

  public static void injectEpoxyController(SpaceDirectoryFragment instance,
      SpaceDirectoryController epoxyController) {
    // The field is written directly from another class, which requires it to be visible within
    // this package rather than private.
    instance.epoxyController = epoxyController;
  }

  public static void injectPermalinkHandler(SpaceDirectoryFragment instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }

  public static void injectColorProvider(SpaceDirectoryFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
