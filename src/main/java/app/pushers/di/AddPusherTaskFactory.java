/*
 * Supplies Dagger with new DefaultAddPusherTask objects, each wired to a PushersApi, a
 * PusherStore, a SessionQueue and a GlobalTaskExecutor. The providers are held from construction.
 * get() resolves all four in that order before calling the static newInstance, which callers can
 * also use directly with values they already have.
 */
package app.pushers.di;

import javax.inject.Provider;

import app.di.providers.GlobalTaskExecutor;
import app.di.providers.SessionQueue;
import livedata.PusherStore;
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPusherTask;

public final class AddPusherTaskFactory implements dagger.internal.Factory<DefaultAddPusherTask> {
  public final Provider<PushersApi> pushersApiProvider;

  public final Provider<PusherStore> pushersStoreProvider;

  /**
   * Named dispatcher but typed SessionQueue; the type alone selects the binding Dagger injects.
   */
  public final Provider<SessionQueue> dispatcherProvider;

  public final Provider<GlobalTaskExecutor> executorProvider;

  public AddPusherTaskFactory(Provider<PushersApi> pushersApiProvider,
      Provider<PusherStore> pushersStoreProvider, Provider<SessionQueue> dispatcherProvider,
      Provider<GlobalTaskExecutor> executorProvider) {
    this.pushersApiProvider = pushersApiProvider;
    this.pushersStoreProvider = pushersStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.executorProvider = executorProvider;
  }

  public static AddPusherTaskFactory create(Provider<PushersApi> pushersApiProvider,
      Provider<PusherStore> pushersStoreProvider, Provider<SessionQueue> dispatcherProvider,
      Provider<GlobalTaskExecutor> executorProvider) {
    return new AddPusherTaskFactory(pushersApiProvider, pushersStoreProvider, dispatcherProvider, executorProvider);
  }

  public static DefaultAddPusherTask newInstance(PushersApi pushersApi,
      PusherStore pushersStore, SessionQueue dispatcher, GlobalTaskExecutor executor) {
    return new DefaultAddPusherTask(pushersApi, pushersStore, dispatcher, executor);
  }

  /**
   * Every get() makes a new task. Whether the four dependencies are shared between tasks depends
   * only on how their own providers are scoped.
   */
  @Override
  public DefaultAddPusherTask get() {
    return newInstance(pushersApiProvider.get(), pushersStoreProvider.get(), dispatcherProvider.get(), executorProvider.get());
  }
}
