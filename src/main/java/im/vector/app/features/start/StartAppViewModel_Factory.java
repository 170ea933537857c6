/*
 * Builds StartAppViewModel instances that need an initial state from the caller as well as
 * injected dependencies. get pairs the given StartAppViewState with values taken from the
 * ActiveSessionHolder and AppDispatchers providers. It passes all three to newInstance, which
 * calls the constructor.
 */
package im.vector.app.features.start;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

import dispatchers.AppDispatchers;

public final class StartAppViewModel_Factory {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public StartAppViewModel_Factory(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<AppDispatchers> dispatchersProvider) {

    this.sessionHolderProvider = sessionHolderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The initial state does not come from injection. The caller supplies it, through
   * StartAppViewModel_Factory_Impl.create.
   */
  public StartAppViewModel get(StartAppViewState initialState) {
    return newInstance(initialState, sessionHolderProvider.get(), dispatchersProvider.get());
  }

  public static StartAppViewModel_Factory create(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new StartAppViewModel_Factory(sessionHolderProvider, dispatchersProvider);
  }

  /**
   * Static so a view model can be built directly from values already at hand, with no providers
   * involved.
   */
  public static StartAppViewModel newInstance(StartAppViewState initialState,
      ActiveSessionHolder sessionHolder, AppDispatchers dispatchers) {
    return new StartAppViewModel(initialState, sessionHolder, dispatchers);
  }
}
