/*
 * Supplies DefaultNavigator instances by collecting eight dependencies from their providers and
 * handing them, in a fixed order, to the DefaultNavigator constructor. The create method wraps the
 * eight providers in a factory. get() then resolves each provider once and routes the values
 * through newInstance, the single place the constructor is called. The factory keeps no state
 * beyond its final provider fields, so one factory can serve any number of get() calls, each
 * producing a separate navigator.
 */
package im.vector.app.features.navigation;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.widgets.WidgetArgsBuilder;

import app.di.SpaceStateHandler;

import javax.inject.Provider;

import callbacks.ContextListener;

public final class DefaultNavigator_Factory implements Factory<DefaultNavigator> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<WidgetArgsBuilder> widgetArgsBuilderProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  /**
   * This field holds a Provider of SupportedVerificationMethodsProvider and lacks the usual
   * Provider suffix. get() unwraps it once, so the navigator receives the inner
   * SupportedVerificationMethodsProvider object, not the javax Provider around it.
   */
  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider<VectorFeatures> featuresProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Provider of a ContextListener, held under the name debugNavigatorProvider and passed as the
   * navigator's last constructor argument, debugNavigator.
   */
  private final Provider<ContextListener> debugNavigatorProvider;

  public DefaultNavigator_Factory(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<WidgetArgsBuilder> widgetArgsBuilderProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<VectorFeatures> featuresProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContextListener> debugNavigatorProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.widgetArgsBuilderProvider = widgetArgsBuilderProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.featuresProvider = featuresProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.debugNavigatorProvider = debugNavigatorProvider;
  }

  @Override
  public DefaultNavigator get() {
    // Each of the eight providers is called exactly once per get(), left to right in parameter
    // order. A provider may return the same object across calls, but the navigator itself is
    // always newly constructed.
    return newInstance(sessionHolderProvider.get(), vectorPreferencesProvider.get(), widgetArgsBuilderProvider.get(), spaceStateHandlerProvider.get(), supportedVerificationMethodsProvider.get(), featuresProvider.get(), analyticsTrackerProvider.get(), debugNavigatorProvider.get());
  }

  public static DefaultNavigator_Factory create(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<WidgetArgsBuilder> widgetArgsBuilderProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<VectorFeatures> featuresProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContextListener> debugNavigatorProvider) {
    return new DefaultNavigator_Factory(sessionHolderProvider, vectorPreferencesProvider, widgetArgsBuilderProvider, spaceStateHandlerProvider, supportedVerificationMethodsProvider, featuresProvider, analyticsTrackerProvider, debugNavigatorProvider);
  }

  /**
   * Arguments go straight through in the same order as the parameters. No null checks are made
   * here, so a null dependency reaches DefaultNavigator as is.
   */
  public static DefaultNavigator newInstance(ActiveSessionHolder sessionHolder,
      VectorPreferences vectorPreferences, WidgetArgsBuilder widgetArgsBuilder,
      SpaceStateHandler spaceStateHandler,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      VectorFeatures features, AnalyticsTracker analyticsTracker, ContextListener debugNavigator) {
    return new DefaultNavigator(sessionHolder, vectorPreferences, widgetArgsBuilder, spaceStateHandler, supportedVerificationMethodsProvider, features, analyticsTracker, debugNavigator);
  }
}
