/*
 * Fills the injected members of the screen-capture and location-sharing services, overriding their
 * generated injectors. Each method casts this to ServiceC to reach singletonC, so the implementer
 * must be a ServiceC or injection throws a ClassCastException.
 */
package im.vector.app.core.di;

import im.vector.app.features.call.webrtc.ScreenCaptureAndroidService;
import im.vector.app.features.call.webrtc.ScreenCaptureAndroidService_GeneratedInjector;
import im.vector.app.features.call.webrtc.ScreenCaptureAndroidService_MembersInjector;
import im.vector.app.features.location.live.tracking.LocationSharingAndroidService;
import im.vector.app.features.location.live.tracking.LocationSharingAndroidService_GeneratedInjector;
import im.vector.app.features.location.live.tracking.LocationSharingAndroidService_MembersInjector;

/** Injects the services of media, calls, location; ServiceC implements it. */
public interface MediaServiceInjectors extends ScreenCaptureAndroidService_GeneratedInjector,
    LocationSharingAndroidService_GeneratedInjector {

  @Override
  default void injectScreenCaptureAndroidService(ScreenCaptureAndroidService service) {
    SingletonC c = ((ServiceC) this).singletonC;
    ScreenCaptureAndroidService_MembersInjector.injectNotificationUtils(service, c.core.notificationUtils.get());
    ScreenCaptureAndroidService_MembersInjector.injectClock(service, c.common.clock.get());
  }

  @Override
  default void injectLocationSharingAndroidService(LocationSharingAndroidService service) {
    SingletonC c = ((ServiceC) this).singletonC;
    // The notification builder and the two use cases come from uncached providers and are new for
    // each service instance; the tracker is the cached one that the location-sharing view model
    // also uses.
    LocationSharingAndroidService_MembersInjector.injectLiveLocationNotificationBuilder(service, c.media.liveLocationNotificationBuilder.get());
    LocationSharingAndroidService_MembersInjector.injectLocationTracker(service, c.media.locationTracker.get());
    LocationSharingAndroidService_MembersInjector.injectActiveSessionHolder(service, c.common.activeSessionHolder.get());
    LocationSharingAndroidService_MembersInjector.injectGetLiveLocationShareSummaryUseCase(service, c.media.getLiveLocationShareSummaryUseCase.get());
    // Built over the session active at injection, passed as an object rather than a provider.
    LocationSharingAndroidService_MembersInjector.injectCheckIfEventIsRedactedUseCase(service, c.media.checkIfEventIsRedactedUseCase.get());
  }
}
