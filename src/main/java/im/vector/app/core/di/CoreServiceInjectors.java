/*
 * Default methods that inject the start, sync and call Android services. Each one reaches
 * SingletonC through ServiceC and hands over singletons, so every service shares one instance of
 * each with the rest of the app.
 */
package im.vector.app.core.di;

import app.service.base.CallServiceComponent;
import app.service.base.CallServiceMembersInjector;
import app.service.base.VectorSyncServiceComponent;
import app.service.base.VectorSyncServiceMembersInjector;
import im.vector.app.core.services.CallAndroidService;
import im.vector.app.core.services.VectorSyncAndroidService;
import im.vector.app.features.start.StartAppAndroidService;
import im.vector.app.features.start.StartAppAndroidService_GeneratedInjector;
import im.vector.app.features.start.StartAppAndroidService_MembersInjector;

/** Injects the services of the app core; ServiceC implements it. */
public interface CoreServiceInjectors extends StartAppAndroidService_GeneratedInjector, VectorSyncServiceComponent,
    CallServiceComponent {

  @Override
  default void injectStartAppAndroidService(StartAppAndroidService service) {
    // The cast assumes the implementer is ServiceC, as in the two methods below.
    SingletonC c = ((ServiceC) this).singletonC;
    StartAppAndroidService_MembersInjector.injectGlobalScope(service, c.core.globalScope.get());
    StartAppAndroidService_MembersInjector.injectNotificationUtils(service, c.core.notificationUtils.get());
    StartAppAndroidService_MembersInjector.injectActiveSessionHolder(service, c.common.activeSessionHolder.get());
  }

  @Override
  default void injectSyncService(VectorSyncAndroidService service) {
    SingletonC c = ((ServiceC) this).singletonC;
    // The sync service gets the SDK's matrix2 and the clock through setters named only by
    // position.
    VectorSyncServiceMembersInjector.setSyncDependencyTwo(service, c.sdk.matrix2.get());
    VectorSyncServiceMembersInjector.setSyncDependencyOne(service, c.common.clock.get());
    VectorSyncServiceMembersInjector.setNotificationUtils(service, c.core.notificationUtils.get());
  }

  @Override
  default void injectCallService(CallAndroidService service) {
    SingletonC c = ((ServiceC) this).singletonC;
    CallServiceMembersInjector.setNotificationUtilsForCall(service, c.core.notificationUtils.get());
    // webRtcCallManager and avatarRenderer come from the common and home parts, not from the core
    // bindings.
    CallServiceMembersInjector.setWebRtcCallManager(service, c.common.webRtcCallManager.get());
    CallServiceMembersInjector.setAvatarRenderer(service, c.home.avatarRenderer.get());
    CallServiceMembersInjector.setPopupAlertManager(service, c.core.popupAlertManager.get());
  }
}
