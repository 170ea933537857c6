/*
 * Builds a Manager from an OverlayListener and a TaskExecutor. get() resolves both providers,
 * cacheProvider first, and provideManager constructs a new Manager on every call.
 */
package app.sessioncache;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class ManagerFactory implements dagger.internal.Factory<Manager> {
  public final Provider<OverlayListener> cacheProvider;

  public final Provider<TaskExecutor> executorProvider;

  public ManagerFactory(Provider<OverlayListener> cacheProvider,
      Provider<TaskExecutor> executorProvider) {
    this.cacheProvider = cacheProvider;
    this.executorProvider = executorProvider;
  }

  public static ManagerFactory create(Provider<OverlayListener> cacheProvider,
      Provider<TaskExecutor> executorProvider) {
    return new ManagerFactory(cacheProvider, executorProvider);
  }

  /**
   * Static, so a caller already holding the listener and executor can create a Manager without
   * providers. The order is listener, then executor.
   */
  public static Manager provideManager(OverlayListener cache, TaskExecutor executor) {
    return new Manager(cache, executor);
  }

  @Override
  public Manager get() {
    return provideManager(cacheProvider.get(), executorProvider.get());
  }
}
