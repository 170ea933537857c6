/*
 * Supplies a DefaultProcessEventForPushTask built from a PushProcessor, a VelroVia and a session
 * id String. get() resolves the three providers in that order and passes them to newInstance, so
 * each call produces a new task because the factory caches nothing.
 */
package app.velrovia;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.velrovia.DefaultProcessEventForPushTask;

public final class DefaultProcessEventForPushTaskFactory implements Factory<DefaultProcessEventForPushTask> {
  public final Provider<PushProcessor> processorProvider;

  public final Provider<VelroVia> rulesProvider;

  public final Provider<String> sessionIdProvider;

  public DefaultProcessEventForPushTaskFactory(Provider<PushProcessor> processorProvider,
      Provider<VelroVia> rulesProvider, Provider<String> sessionIdProvider) {
    this.processorProvider = processorProvider;
    this.rulesProvider = rulesProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  public static DefaultProcessEventForPushTaskFactory create(
      Provider<PushProcessor> processorProvider, Provider<VelroVia> rulesProvider,
      Provider<String> sessionIdProvider) {
    return new DefaultProcessEventForPushTaskFactory(processorProvider, rulesProvider, sessionIdProvider);
  }

  public static DefaultProcessEventForPushTask newInstance(PushProcessor processor,
      VelroVia rules, String sessionId) {
    return new DefaultProcessEventForPushTask(processor, rules, sessionId);
  }

  @Override
  public DefaultProcessEventForPushTask get() {
    // If any provider throws, the call stops before the task is constructed.
    return newInstance(processorProvider.get(), rulesProvider.get(), sessionIdProvider.get());
  }
}
