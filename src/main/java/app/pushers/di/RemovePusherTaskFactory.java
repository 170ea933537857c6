/*
 * Produces DefaultRemovePusherTask objects for Dagger by combining a PushersApi, a PusherStore and
 * a GlobalTaskExecutor. Only providers are kept at construction. get() resolves all three and
 * forwards them through the static newInstance, which also serves callers that already hold the
 * values.
 */
package app.pushers.di;

import javax.inject.Provider;

import app.di.providers.GlobalTaskExecutor;
import livedata.PusherStore;
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePusherTask;

public final class RemovePusherTaskFactory implements dagger.internal.Factory<DefaultRemovePusherTask> {
  public final Provider<PushersApi> pushersApiProvider;

  /**
   * Typed PusherStore, like the store in the add, get and toggle pusher factories. Whether these
   * tasks see one shared store depends on how that type is bound, not on this class.
   */
  public final Provider<PusherStore> pushersStoreProvider;

  public final Provider<GlobalTaskExecutor> executorProvider;

  public RemovePusherTaskFactory(Provider<PushersApi> pushersApiProvider,
      Provider<PusherStore> pushersStoreProvider, Provider<GlobalTaskExecutor> executorProvider) {
    this.pushersApiProvider = pushersApiProvider;
    this.pushersStoreProvider = pushersStoreProvider;
    this.executorProvider = executorProvider;
  }

  public static RemovePusherTaskFactory create(Provider<PushersApi> pushersApiProvider,
      Provider<PusherStore> pushersStoreProvider, Provider<GlobalTaskExecutor> executorProvider) {
    return new RemovePusherTaskFactory(pushersApiProvider, pushersStoreProvider, executorProvider);
  }

  public static DefaultRemovePusherTask newInstance(PushersApi pushersApi,
      PusherStore pushersStore, GlobalTaskExecutor executor) {
    return new DefaultRemovePusherTask(pushersApi, pushersStore, executor);
  }

  @Override
  public DefaultRemovePusherTask get() {
    return newInstance(pushersApiProvider.get(), pushersStoreProvider.get(), executorProvider.get());
  }
}
