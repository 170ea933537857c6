/*
 * Sets the carouselController field on a ReleaseNotesFragment using the Provider passed at
 * construction. injectMembers fetches a controller on each call. The static
 * injectCarouselController assigns a given controller directly.
 */
package im.vector.app.features.home.room.list.home.release;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseNotesFragment_MembersInjector implements MembersInjector<ReleaseNotesFragment> {
  private final Provider<ReleaseNotesCarouselController> carouselControllerProvider;

  public ReleaseNotesFragment_MembersInjector(
      Provider<ReleaseNotesCarouselController> carouselControllerProvider) {
    this.carouselControllerProvider = carouselControllerProvider;
  }

  public static MembersInjector<ReleaseNotesFragment> create(
      Provider<ReleaseNotesCarouselController> carouselControllerProvider) {
    return new ReleaseNotesFragment_MembersInjector(carouselControllerProvider);
  }

  @Override
  public void injectMembers(ReleaseNotesFragment instance) {
    // The controller is read from the provider on each injection and never cached in this class.
    injectCarouselController(instance, carouselControllerProvider.get());
  }

  public static void injectCarouselController(ReleaseNotesFragment instance,
      ReleaseNotesCarouselController carouselController) {
    instance.carouselController = carouselController;
  }
}
