/*
 * Builds LateInitUserPropertiesFactory objects from a SessionDataSource and an Android Context.
 * Both come from providers, get reads each provider once per call, and newInstance passes the
 * values straight to the constructor.
 */
package im.vector.app.features.analytics.impl;

import android.content.Context;

import app.di.SessionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LateInitUserPropertiesFactory_Factory implements Factory<LateInitUserPropertiesFactory> {
  private final Provider<SessionDataSource> activeSessionDataSourceProvider;

  private final Provider<Context> contextProvider;

  public LateInitUserPropertiesFactory_Factory(
      Provider<SessionDataSource> activeSessionDataSourceProvider, Provider<Context> contextProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LateInitUserPropertiesFactory get() {
    // The session source is read before the context, matching the constructor's order, and a fresh
    // object is built on every call.
    return newInstance(activeSessionDataSourceProvider.get(), contextProvider.get());
  }

  public static LateInitUserPropertiesFactory_Factory create(
      Provider<SessionDataSource> activeSessionDataSourceProvider, Provider<Context> contextProvider) {
    return new LateInitUserPropertiesFactory_Factory(activeSessionDataSourceProvider, contextProvider);
  }

  /**
   * Callers that already hold both values can build the object here without any providers.
   */
  public static LateInitUserPropertiesFactory newInstance(SessionDataSource activeSessionDataSource,
      Context context) {
    return new LateInitUserPropertiesFactory(activeSessionDataSource, context);
  }
}
