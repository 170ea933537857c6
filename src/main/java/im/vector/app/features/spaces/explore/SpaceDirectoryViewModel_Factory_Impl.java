/*
 * Adapts SpaceDirectoryViewModel_Factory to the SpaceDirectoryViewModel.Factory interface, so
 * callers can request a view model by supplying only an initial state. The instance create
 * forwards straight to the delegate's get. The static create wraps a single adapter in a Provider
 * that keeps returning that same instance.
 */
package im.vector.app.features.spaces.explore;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SpaceDirectoryViewModel_Factory_Impl implements SpaceDirectoryViewModel.Factory {
  private final SpaceDirectoryViewModel_Factory delegateFactory;

  public SpaceDirectoryViewModel_Factory_Impl(SpaceDirectoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceDirectoryViewModel create(SpaceDirectoryState initialState) {
    // No state is kept here; each call returns whatever the delegate builds for the given state.
    return delegateFactory.get(initialState);
  }

  /**
   * Builds one adapter per call and passes it to InstanceFactory.create to obtain the returned Provider.
   */
  public static Provider<SpaceDirectoryViewModel.Factory> create(
      SpaceDirectoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceDirectoryViewModel_Factory_Impl(delegateFactory));
  }
}
