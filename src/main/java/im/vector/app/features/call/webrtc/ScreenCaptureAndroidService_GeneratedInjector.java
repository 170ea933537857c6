/*
 * Declares the one method that injects an instance of ScreenCaptureAndroidService.
 */
package im.vector.app.features.call.webrtc;

public interface ScreenCaptureAndroidService_GeneratedInjector {
  void injectScreenCaptureAndroidService(ScreenCaptureAndroidService screenCaptureAndroidService);
}
