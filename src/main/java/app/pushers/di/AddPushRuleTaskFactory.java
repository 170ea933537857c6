/*
 * Builds DefaultAddPushRuleTask objects for Dagger from a VelroViaApi and a GlobalTaskExecutor.
 * The two providers are stored at construction and read only when get() runs, so nothing is
 * resolved before a task is asked for.
 */
package app.pushers.di;

import javax.inject.Provider;

import app.di.providers.GlobalTaskExecutor;
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPushRuleTask;

public final class AddPushRuleTaskFactory implements dagger.internal.Factory<DefaultAddPushRuleTask> {
  public final Provider<VelroViaApi> velroViaApiProvider;

  public final Provider<GlobalTaskExecutor> taskExecutorProvider;

  public AddPushRuleTaskFactory(Provider<VelroViaApi> velroViaApiProvider,
      Provider<GlobalTaskExecutor> taskExecutorProvider) {
    this.velroViaApiProvider = velroViaApiProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  public static AddPushRuleTaskFactory create(Provider<VelroViaApi> velroViaApiProvider,
      Provider<GlobalTaskExecutor> taskExecutorProvider) {
    return new AddPushRuleTaskFactory(velroViaApiProvider, taskExecutorProvider);
  }

  public static DefaultAddPushRuleTask newInstance(VelroViaApi velroViaApi,
      GlobalTaskExecutor taskExecutor) {
    return new DefaultAddPushRuleTask(velroViaApi, taskExecutor);
  }

  /**
   * Each call resolves both providers again and constructs a new task. No instance is cached here,
   * so two calls give two distinct tasks.
   */
  @Override
  public DefaultAddPushRuleTask get() {
    return newInstance(velroViaApiProvider.get(), taskExecutorProvider.get());
  }
}
