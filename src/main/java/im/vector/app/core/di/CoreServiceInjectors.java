package im.vector.app.core.di;

import im.vector.app.features.start.StartAppAndroidService;
import im.vector.app.features.start.StartAppAndroidService_GeneratedInjector;
import im.vector.app.features.start.StartAppAndroidService_MembersInjector;

/** Injects the services of the app core (P02); ServiceC implements it. */
public interface CoreServiceInjectors extends StartAppAndroidService_GeneratedInjector {

  @Override
  default void injectStartAppAndroidService(StartAppAndroidService service) {
    SingletonC c = ((ServiceC) this).singletonC;
    StartAppAndroidService_MembersInjector.injectGlobalScope(service, c.core.globalScope.get());
    StartAppAndroidService_MembersInjector.injectNotificationUtils(service, c.core.notificationUtils.get());
    StartAppAndroidService_MembersInjector.injectActiveSessionHolder(service, c.common.activeSessionHolder.get());
  }
}
