/*
 * Exposes VerificationChooseMethodViewModel_Factory through the
 * VerificationChooseMethodViewModel.Factory interface. create(initialState) only forwards to the
 * delegate's get and adds no logic of its own.
 */
package im.vector.app.features.crypto.verification.choose;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VerificationChooseMethodViewModel_Factory_Impl implements VerificationChooseMethodViewModel.Factory {
  private final VerificationChooseMethodViewModel_Factory delegateFactory;

  public VerificationChooseMethodViewModel_Factory_Impl(
      VerificationChooseMethodViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerificationChooseMethodViewModel create(
      VerificationChooseMethodViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<VerificationChooseMethodViewModel.Factory> create(
      VerificationChooseMethodViewModel_Factory delegateFactory) {
    // InstanceFactory makes the returned Provider yield this single adapter on every get(), while
    // the delegate still builds a new view model on each create call.
    return InstanceFactory.create(new VerificationChooseMethodViewModel_Factory_Impl(delegateFactory));
  }
}
