/*
 * Fills the policyController field of a FtueAuthLegacyStyleTermsFragment. create and the
 * constructor only keep a PolicyController provider. injectMembers takes one value from that
 * provider and hands it to the static injectPolicyController, which writes the field directly and
 * can also be called with a ready value.
 */
package im.vector.app.features.onboarding.ftueauth.terms;

import im.vector.app.features.login.terms.PolicyController;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FtueAuthLegacyStyleTermsFragment_MembersInjector implements MembersInjector<FtueAuthLegacyStyleTermsFragment> {
  private final Provider<PolicyController> policyControllerProvider;

  public FtueAuthLegacyStyleTermsFragment_MembersInjector(Provider<PolicyController> policyControllerProvider) {
    this.policyControllerProvider = policyControllerProvider;
  }

  public static MembersInjector<FtueAuthLegacyStyleTermsFragment> create(
      Provider<PolicyController> policyControllerProvider) {
    return new FtueAuthLegacyStyleTermsFragment_MembersInjector(policyControllerProvider);
  }

  @Override
  public void injectMembers(FtueAuthLegacyStyleTermsFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one controller
    // depends on how that provider is scoped.
    injectPolicyController(instance, policyControllerProvider.get());
  }

  public static void injectPolicyController(FtueAuthLegacyStyleTermsFragment instance,
      PolicyController policyController) {
    instance.policyController = policyController;
  }
}
