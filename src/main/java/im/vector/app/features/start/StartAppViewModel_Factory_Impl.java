/*
 * Adapts StartAppViewModel_Factory to the StartAppViewModel.Factory interface, so callers only
 * supply the initial state. create forwards that state to the delegate's get, which adds the
 * session holder and dispatchers.
 */
package im.vector.app.features.start;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StartAppViewModel_Factory_Impl implements StartAppViewModel.Factory {
  private final StartAppViewModel_Factory delegateFactory;

  public StartAppViewModel_Factory_Impl(StartAppViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * All dependency lookups happen inside the delegate on each call; this adapter keeps no state
   * besides the delegate.
   */
  @Override
  public StartAppViewModel create(StartAppViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<StartAppViewModel.Factory> create(
      StartAppViewModel_Factory delegateFactory) {
    // The adapter is handed back as a Provider through InstanceFactory.create.
    return InstanceFactory.create(new StartAppViewModel_Factory_Impl(delegateFactory));
  }
}
