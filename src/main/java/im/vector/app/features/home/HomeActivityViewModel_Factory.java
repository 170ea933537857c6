/*
 * Builds HomeActivityViewModel, which needs an initial view state supplied at call time plus
 * twelve injected dependencies. The constructor and create only store the providers, so no
 * dependency is made until a view model is requested. Each get(initialState) call resolves every
 * provider and hands the state and the twelve values to newInstance, which calls the view model's
 * constructor in a fixed order. Because get needs an argument, this class does not implement the
 * no-argument Factory interface; HomeActivityViewModel_Factory_Impl adapts it to
 * HomeActivityViewModel.Factory.
 */
package im.vector.app.features.home;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.analytics.AnalyticsConfig;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.analytics.store.AnalyticsStore;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.login.ReSignHelper;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.voicebroadcast.recording.usecase.StopOngoingVoiceBroadcastUseCase;

import javax.inject.Provider;

import raw.RawService;

import settings.LightweightSettingsStorage;

/**
 * Not a Dagger Factory: its get takes the initial state, which Dagger cannot supply, so callers
 * reach it through the Impl adapter.
 */
public final class HomeActivityViewModel_Factory {
  /**
   * All twelve fields hold providers, not values, so each dependency is looked up again for every
   * view model that is built.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<ReSignHelper> reSignHelperProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<ReleaseNotesPreferencesStore> releaseNotesPreferencesStoreProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<StopOngoingVoiceBroadcastUseCase> stopOngoingVoiceBroadcastUseCaseProvider;

  /**
   * Only assigns the twelve providers and calls none of them, so building this factory creates no
   * dependencies.
   */
  public HomeActivityViewModel_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<RawService> rawServiceProvider, Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<ReSignHelper> reSignHelperProvider, Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<ReleaseNotesPreferencesStore> releaseNotesPreferencesStoreProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<StopOngoingVoiceBroadcastUseCase> stopOngoingVoiceBroadcastUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.reSignHelperProvider = reSignHelperProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.releaseNotesPreferencesStoreProvider = releaseNotesPreferencesStoreProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.stopOngoingVoiceBroadcastUseCaseProvider = stopOngoingVoiceBroadcastUseCaseProvider;
  }

  public HomeActivityViewModel get(HomeActivityViewState initialState) {
    // Calls every provider's get on each invocation; whether the same or a new object comes back
    // depends on how that dependency is bound, not on this code. For example, two calls with
    // different states give two view models whose dependencies are each resolved again.
    return newInstance(initialState, activeSessionHolderProvider.get(), rawServiceProvider.get(), reAuthHelperProvider.get(), reSignHelperProvider.get(), analyticsStoreProvider.get(), lightweightSettingsStorageProvider.get(), vectorPreferencesProvider.get(), analyticsTrackerProvider.get(), analyticsConfigProvider.get(), releaseNotesPreferencesStoreProvider.get(), vectorFeaturesProvider.get(), stopOngoingVoiceBroadcastUseCaseProvider.get());
  }

  /**
   * Static entry point taking the same twelve providers in the same order as the constructor.
   */
  public static HomeActivityViewModel_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<RawService> rawServiceProvider, Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<ReSignHelper> reSignHelperProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<ReleaseNotesPreferencesStore> releaseNotesPreferencesStoreProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<StopOngoingVoiceBroadcastUseCase> stopOngoingVoiceBroadcastUseCaseProvider) {
    return new HomeActivityViewModel_Factory(activeSessionHolderProvider, rawServiceProvider, reAuthHelperProvider, reSignHelperProvider, analyticsStoreProvider, lightweightSettingsStorageProvider, vectorPreferencesProvider, analyticsTrackerProvider, analyticsConfigProvider, releaseNotesPreferencesStoreProvider, vectorFeaturesProvider, stopOngoingVoiceBroadcastUseCaseProvider);
  }

  /**
   * The state comes first and the dependencies follow in the view model constructor's order; since
   * all thirteen parameter types differ, a swapped argument fails to compile.
   */
  public static HomeActivityViewModel newInstance(HomeActivityViewState initialState,
      ActiveSessionHolder activeSessionHolder, RawService rawService,
      ReAuthHelper reAuthHelper, ReSignHelper reSignHelper, AnalyticsStore analyticsStore,
      LightweightSettingsStorage lightweightSettingsStorage,
      VectorPreferences vectorPreferences, AnalyticsTracker analyticsTracker,
      AnalyticsConfig analyticsConfig, ReleaseNotesPreferencesStore releaseNotesPreferencesStore,
      VectorFeatures vectorFeatures, StopOngoingVoiceBroadcastUseCase stopOngoingVoiceBroadcastUseCase) {
    return new HomeActivityViewModel(initialState, activeSessionHolder, rawService, reAuthHelper, reSignHelper, analyticsStore, lightweightSettingsStorage, vectorPreferences, analyticsTracker, analyticsConfig, releaseNotesPreferencesStore, vectorFeatures, stopOngoingVoiceBroadcastUseCase);
  }
}
