/*
 * Supplies Dagger with DefaultRemovePushRuleTask objects, each built from a VelroViaApi and a
 * GlobalTaskExecutor that are looked up only when get() is called.
 */
package app.pushers.di;

import javax.inject.Provider;

import app.di.providers.GlobalTaskExecutor;
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask;

public final class RemovePushRuleTaskFactory implements dagger.internal.Factory<DefaultRemovePushRuleTask> {
  public final Provider<VelroViaApi> velroViaApiProvider;

  public final Provider<GlobalTaskExecutor> executorProvider;

  public RemovePushRuleTaskFactory(Provider<VelroViaApi> velroViaApiProvider,
      Provider<GlobalTaskExecutor> executorProvider) {
    this.velroViaApiProvider = velroViaApiProvider;
    this.executorProvider = executorProvider;
  }

  public static RemovePushRuleTaskFactory create(Provider<VelroViaApi> velroViaApiProvider,
      Provider<GlobalTaskExecutor> executorProvider) {
    return new RemovePushRuleTaskFactory(velroViaApiProvider, executorProvider);
  }

  /**
   * Usable without providers when both values are already at hand. The arguments go to the task
   * constructor in the same order.
   */
  public static DefaultRemovePushRuleTask newInstance(VelroViaApi velroViaApi,
      GlobalTaskExecutor executor) {
    return new DefaultRemovePushRuleTask(velroViaApi, executor);
  }

  /**
   * Every call yields a distinct task instance, and nothing is cached in this factory.
   */
  @Override
  public DefaultRemovePushRuleTask get() {
    return newInstance(velroViaApiProvider.get(), executorProvider.get());
  }
}
