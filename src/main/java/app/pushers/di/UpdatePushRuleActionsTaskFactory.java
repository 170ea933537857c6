/*
 * Gives Dagger new DefaultUpdatePushRuleActionsTask objects built from a VelroViaApi and a
 * GlobalTaskExecutor, the same pair the add and remove push rule factories use.
 */
package app.pushers.di;

import javax.inject.Provider;

import app.di.providers.GlobalTaskExecutor;
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleActionsTask;

public final class UpdatePushRuleActionsTaskFactory implements dagger.internal.Factory<DefaultUpdatePushRuleActionsTask> {
  public final Provider<VelroViaApi> velroViaApiProvider;

  public final Provider<GlobalTaskExecutor> executorProvider;

  public UpdatePushRuleActionsTaskFactory(Provider<VelroViaApi> velroViaApiProvider,
      Provider<GlobalTaskExecutor> executorProvider) {
    this.velroViaApiProvider = velroViaApiProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() runs, so a provider that fails is
   * reached only when a task is requested.
   */
  public static UpdatePushRuleActionsTaskFactory create(
      Provider<VelroViaApi> velroViaApiProvider,
      Provider<GlobalTaskExecutor> executorProvider) {
    return new UpdatePushRuleActionsTaskFactory(velroViaApiProvider, executorProvider);
  }

  public static DefaultUpdatePushRuleActionsTask newInstance(VelroViaApi velroViaApi,
      GlobalTaskExecutor executor) {
    return new DefaultUpdatePushRuleActionsTask(velroViaApi, executor);
  }

  /**
   * A new task is made on each call, and no instance is kept.
   */
  @Override
  public DefaultUpdatePushRuleActionsTask get() {
    return newInstance(velroViaApiProvider.get(), executorProvider.get());
  }
}
