/*
 * Builds QrCodeLoginViewModel objects that need a runtime initial state as well as three injected
 * services. An instance holds providers and, in get, resolves one value from each at call time,
 * then forwards them with the state to the static newInstance, which just calls the constructor.
 * create is a static shortcut for the constructor, and QrCodeLoginViewModel_Factory_Impl exposes
 * get through the view model's Factory interface.
 */
package im.vector.app.features.login.qr;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.session.ConfigureAndStartSessionUseCase;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

/**
 * Creates {@link QrCodeLoginViewModel} instances from an initial state and injected dependencies.
 */
public final class QrCodeLoginViewModel_Factory {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider;

  /**
   * Only the providers are stored here, so no service is created until get is called.
   */
  public QrCodeLoginViewModel_Factory(Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.configureAndStartSessionUseCaseProvider = configureAndStartSessionUseCaseProvider;
  }

  public QrCodeLoginViewModel get(QrCodeLoginViewState initialState) {
    // Each provider is asked once per view model, in constructor order: authentication service,
    // session holder, then the configure-and-start use case. The providers' bindings decide
    // whether those objects are shared between view models.
    return newInstance(initialState, authenticationServiceProvider.get(), activeSessionHolderProvider.get(), configureAndStartSessionUseCaseProvider.get());
  }

  public static QrCodeLoginViewModel_Factory create(Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider) {
    return new QrCodeLoginViewModel_Factory(authenticationServiceProvider, activeSessionHolderProvider, configureAndStartSessionUseCaseProvider);
  }

  public static QrCodeLoginViewModel newInstance(QrCodeLoginViewState initialState,
      AuthenticationService authenticationService, ActiveSessionHolder activeSessionHolder,
      ConfigureAndStartSessionUseCase configureAndStartSessionUseCase) {
    return new QrCodeLoginViewModel(initialState, authenticationService, activeSessionHolder, configureAndStartSessionUseCase);
  }
}
