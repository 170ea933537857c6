/*
 * Creates QrCodeScannerViewModel from AttachmentArgs supplied at call time. Both `get` and
 * `newInstance` call the constructor, so each call returns a new view model.
 */
package im.vector.app.features.qrcode;

import attachments.AttachmentArgs;

public final class QrCodeScannerViewModel_Factory {
  public QrCodeScannerViewModel_Factory() {
  }

  public QrCodeScannerViewModel get(AttachmentArgs args) {
    return newInstance(args);
  }

  public static QrCodeScannerViewModel_Factory create() {
    return new QrCodeScannerViewModel_Factory();
  }

  public static QrCodeScannerViewModel newInstance(AttachmentArgs args) {
    return new QrCodeScannerViewModel(args);
  }
}
