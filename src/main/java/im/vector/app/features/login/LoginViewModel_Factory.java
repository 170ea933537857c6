/*
 * Assisted factory for LoginViewModel: it holds providers for nine injected dependencies, while
 * the initial LoginViewState is supplied per call through get. get resolves every provider at call
 * time and passes the state first, then the nine values, to newInstance, which calls the
 * LoginViewModel constructor in the same order. Unlike the plain factories elsewhere, this class
 * does not implement Factory, because the view model cannot be built without a state from the
 * caller. LoginViewModel_Factory_Impl adapts it to LoginViewModel.Factory.
 */
package im.vector.app.features.login;

import android.content.Context;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.session.ConfigureAndStartSessionUseCase;

import javax.inject.Provider;

import resources.StringProvider;

import app.settings.AppConfig;

public final class LoginViewModel_Factory {
  private final Provider<Context> applicationContextProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

  private final Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider;

  /**
   * Supplies the AppConfig that becomes the view model's last constructor argument,
   * homeServerLocalConfig.
   */
  private final Provider<AppConfig> homeServerLocalConfigProvider;

  public LoginViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<AppConfig> homeServerLocalConfigProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.homeServerConnectionConfigFactoryProvider = homeServerConnectionConfigFactoryProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
    this.configureAndStartSessionUseCaseProvider = configureAndStartSessionUseCaseProvider;
    this.homeServerLocalConfigProvider = homeServerLocalConfigProvider;
  }

  /**
   * Every provider is queried on each call, so only initialState comes from the caller. For
   * example, calling get twice with two different states yields two view models; they share the
   * same ActiveSessionHolder only if that provider returns a shared instance.
   */
  public LoginViewModel get(LoginViewState initialState) {
    return newInstance(initialState, applicationContextProvider.get(), authenticationServiceProvider.get(), activeSessionHolderProvider.get(), homeServerConnectionConfigFactoryProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), homeServerHistoryServiceProvider.get(), configureAndStartSessionUseCaseProvider.get(), homeServerLocalConfigProvider.get());
  }

  /**
   * Stores the nine providers without resolving any, so failures in building a dependency surface
   * only when get is called.
   */
  public static LoginViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<AppConfig> homeServerLocalConfigProvider) {
    return new LoginViewModel_Factory(applicationContextProvider, authenticationServiceProvider, activeSessionHolderProvider, homeServerConnectionConfigFactoryProvider, reAuthHelperProvider, stringProvider, homeServerHistoryServiceProvider, configureAndStartSessionUseCaseProvider, homeServerLocalConfigProvider);
  }

  /**
   * Static, so the view model can be built from ready-made values; parameter order mirrors the
   * LoginViewModel constructor, with the state first.
   */
  public static LoginViewModel newInstance(LoginViewState initialState, Context applicationContext,
      AuthenticationService authenticationService, ActiveSessionHolder activeSessionHolder,
      HomeServerConnectionConfigFactory homeServerConnectionConfigFactory,
      ReAuthHelper reAuthHelper, StringProvider stringProvider,
      HomeServerHistoryService homeServerHistoryService,
      ConfigureAndStartSessionUseCase configureAndStartSessionUseCase,
      AppConfig homeServerLocalConfig) {
    return new LoginViewModel(initialState, applicationContext, authenticationService, activeSessionHolder, homeServerConnectionConfigFactory, reAuthHelper, stringProvider, homeServerHistoryService, configureAndStartSessionUseCase, homeServerLocalConfig);
  }
}
