/*
 * Adapts VerificationEmojiCodeViewModel_Factory to the VerificationEmojiCodeViewModel.Factory
 * interface. create(initialState) forwards the state to the delegate's get, which pairs it with a
 * session. The static create wraps a new adapter in a Provider so the interface itself can be
 * injected.
 */
package im.vector.app.features.crypto.verification.emoji;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VerificationEmojiCodeViewModel_Factory_Impl implements VerificationEmojiCodeViewModel.Factory {
  private final VerificationEmojiCodeViewModel_Factory delegateFactory;

  public VerificationEmojiCodeViewModel_Factory_Impl(
      VerificationEmojiCodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerificationEmojiCodeViewModel create(VerificationEmojiCodeViewState initialState) {
    // No state is kept here; every call goes straight to the delegate.
    return delegateFactory.get(initialState);
  }

  public static Provider<VerificationEmojiCodeViewModel.Factory> create(
      VerificationEmojiCodeViewModel_Factory delegateFactory) {
    // Each call creates one new adapter and hands it out through InstanceFactory.create.
    return InstanceFactory.create(new VerificationEmojiCodeViewModel_Factory_Impl(delegateFactory));
  }
}
