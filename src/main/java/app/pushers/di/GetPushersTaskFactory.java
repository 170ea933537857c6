/*
 * Produces DefaultGetPushersTask objects for Dagger, each built from a PushersApi, a PusherStore
 * and a GlobalTaskExecutor. The constructor and create only keep the three providers. Resolution
 * waits until get(), which passes the resolved values to newInstance in the same order the task's
 * constructor takes them.
 */
package app.pushers.di;

import javax.inject.Provider;

import app.di.providers.GlobalTaskExecutor;
import livedata.PusherStore;
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushersTask;

public final class GetPushersTaskFactory implements dagger.internal.Factory<DefaultGetPushersTask> {
  public final Provider<PushersApi> pushersApiProvider;

  public final Provider<PusherStore> pushersStoreProvider;

  public final Provider<GlobalTaskExecutor> executorProvider;

  public GetPushersTaskFactory(Provider<PushersApi> pushersApiProvider,
      Provider<PusherStore> pushersStoreProvider, Provider<GlobalTaskExecutor> executorProvider) {
    this.pushersApiProvider = pushersApiProvider;
    this.pushersStoreProvider = pushersStoreProvider;
    this.executorProvider = executorProvider;
  }

  public static GetPushersTaskFactory create(Provider<PushersApi> pushersApiProvider,
      Provider<PusherStore> pushersStoreProvider, Provider<GlobalTaskExecutor> executorProvider) {
    return new GetPushersTaskFactory(pushersApiProvider, pushersStoreProvider, executorProvider);
  }

  public static DefaultGetPushersTask newInstance(PushersApi pushersApi,
      PusherStore pushersStore, GlobalTaskExecutor executor) {
    return new DefaultGetPushersTask(pushersApi, pushersStore, executor);
  }

  /**
   * Returns a new task on every call. Any reuse of the api, store or executor comes from their
   * providers' scopes, not from this factory.
   */
  @Override
  public DefaultGetPushersTask get() {
    return newInstance(pushersApiProvider.get(), pushersStoreProvider.get(), executorProvider.get());
  }
}
