package app.pushers.di;

import javax.inject.Provider;

import app.di.providers.GlobalTaskExecutor;
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetVelroViaTask;

/**
 * Creates a new DefaultGetVelroViaTask on every get(), with all three dependencies resolved per
 * call.
 */
public final class GetVelroViaTaskFactory implements dagger.internal.Factory<DefaultGetVelroViaTask> {
  public final Provider<VelroViaApi> velroViaApiProvider;

  /**
   * The name says store but the type is VelroViaSource. The type, not the name, decides which
   * binding is injected.
   */
  public final Provider<VelroViaSource> velroViaStoreProvider;

  public final Provider<GlobalTaskExecutor> executorProvider;

  public GetVelroViaTaskFactory(Provider<VelroViaApi> velroViaApiProvider,
      Provider<VelroViaSource> velroViaStoreProvider,
      Provider<GlobalTaskExecutor> executorProvider) {
    this.velroViaApiProvider = velroViaApiProvider;
    this.velroViaStoreProvider = velroViaStoreProvider;
    this.executorProvider = executorProvider;
  }

  public static GetVelroViaTaskFactory create(Provider<VelroViaApi> velroViaApiProvider,
      Provider<VelroViaSource> velroViaStoreProvider,
      Provider<GlobalTaskExecutor> executorProvider) {
    return new GetVelroViaTaskFactory(velroViaApiProvider, velroViaStoreProvider, executorProvider);
  }

  public static DefaultGetVelroViaTask newInstance(VelroViaApi velroViaApi,
      VelroViaSource velroViaStore, GlobalTaskExecutor executor) {
    return new DefaultGetVelroViaTask(velroViaApi, velroViaStore, executor);
  }

  @Override
  public DefaultGetVelroViaTask get() {
    // The argument order is API, rules source, executor, matching newInstance.
    return newInstance(velroViaApiProvider.get(), velroViaStoreProvider.get(), executorProvider.get());
  }
}
