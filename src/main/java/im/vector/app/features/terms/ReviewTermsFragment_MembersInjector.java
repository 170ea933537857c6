/*
 * Sets the single injectable field of ReviewTermsFragment, its TermsController. injectMembers
 * pulls one controller from the provider and hands it to injectTermsController. That method
 * assigns the field directly and can also be used with a controller obtained elsewhere.
 */
package im.vector.app.features.terms;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReviewTermsFragment_MembersInjector implements MembersInjector<ReviewTermsFragment> {
  private final Provider<TermsController> termsControllerProvider;

  public ReviewTermsFragment_MembersInjector(
      Provider<TermsController> termsControllerProvider) {
    this.termsControllerProvider = termsControllerProvider;
  }

  public static MembersInjector<ReviewTermsFragment> create(
      Provider<TermsController> termsControllerProvider) {
    return new ReviewTermsFragment_MembersInjector(termsControllerProvider);
  }

  @Override
  public void injectMembers(ReviewTermsFragment instance) {
    // A new get() is made on every injectMembers call, so each injected fragment receives whatever
    // the provider returns at that moment.
    injectTermsController(instance, termsControllerProvider.get());
  }

  public static void injectTermsController(ReviewTermsFragment instance,
      TermsController termsController) {
    instance.termsController = termsController;
  }
}
