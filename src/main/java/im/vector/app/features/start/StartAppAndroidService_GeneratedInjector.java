package im.vector.app.features.start;

/** Implemented by the service component that injects StartAppAndroidService. */
public interface StartAppAndroidService_GeneratedInjector {
  void injectStartAppAndroidService(StartAppAndroidService startAppAndroidService);
}
