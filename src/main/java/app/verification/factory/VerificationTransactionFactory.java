/*
 * Produces VerificationTransaction objects for Dagger from a DefaultVerificationService, a user
 * id, a device id and a SessionScope. The service input is the type
 * DefaultVerificationServiceFactory produces. get() resolves the four providers in order and
 * passes them through newInstance to the transaction constructor.
 */
package app.verification.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;

import scope.SessionScope;

public final class VerificationTransactionFactory implements Factory<VerificationTransaction> {
  public final Provider<DefaultVerificationService> verificationService;

  /**
   * Shares the String type with deviceId, so the two must stay in the same order in every method
   * here. A swap compiles and puts each value into the other's constructor slot.
   */
  public final Provider<String> userId;

  public final Provider<String> deviceId;

  public final Provider<SessionScope> clock;

  public VerificationTransactionFactory(Provider<DefaultVerificationService> verificationService,
      Provider<String> userId, Provider<String> deviceId, Provider<SessionScope> clock) {
    this.verificationService = verificationService;
    this.userId = userId;
    this.deviceId = deviceId;
    this.clock = clock;
  }

  public static VerificationTransactionFactory create(Provider<DefaultVerificationService> verificationService,
      Provider<String> userId, Provider<String> deviceId, Provider<SessionScope> clock) {
    return new VerificationTransactionFactory(verificationService, userId, deviceId, clock);
  }

  public static VerificationTransaction newInstance(DefaultVerificationService verificationService,
      String userId, String deviceId, SessionScope clock) {
    return new VerificationTransaction(verificationService, userId, deviceId, clock);
  }

  @Override
  public VerificationTransaction get() {
    return newInstance(verificationService.get(), userId.get(), deviceId.get(), clock.get());
  }
}
