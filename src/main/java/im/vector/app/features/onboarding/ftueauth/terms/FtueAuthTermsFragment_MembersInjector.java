/*
 * Fills the policyController field of a FtueAuthTermsFragment from a stored PolicyController
 * provider. injectMembers fetches a value on each call and passes it to injectPolicyController,
 * which assigns the field directly; this needs the field to be reachable from this package.
 */
package im.vector.app.features.onboarding.ftueauth.terms;

import im.vector.app.features.login.terms.PolicyController;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FtueAuthTermsFragment_MembersInjector implements MembersInjector<FtueAuthTermsFragment> {
  private final Provider<PolicyController> policyControllerProvider;

  public FtueAuthTermsFragment_MembersInjector(Provider<PolicyController> policyControllerProvider) {
    this.policyControllerProvider = policyControllerProvider;
  }

  public static MembersInjector<FtueAuthTermsFragment> create(
      Provider<PolicyController> policyControllerProvider) {
    return new FtueAuthTermsFragment_MembersInjector(policyControllerProvider);
  }

  @Override
  public void injectMembers(FtueAuthTermsFragment instance) {
    injectPolicyController(instance, policyControllerProvider.get());
  }

  public static void injectPolicyController(FtueAuthTermsFragment instance,
      PolicyController policyController) {
    instance.policyController = policyController;
  }
}
