/*
 * Supplies DirectLoginUseCase objects by combining an authentication service, a string provider
 * and a UriFactory. get resolves the three providers each time and passes them to newInstance.
 * create just stores the providers in a fresh factory.
 */
package im.vector.app.features.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

public final class DirectLoginUseCase_Factory implements Factory<DirectLoginUseCase> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * UriFactory_Factory, in this package, is a Factory of UriFactory and so can serve as this
   * provider. Its get makes a new UriFactory on every call.
   */
  private final Provider<UriFactory> uriFactoryProvider;

  public DirectLoginUseCase_Factory(Provider<AuthenticationService> authenticationServiceProvider,
      Provider<StringProvider> stringProvider, Provider<UriFactory> uriFactoryProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.stringProvider = stringProvider;
    this.uriFactoryProvider = uriFactoryProvider;
  }

  @Override
  public DirectLoginUseCase get() {
    // The argument order here must stay aligned with the constructor's.
    return newInstance(authenticationServiceProvider.get(), stringProvider.get(), uriFactoryProvider.get());
  }

  public static DirectLoginUseCase_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<StringProvider> stringProvider, Provider<UriFactory> uriFactoryProvider) {
    return new DirectLoginUseCase_Factory(authenticationServiceProvider, stringProvider, uriFactoryProvider);
  }

  public static DirectLoginUseCase newInstance(AuthenticationService authenticationService,
      StringProvider stringProvider, UriFactory uriFactory) {
    return new DirectLoginUseCase(authenticationService, stringProvider, uriFactory);
  }
}
