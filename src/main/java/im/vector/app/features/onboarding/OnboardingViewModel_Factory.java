/*
 * Builds OnboardingViewModel objects that need an initial view state from the caller alongside
 * eighteen injected dependencies. Unlike the other factories here, it does not implement Factory,
 * because get takes an OnboardingViewState argument; OnboardingViewModel_Factory_Impl wraps it to
 * satisfy OnboardingViewModel.Factory. Every get call resolves all eighteen providers and passes
 * their values, after the state, to newInstance, which is the single place that calls the
 * constructor. create stores the providers without resolving any of them, so dependency lookup
 * waits until a view model is actually requested.
 */
package im.vector.app.features.onboarding;

import android.content.Context;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.session.ConfigureAndStartSessionUseCase;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.VectorOverrides;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.login.HomeServerConnectionConfigFactory;
import im.vector.app.features.login.ReAuthHelper;

import javax.inject.Provider;

import app.settings.AppConfig;

import resources.BuildMeta;
import resources.StringProvider;

import sdk.SdkInt;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;

public final class OnboardingViewModel_Factory {
  /**
   * The name refers to the application context, but the type is plain Context, and nothing here
   * checks which Context the binding supplies.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * The same AuthenticationService type is also given to the DirectLoginUseCase,
   * StartAuthenticationFlowUseCase and RegistrationActionHandler factories in this package.
   * Whether they share one instance depends on its binding.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UriFilenameResolver> uriFilenameResolverProvider;

  /**
   * DirectLoginUseCase, StartAuthenticationFlowUseCase and RegistrationActionHandler are injected
   * as finished objects. If their own factories back these providers, those factories resolve
   * their dependencies when this factory's get runs.
   */
  private final Provider<DirectLoginUseCase> directLoginUseCaseProvider;

  private final Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider;

  private final Provider<VectorOverrides> vectorOverridesProvider;

  private final Provider<RegistrationActionHandler> registrationActionHandlerProvider;

  /**
   * The SDK level is held as an injected object rather than read statically, so the view model
   * sees whatever value this provider yields.
   */
  private final Provider<SdkInt> sdkIntProvider;

  private final Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * The field and parameter names differ from the AppConfig type. The value is passed as the
   * constructor's last argument, homeServerLocalConfig.
   */
  private final Provider<AppConfig> homeServerLocalConfigProvider;

  /**
   * Only stores the eighteen references in order and calls none of them, so building this factory
   * resolves nothing in the dependency graph.
   */
  public OnboardingViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UriFilenameResolver> uriFilenameResolverProvider,
      Provider<DirectLoginUseCase> directLoginUseCaseProvider,
      Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<RegistrationActionHandler> registrationActionHandlerProvider,
      Provider<SdkInt> sdkIntProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<AppConfig> homeServerLocalConfigProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.homeServerConnectionConfigFactoryProvider = homeServerConnectionConfigFactoryProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.uriFilenameResolverProvider = uriFilenameResolverProvider;
    this.directLoginUseCaseProvider = directLoginUseCaseProvider;
    this.startAuthenticationFlowUseCaseProvider = startAuthenticationFlowUseCaseProvider;
    this.vectorOverridesProvider = vectorOverridesProvider;
    this.registrationActionHandlerProvider = registrationActionHandlerProvider;
    this.sdkIntProvider = sdkIntProvider;
    this.configureAndStartSessionUseCaseProvider = configureAndStartSessionUseCaseProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.homeServerLocalConfigProvider = homeServerLocalConfigProvider;
  }

  /**
   * Resolves every provider in declaration order on each call, so building two view models means
   * eighteen lookups happen twice. Unscoped bindings therefore give each view model its own
   * helpers, while scoped ones are shared.
   */
  public OnboardingViewModel get(OnboardingViewState initialState) {
    // initialState comes first because it is the value the caller supplies; the rest follow the
    // field order. Every argument type is distinct, so a misordered argument would fail to compile
    // rather than silently pass the wrong object.
    return newInstance(initialState, applicationContextProvider.get(), authenticationServiceProvider.get(), activeSessionHolderProvider.get(), homeServerConnectionConfigFactoryProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), homeServerHistoryServiceProvider.get(), vectorFeaturesProvider.get(), analyticsTrackerProvider.get(), uriFilenameResolverProvider.get(), directLoginUseCaseProvider.get(), startAuthenticationFlowUseCaseProvider.get(), vectorOverridesProvider.get(), registrationActionHandlerProvider.get(), sdkIntProvider.get(), configureAndStartSessionUseCaseProvider.get(), buildMetaProvider.get(), homeServerLocalConfigProvider.get());
  }

  /**
   * Only forwards the providers to the constructor, giving callers a factory without naming the
   * constructor.
   */
  public static OnboardingViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UriFilenameResolver> uriFilenameResolverProvider,
      Provider<DirectLoginUseCase> directLoginUseCaseProvider,
      Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<RegistrationActionHandler> registrationActionHandlerProvider,
      Provider<SdkInt> sdkIntProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<AppConfig> homeServerLocalConfigProvider) {
    return new OnboardingViewModel_Factory(applicationContextProvider, authenticationServiceProvider, activeSessionHolderProvider, homeServerConnectionConfigFactoryProvider, reAuthHelperProvider, stringProvider, homeServerHistoryServiceProvider, vectorFeaturesProvider, analyticsTrackerProvider, uriFilenameResolverProvider, directLoginUseCaseProvider, startAuthenticationFlowUseCaseProvider, vectorOverridesProvider, registrationActionHandlerProvider, sdkIntProvider, configureAndStartSessionUseCaseProvider, buildMetaProvider, homeServerLocalConfigProvider);
  }

  /**
   * Lets callers that already hold every dependency build a view model directly, bypassing
   * providers. get goes through here, so a constructor change touches one line.
   */
  public static OnboardingViewModel newInstance(OnboardingViewState initialState,
      Context applicationContext, AuthenticationService authenticationService,
      ActiveSessionHolder activeSessionHolder,
      HomeServerConnectionConfigFactory homeServerConnectionConfigFactory,
      ReAuthHelper reAuthHelper, StringProvider stringProvider,
      HomeServerHistoryService homeServerHistoryService, VectorFeatures vectorFeatures,
      AnalyticsTracker analyticsTracker, UriFilenameResolver uriFilenameResolver,
      DirectLoginUseCase directLoginUseCase,
      StartAuthenticationFlowUseCase startAuthenticationFlowUseCase,
      VectorOverrides vectorOverrides, RegistrationActionHandler registrationActionHandler,
      SdkInt sdkInt, ConfigureAndStartSessionUseCase configureAndStartSessionUseCase,
      BuildMeta buildMeta, AppConfig homeServerLocalConfig) {
    // The argument order mirrors the OnboardingViewModel constructor: state, context,
    // authentication, session and configuration come first, then helpers, use cases and settings,
    // ending with AppConfig.
    return new OnboardingViewModel(initialState, applicationContext, authenticationService, activeSessionHolder, homeServerConnectionConfigFactory, reAuthHelper, stringProvider, homeServerHistoryService, vectorFeatures, analyticsTracker, uriFilenameResolver, directLoginUseCase, startAuthenticationFlowUseCase, vectorOverrides, registrationActionHandler, sdkInt, configureAndStartSessionUseCase, buildMeta, homeServerLocalConfig);
  }
}
