/*
 * Builds DefaultTogglePusherTask objects for Dagger with the same four dependencies as the add
 * pusher factory: a PushersApi, a PusherStore, a SessionQueue and a GlobalTaskExecutor. The
 * providers are kept at construction and resolved only inside get(). get() then forwards them to
 * newInstance in the constructor's parameter order.
 */
package app.pushers.di;

import javax.inject.Provider;

import app.di.providers.GlobalTaskExecutor;
import app.di.providers.SessionQueue;
import livedata.PusherStore;
import org.gallarel.android.sdk.internal.session.pushers.DefaultTogglePusherTask;

public final class TogglePusherTaskFactory implements dagger.internal.Factory<DefaultTogglePusherTask> {
  public final Provider<PushersApi> pushersApiProvider;

  public final Provider<PusherStore> pushersStoreProvider;

  /**
   * Named dispatcher but typed SessionQueue; injection follows the type, not the name.
   */
  public final Provider<SessionQueue> dispatcherProvider;

  public final Provider<GlobalTaskExecutor> executorProvider;

  public TogglePusherTaskFactory(Provider<PushersApi> pushersApiProvider,
      Provider<PusherStore> pushersStoreProvider, Provider<SessionQueue> dispatcherProvider,
      Provider<GlobalTaskExecutor> executorProvider) {
    this.pushersApiProvider = pushersApiProvider;
    this.pushersStoreProvider = pushersStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.executorProvider = executorProvider;
  }

  public static TogglePusherTaskFactory create(Provider<PushersApi> pushersApiProvider,
      Provider<PusherStore> pushersStoreProvider, Provider<SessionQueue> dispatcherProvider,
      Provider<GlobalTaskExecutor> executorProvider) {
    return new TogglePusherTaskFactory(pushersApiProvider, pushersStoreProvider, dispatcherProvider, executorProvider);
  }

  /**
   * Lets callers with the four values in hand build a task directly. The argument order must match
   * the DefaultTogglePusherTask constructor.
   */
  public static DefaultTogglePusherTask newInstance(PushersApi pushersApi,
      PusherStore pushersStore, SessionQueue dispatcher, GlobalTaskExecutor executor) {
    return new DefaultTogglePusherTask(pushersApi, pushersStore, dispatcher, executor);
  }

  @Override
  public DefaultTogglePusherTask get() {
    return newInstance(pushersApiProvider.get(), pushersStoreProvider.get(), dispatcherProvider.get(), executorProvider.get());
  }
}
