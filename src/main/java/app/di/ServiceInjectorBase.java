/*
 * Merges nine service-related component and injector interfaces into one abstract type with an
 * empty body, so a single object satisfies each of them.
 */
package app.di;

import app.background.BackgroundServiceInjector;
import app.components.ServiceComponentMarker;
import app.factory.ViewModelFactoryProvider;
import app.service.base.CallServiceComponent;
import app.service.base.VectorSyncServiceComponent;
import app.services.ServiceInjector;
import im.vector.app.features.call.webrtc.ScreenCaptureAndroidService_GeneratedInjector;
import im.vector.app.features.location.live.tracking.LocationSharingAndroidService_GeneratedInjector;
import im.vector.app.features.start.StartAppAndroidService_GeneratedInjector;

/**
 * ViewModelFactoryProvider is also implemented by the other abstract bases in this package, so a
 * change to it reaches all of them along with this one.
 */
public abstract class ServiceInjectorBase implements ServiceComponentMarker, ViewModelFactoryProvider, CallServiceComponent, VectorSyncServiceComponent, ScreenCaptureAndroidService_GeneratedInjector, LocationSharingAndroidService_GeneratedInjector, StartAppAndroidService_GeneratedInjector, ServiceInjector, BackgroundServiceInjector {
}
