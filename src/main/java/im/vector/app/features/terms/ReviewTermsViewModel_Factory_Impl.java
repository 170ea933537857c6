/*
 * Adapts ReviewTermsViewModel_Factory to ReviewTermsViewModel.Factory, so code asking for a view
 * model supplies only an initial state. create forwards that state to the delegate, whose get adds
 * the Session.
 */
package im.vector.app.features.terms;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReviewTermsViewModel_Factory_Impl implements ReviewTermsViewModel.Factory {
  private final ReviewTermsViewModel_Factory delegateFactory;

  public ReviewTermsViewModel_Factory_Impl(ReviewTermsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Holds no state of its own, so each call yields a new view model built from the delegate's
   * current Session.
   */
  @Override
  public ReviewTermsViewModel create(ReviewTermsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<ReviewTermsViewModel.Factory> create(
      ReviewTermsViewModel_Factory delegateFactory) {
    // The adapter is returned as a Provider through InstanceFactory.create.
    return InstanceFactory.create(new ReviewTermsViewModel_Factory_Impl(delegateFactory));
  }
}
