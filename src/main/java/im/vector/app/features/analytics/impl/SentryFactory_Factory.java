/*
 * Builds SentryFactory objects from an Android Context and the analytics configuration. get
 * resolves both providers and newInstance calls the constructor, so each get yields a new object.
 */
package im.vector.app.features.analytics.impl;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.analytics.AnalyticsConfig;

import javax.inject.Provider;

public final class SentryFactory_Factory implements Factory<SentryFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  public SentryFactory_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider) {
    this.contextProvider = contextProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  @Override
  public SentryFactory get() {
    // Both providers are asked again on every call, so the factory never holds a context between
    // builds.
    return newInstance(contextProvider.get(), analyticsConfigProvider.get());
  }

  public static SentryFactory_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider) {
    return new SentryFactory_Factory(contextProvider, analyticsConfigProvider);
  }

  public static SentryFactory newInstance(Context context, AnalyticsConfig analyticsConfig) {
    return new SentryFactory(context, analyticsConfig);
  }
}
