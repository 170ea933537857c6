/*
 * Supplies DefaultGetEventTask objects through Dagger's Factory interface. Each get call resolves
 * four providers in a fixed order and passes the results to newInstance, which calls the task
 * constructor; newInstance also serves callers that already hold the dependencies.
 */
package app.room.timeline;

import javax.inject.Provider;

import app.room.factory.ModelCollector;
import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultGetEventTask;
import providers.Executor;
import scope.SessionScope;

public final class DefaultGetEventTaskFactory implements Factory<DefaultGetEventTask> {
  public final Provider<ModelCollector> sessionProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<EventDecryptor> decryptorProvider;

  /**
   * Supplies the SessionScope that goes last to the task constructor.
   */
  public final Provider<SessionScope> cryptoProvider;

  /**
   * Only keeps the providers; nothing is resolved until get.
   */
  public DefaultGetEventTaskFactory(Provider<ModelCollector> sessionProvider,
      Provider<Executor> executorProvider, Provider<EventDecryptor> decryptorProvider,
      Provider<SessionScope> cryptoProvider) {
    this.sessionProvider = sessionProvider;
    this.executorProvider = executorProvider;
    this.decryptorProvider = decryptorProvider;
    this.cryptoProvider = cryptoProvider;
  }

  public static DefaultGetEventTaskFactory create(Provider<ModelCollector> sessionProvider,
      Provider<Executor> executorProvider, Provider<EventDecryptor> decryptorProvider,
      Provider<SessionScope> cryptoProvider) {
    return new DefaultGetEventTaskFactory(sessionProvider, executorProvider, decryptorProvider, cryptoProvider);
  }

  public static DefaultGetEventTask newInstance(ModelCollector session, Executor executor,
      EventDecryptor decryptor, SessionScope crypto) {
    // The argument order here must match the task constructor: collector, executor, decryptor,
    // scope.
    return new DefaultGetEventTask(session, executor, decryptor, crypto);
  }

  @Override
  public DefaultGetEventTask get() {
    // Providers are queried once each per call, from session to scope.
    return newInstance(sessionProvider.get(), executorProvider.get(), decryptorProvider.get(), cryptoProvider.get());
  }
}
