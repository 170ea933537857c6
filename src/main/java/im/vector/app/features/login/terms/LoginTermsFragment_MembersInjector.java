/*
 * Fills the policyController field of a LoginTermsFragment. injectMembers asks the stored provider
 * for one PolicyController each time it runs and passes it to the static injectPolicyController,
 * which writes the field directly.
 */
package im.vector.app.features.login.terms;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} for {@link LoginTermsFragment}
 */
public final class LoginTermsFragment_MembersInjector implements MembersInjector<LoginTermsFragment> {
  private final Provider<PolicyController> policyControllerProvider;

  public LoginTermsFragment_MembersInjector(Provider<PolicyController> policyControllerProvider) {
    this.policyControllerProvider = policyControllerProvider;
  }

  public static MembersInjector<LoginTermsFragment> create(
      Provider<PolicyController> policyControllerProvider) {
    return new LoginTermsFragment_MembersInjector(policyControllerProvider);
  }

  @Override
  public void injectMembers(LoginTermsFragment instance) {
    // PolicyController_Factory builds a new controller on each get, so a provider backed by it
    // gives each fragment its own controller unless a scope caches it.
    injectPolicyController(instance, policyControllerProvider.get());
  }

  /**
   * Injects a value for `LoginTermsFragment#policyController`
   */
  public static void injectPolicyController(LoginTermsFragment instance,
      PolicyController policyController) {
    instance.policyController = policyController;
  }
}
