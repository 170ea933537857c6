/*
 * Adapts HomeActivityViewModel_Factory to the HomeActivityViewModel.Factory interface. create
 * forwards the given state to the delegate's get, which resolves the dependencies. The static
 * create wraps one adapter in an InstanceFactory, so the returned provider hands out that same
 * adapter each time.
 */
package im.vector.app.features.home;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HomeActivityViewModel_Factory_Impl implements HomeActivityViewModel.Factory {
  private final HomeActivityViewModel_Factory delegateFactory;

  public HomeActivityViewModel_Factory_Impl(HomeActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeActivityViewModel create(HomeActivityViewState homeActivityViewState) {
    // Each call builds a new view model; only the adapter itself is shared.
    return delegateFactory.get(homeActivityViewState);
  }

  public static Provider<HomeActivityViewModel.Factory> create(
      HomeActivityViewModel_Factory delegateFactory) {
    // The adapter is built once here and handed to InstanceFactory.create.
    return InstanceFactory.create(new HomeActivityViewModel_Factory_Impl(delegateFactory));
  }
}
