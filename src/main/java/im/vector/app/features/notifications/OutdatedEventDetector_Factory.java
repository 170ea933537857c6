/*
 * Supplies OutdatedEventDetector instances from a single SessionDataSource provider. get resolves
 * the provider on every call, while newInstance takes a data source the caller already holds.
 */
package im.vector.app.features.notifications;

import dagger.internal.Factory;

import app.di.SessionDataSource;

import javax.inject.Provider;

public final class OutdatedEventDetector_Factory implements Factory<OutdatedEventDetector> {
  private final Provider<SessionDataSource> activeSessionDataSourceProvider;

  public OutdatedEventDetector_Factory(
      Provider<SessionDataSource> activeSessionDataSourceProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public OutdatedEventDetector get() {
    // The provider is read here rather than in the constructor, so each detector receives whatever
    // data source the binding yields at call time.
    return newInstance(activeSessionDataSourceProvider.get());
  }

  public static OutdatedEventDetector_Factory create(
      Provider<SessionDataSource> activeSessionDataSourceProvider) {
    return new OutdatedEventDetector_Factory(activeSessionDataSourceProvider);
  }

  public static OutdatedEventDetector newInstance(SessionDataSource activeSessionDataSource) {
    return new OutdatedEventDetector(activeSessionDataSource);
  }
}
