/*
 * Fills the breadcrumbsController field of a BreadcrumbsFragment built elsewhere. injectMembers
 * asks the held provider for a controller and hands it to the static injectBreadcrumbsController,
 * which writes the field directly.
 */
package im.vector.app.features.home.room.breadcrumbs;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BreadcrumbsFragment_MembersInjector implements MembersInjector<BreadcrumbsFragment> {
  private final Provider<BreadcrumbsController> breadcrumbsControllerProvider;

  public BreadcrumbsFragment_MembersInjector(
      Provider<BreadcrumbsController> breadcrumbsControllerProvider) {
    this.breadcrumbsControllerProvider = breadcrumbsControllerProvider;
  }

  public static MembersInjector<BreadcrumbsFragment> create(
      Provider<BreadcrumbsController> breadcrumbsControllerProvider) {
    return new BreadcrumbsFragment_MembersInjector(breadcrumbsControllerProvider);
  }

  @Override
  public void injectMembers(BreadcrumbsFragment instance) {
    // Must run before the fragment uses breadcrumbsController, since this is the only place shown
    // that sets it; each call takes a new value from the provider.
    injectBreadcrumbsController(instance, breadcrumbsControllerProvider.get());
  }

  public static void injectBreadcrumbsController(BreadcrumbsFragment instance,
      BreadcrumbsController breadcrumbsController) {
    // This is a direct write from another class, so the field must be visible within this package.
    instance.breadcrumbsController = breadcrumbsController;
  }
}
