/*
 * Builds VerificationTransport objects for Dagger from a VerificationMessageSender, a user id
 * String, a TaskExecutor and a SessionScope. get() resolves the four providers in that order and
 * hands them to newInstance, which returns a fresh transport on every call. VerificationTransport
 * is also a constructor input of DefaultVerificationService.
 */
package app.verification.factory;

import cryptotasks.VerificationMessageSender;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.task.TaskExecutor;

import scope.SessionScope;

public final class VerificationTransportFactory implements Factory<VerificationTransport> {
  public final Provider<VerificationMessageSender> transportStore;

  public final Provider<String> userId;

  public final Provider<TaskExecutor> taskExecutor;

  public final Provider<SessionScope> clock;

  public VerificationTransportFactory(Provider<VerificationMessageSender> transportStore,
      Provider<String> userId, Provider<TaskExecutor> taskExecutor, Provider<SessionScope> clock) {
    // Providers are stored unchecked, so a null one surfaces only as a NullPointerException when
    // get() calls it.
    this.transportStore = transportStore;
    this.userId = userId;
    this.taskExecutor = taskExecutor;
    this.clock = clock;
  }

  public static VerificationTransportFactory create(Provider<VerificationMessageSender> transportStore,
      Provider<String> userId, Provider<TaskExecutor> taskExecutor, Provider<SessionScope> clock) {
    return new VerificationTransportFactory(transportStore, userId, taskExecutor, clock);
  }

  public static VerificationTransport newInstance(VerificationMessageSender transportStore,
      String userId, TaskExecutor taskExecutor, SessionScope clock) {
    return new VerificationTransport(transportStore, userId, taskExecutor, clock);
  }

  @Override
  public VerificationTransport get() {
    return newInstance(transportStore.get(), userId.get(), taskExecutor.get(), clock.get());
  }
}
