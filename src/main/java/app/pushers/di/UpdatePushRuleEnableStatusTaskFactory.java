/*
 * Provides Dagger with DefaultUpdatePushRuleEnableStatusTask objects, each made from a VelroViaApi
 * and a GlobalTaskExecutor that are resolved at the moment get() is called.
 */
package app.pushers.di;

import javax.inject.Provider;

import app.di.providers.GlobalTaskExecutor;
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleEnableStatusTask;

public final class UpdatePushRuleEnableStatusTaskFactory implements dagger.internal.Factory<DefaultUpdatePushRuleEnableStatusTask> {
  public final Provider<VelroViaApi> velroViaApiProvider;

  public final Provider<GlobalTaskExecutor> executorProvider;

  public UpdatePushRuleEnableStatusTaskFactory(Provider<VelroViaApi> velroViaApiProvider,
      Provider<GlobalTaskExecutor> executorProvider) {
    this.velroViaApiProvider = velroViaApiProvider;
    this.executorProvider = executorProvider;
  }

  public static UpdatePushRuleEnableStatusTaskFactory create(
      Provider<VelroViaApi> velroViaApiProvider,
      Provider<GlobalTaskExecutor> executorProvider) {
    return new UpdatePushRuleEnableStatusTaskFactory(velroViaApiProvider, executorProvider);
  }

  /**
   * Static path for callers that already hold both values. They are passed unchanged to the task
   * constructor, the api first and the executor second.
   */
  public static DefaultUpdatePushRuleEnableStatusTask newInstance(VelroViaApi velroViaApi,
      GlobalTaskExecutor executor) {
    return new DefaultUpdatePushRuleEnableStatusTask(velroViaApi, executor);
  }

  /**
   * Both providers are read on every call and a fresh task is returned, so this factory reuses
   * nothing from an earlier call.
   */
  @Override
  public DefaultUpdatePushRuleEnableStatusTask get() {
    return newInstance(velroViaApiProvider.get(), executorProvider.get());
  }
}
