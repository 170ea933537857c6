/*
 * Builds DefaultVectorAnalytics objects for Dagger from six dependencies, each held behind its own
 * Provider. create stores the providers in a new factory, get resolves each provider on every call
 * and passes the results on, and newInstance calls the constructor directly. This lets callers
 * that already hold the values skip the providers. The factory keeps no built object, so whether
 * get returns a shared or a fresh instance depends on the providers and on any scoping applied
 * around it.
 */
package im.vector.app.features.analytics.impl;

import dagger.internal.Factory;

import im.vector.app.features.analytics.AnalyticsConfig;
import im.vector.app.features.analytics.store.AnalyticsStore;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultVectorAnalytics_Factory implements Factory<DefaultVectorAnalytics> {
  private final Provider<PostHogFactory> postHogFactoryProvider;

  private final Provider<SentryFactory> sentryFactoryProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<LateInitUserPropertiesFactory> lateInitUserPropertiesFactoryProvider;

  /**
   * Supplies the coroutine scope that newInstance passes through as globalScope, the constructor's
   * last argument.
   */
  private final Provider<CoroutineScope> globalScopeProvider;

  public DefaultVectorAnalytics_Factory(Provider<PostHogFactory> postHogFactoryProvider,
      Provider<SentryFactory> sentryFactoryProvider, Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<LateInitUserPropertiesFactory> lateInitUserPropertiesFactoryProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.postHogFactoryProvider = postHogFactoryProvider;
    this.sentryFactoryProvider = sentryFactoryProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.lateInitUserPropertiesFactoryProvider = lateInitUserPropertiesFactoryProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public DefaultVectorAnalytics get() {
    // Each call asks all six providers in the constructor's parameter order, so one built object
    // costs six provider lookups.
    return newInstance(postHogFactoryProvider.get(), sentryFactoryProvider.get(), analyticsConfigProvider.get(), analyticsStoreProvider.get(), lateInitUserPropertiesFactoryProvider.get(), globalScopeProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them, so a dependency that cannot be supplied
   * fails later, at get, not here.
   */
  public static DefaultVectorAnalytics_Factory create(Provider<PostHogFactory> postHogFactoryProvider,
      Provider<SentryFactory> sentryFactoryProvider, Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<LateInitUserPropertiesFactory> lateInitUserPropertiesFactoryProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new DefaultVectorAnalytics_Factory(postHogFactoryProvider, sentryFactoryProvider, analyticsConfigProvider, analyticsStoreProvider, lateInitUserPropertiesFactoryProvider, globalScopeProvider);
  }

  /**
   * Argument order must match the DefaultVectorAnalytics constructor, because get and external
   * callers both rely on this single path.
   */
  public static DefaultVectorAnalytics newInstance(PostHogFactory postHogFactory,
      SentryFactory sentryFactory, AnalyticsConfig analyticsConfig, AnalyticsStore analyticsStore,
      LateInitUserPropertiesFactory lateInitUserPropertiesFactory, CoroutineScope globalScope) {
    return new DefaultVectorAnalytics(postHogFactory, sentryFactory, analyticsConfig, analyticsStore, lateInitUserPropertiesFactory, globalScope);
  }
}
