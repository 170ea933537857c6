/*
 * Adapts QrCodeScannerViewModel_Factory to the view model's own Factory interface, so callers pass
 * AttachmentArgs when they create the view model. The static `create` wraps one adapter in an
 * InstanceFactory, whose provider returns that same adapter on every request.
 */
package im.vector.app.features.qrcode;

import attachments.AttachmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QrCodeScannerViewModel_Factory_Impl implements QrCodeScannerViewModel.Factory {
  private final QrCodeScannerViewModel_Factory delegateFactory;

  public QrCodeScannerViewModel_Factory_Impl(QrCodeScannerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QrCodeScannerViewModel create(AttachmentArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<QrCodeScannerViewModel.Factory> create(
      QrCodeScannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QrCodeScannerViewModel_Factory_Impl(delegateFactory));
  }
}
