/*
 * Adapts the QrCodeLoginViewModel_Factory to the QrCodeLoginViewModel.Factory interface.
 * create(initialState) forwards to the wrapped factory's get, and the static create wraps one new
 * adapter in an InstanceFactory, a Provider that returns that same adapter on every get.
 */
package im.vector.app.features.login.qr;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements {@link QrCodeLoginViewModel.Factory} by delegating to {@link QrCodeLoginViewModel_Factory}.
 */
public final class QrCodeLoginViewModel_Factory_Impl implements QrCodeLoginViewModel.Factory {
  private final QrCodeLoginViewModel_Factory delegateFactory;

  public QrCodeLoginViewModel_Factory_Impl(QrCodeLoginViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QrCodeLoginViewModel create(QrCodeLoginViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<QrCodeLoginViewModel.Factory> create(
      QrCodeLoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QrCodeLoginViewModel_Factory_Impl(delegateFactory));
  }
}
