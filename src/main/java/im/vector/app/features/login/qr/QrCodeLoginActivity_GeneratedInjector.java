/*
 * Lets the dependency injection component supply a QrCodeLoginActivity's injected members.
 */
package im.vector.app.features.login.qr;

public interface QrCodeLoginActivity_GeneratedInjector {
  void injectQrCodeLoginActivity(QrCodeLoginActivity qrCodeLoginActivity);
}
