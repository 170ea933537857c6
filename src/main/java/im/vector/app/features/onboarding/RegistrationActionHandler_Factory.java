/*
 * Creates RegistrationActionHandler objects from five providers: a registration wizard delegate,
 * the authentication service, overrides, feature flags and app configuration. get resolves all
 * five on each call and passes them in constructor order to newInstance, which callers can also
 * use directly with ready objects. create merely stores the providers, so nothing is resolved
 * until get runs.
 */
package im.vector.app.features.onboarding;

import dagger.internal.Factory;

import im.vector.app.features.VectorFeatures;
import im.vector.app.features.VectorOverrides;

import javax.inject.Provider;

import app.settings.AppConfig;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

public final class RegistrationActionHandler_Factory implements Factory<RegistrationActionHandler> {
  /**
   * RegistrationWizardActionDelegate_Factory in this package matches this provider type. If it
   * backs this provider, each get here builds a new delegate around its own AuthenticationService
   * lookup.
   */
  private final Provider<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<VectorOverrides> vectorOverridesProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  /**
   * The type is AppConfig, but the name refers to the home server's local configuration; the value
   * reaches the handler as its last argument.
   */
  private final Provider<AppConfig> homeServerLocalConfigProvider;

  public RegistrationActionHandler_Factory(
      Provider<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<AppConfig> homeServerLocalConfigProvider) {
    this.registrationWizardActionDelegateProvider = registrationWizardActionDelegateProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.vectorOverridesProvider = vectorOverridesProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.homeServerLocalConfigProvider = homeServerLocalConfigProvider;
  }

  @Override
  public RegistrationActionHandler get() {
    // The delegate and the handler each need an AuthenticationService. When the delegate comes
    // from its own factory, the service binding is consulted twice per handler: once there and
    // once here.
    return newInstance(registrationWizardActionDelegateProvider.get(), authenticationServiceProvider.get(), vectorOverridesProvider.get(), vectorFeaturesProvider.get(), homeServerLocalConfigProvider.get());
  }

  public static RegistrationActionHandler_Factory create(
      Provider<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<AppConfig> homeServerLocalConfigProvider) {
    return new RegistrationActionHandler_Factory(registrationWizardActionDelegateProvider, authenticationServiceProvider, vectorOverridesProvider, vectorFeaturesProvider, homeServerLocalConfigProvider);
  }

  public static RegistrationActionHandler newInstance(
      RegistrationWizardActionDelegate registrationWizardActionDelegate,
      AuthenticationService authenticationService, VectorOverrides vectorOverrides,
      VectorFeatures vectorFeatures, AppConfig homeServerLocalConfig) {
    return new RegistrationActionHandler(registrationWizardActionDelegate, authenticationService, vectorOverrides, vectorFeatures, homeServerLocalConfig);
  }
}
