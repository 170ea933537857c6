/*
 * Builds BootstrapCrossSigningTask instances for Dagger; get() resolves a Session and a
 * StringProvider from the held providers and passes them to newInstance, which calls the task
 * constructor.
 */
package im.vector.app.features.crypto.recover;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Implements Factory, so the task can be obtained through a no-argument get(), unlike the view
 * model factories here that need an initial state.
 */
public final class BootstrapCrossSigningTask_Factory implements Factory<BootstrapCrossSigningTask> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public BootstrapCrossSigningTask_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BootstrapCrossSigningTask get() {
    return newInstance(sessionProvider.get(), stringProvider.get());
  }

  public static BootstrapCrossSigningTask_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new BootstrapCrossSigningTask_Factory(sessionProvider, stringProvider);
  }

  public static BootstrapCrossSigningTask newInstance(Session session, StringProvider stringProvider) {
    return new BootstrapCrossSigningTask(session, stringProvider);
  }
}
