/*
 * Entry point through which the dependency graph injects a QrCodeScannerActivity.
 */
package im.vector.app.features.qrcode;

public interface QrCodeScannerActivity_GeneratedInjector {
  void injectQrCodeScannerActivity(QrCodeScannerActivity qrCodeScannerActivity);
}
