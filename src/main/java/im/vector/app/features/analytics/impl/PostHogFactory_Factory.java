/*
 * Builds PostHogFactory objects from an Android Context, the analytics configuration and
 * BuildMeta. get resolves the three providers and forwards them to newInstance, and create only
 * stores the providers.
 */
package im.vector.app.features.analytics.impl;

import android.content.Context;

import resources.BuildMeta;

import dagger.internal.Factory;

import im.vector.app.features.analytics.AnalyticsConfig;

import javax.inject.Provider;

public final class PostHogFactory_Factory implements Factory<PostHogFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public PostHogFactory_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider, Provider<BuildMeta> buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public PostHogFactory get() {
    // Order matters here: context, then config, then build metadata, which is the order
    // newInstance and the constructor take them in.
    return newInstance(contextProvider.get(), analyticsConfigProvider.get(), buildMetaProvider.get());
  }

  public static PostHogFactory_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider, Provider<BuildMeta> buildMetaProvider) {
    return new PostHogFactory_Factory(contextProvider, analyticsConfigProvider, buildMetaProvider);
  }

  /**
   * No caching happens here, so each call returns a new PostHogFactory.
   */
  public static PostHogFactory newInstance(Context context, AnalyticsConfig analyticsConfig,
      BuildMeta buildMeta) {
    return new PostHogFactory(context, analyticsConfig, buildMeta);
  }
}
