/*
 * Produces NotificationActionIds from a single BuildMeta provider. get() resolves the provider and
 * passes the value to the constructor through newInstance, giving a new instance per call.
 */
package im.vector.app.features.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.BuildMeta;

public final class NotificationActionIds_Factory implements Factory<NotificationActionIds> {
  private final Provider<BuildMeta> buildMetaProvider;

  public NotificationActionIds_Factory(Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public NotificationActionIds get() {
    // BuildMeta is fetched from the provider anew on every call, so whether instances share one
    // BuildMeta depends on that provider.
    return newInstance(buildMetaProvider.get());
  }

  public static NotificationActionIds_Factory create(Provider<BuildMeta> buildMetaProvider) {
    return new NotificationActionIds_Factory(buildMetaProvider);
  }

  public static NotificationActionIds newInstance(BuildMeta buildMeta) {
    return new NotificationActionIds(buildMeta);
  }
}
