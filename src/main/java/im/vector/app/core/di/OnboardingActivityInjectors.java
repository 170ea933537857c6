/*
 * Fills the injected fields of the onboarding, login, sign-out, re-auth, terms, SSO redirect and
 * wallet-select activities when each is created. Every method reaches the app singletons through
 * activityC(). Most first call injectVectorBaseActivityFields for the fields their shared base
 * needs, then set their own dependency from the onboarding or core singleton groups.
 */
package im.vector.app.core.di;

import com.calbenex.app.features.walletconnect.SelectWalletActivity;

import app.wallet.SelectWalletActivityComponent;
import app.wallet.SelectWalletActivityMembersInjector;
import im.vector.app.features.auth.ReAuthActivity;
import im.vector.app.features.auth.ReAuthActivity_GeneratedInjector;
import im.vector.app.features.login.LoginActivity;
import im.vector.app.features.login.LoginActivity_GeneratedInjector;
import im.vector.app.features.login.SSORedirectRouterActivity;
import im.vector.app.features.login.SSORedirectRouterActivity_GeneratedInjector;
import im.vector.app.features.login.SSORedirectRouterActivity_MembersInjector;
import im.vector.app.features.onboarding.OnboardingActivity;
import im.vector.app.features.onboarding.OnboardingActivity_GeneratedInjector;
import im.vector.app.features.signout.hard.SignedOutActivity;
import im.vector.app.features.signout.hard.SignedOutActivity_GeneratedInjector;
import im.vector.app.features.signout.soft.SoftLogoutActivity;
import im.vector.app.features.signout.soft.SoftLogoutActivity_GeneratedInjector;
import im.vector.app.features.terms.ReviewTermsActivity;
import im.vector.app.features.terms.ReviewTermsActivity_GeneratedInjector;

/** Injects the activities of onboarding, login and sign-out; ActivityC implements it. */
public interface OnboardingActivityInjectors extends
    OnboardingActivity_GeneratedInjector,
    SelectWalletActivityComponent,
    LoginActivity_GeneratedInjector,
    SoftLogoutActivity_GeneratedInjector,
    SignedOutActivity_GeneratedInjector,
    ReAuthActivity_GeneratedInjector,
    ReviewTermsActivity_GeneratedInjector,
    SSORedirectRouterActivity_GeneratedInjector {

  /**
   * Supplied by the implementer; every default method here takes its singletonC and the base-field
   * injector from the returned component.
   */
  ActivityC activityC();

  @Override
  default void injectOnboardingActivity(OnboardingActivity a) {
    ActivityC c = activityC();
    c.injectVectorBaseActivityFields(a);
    // The onboarding variant factory provider builds a new factory at each get, so every activity
    // instance gets its own.
    a.onboardingVariantFactory = c.singletonC.onboarding.onboardingVariantFactory.get();
  }

  @Override
  default void injectActivity(SelectWalletActivity a) {
    ActivityC c = activityC();
    c.injectVectorBaseActivityFields(a);
    // The wallet screen reads the cached AppConfig, the same instance the login and onboarding
    // view models take.
    SelectWalletActivityMembersInjector.injectActivity(a, c.singletonC.onboarding.appConfig.get());
  }

  @Override
  default void injectLoginActivity(LoginActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectSoftLogoutActivity(SoftLogoutActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectSignedOutActivity(SignedOutActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectReAuthActivity(ReAuthActivity a) {
    ActivityC c = activityC();
    c.injectVectorBaseActivityFields(a);
    // pendingAuthHandler is cached, so this activity and any other holder share one instance.
    a.pendingAuthHandler = c.singletonC.onboarding.pendingAuthHandler.get();
  }

  @Override
  default void injectReviewTermsActivity(ReviewTermsActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectSSORedirectRouterActivity(SSORedirectRouterActivity a) {
    // Only the navigator is set here: unlike the other activities, this one does not receive the
    // base-activity fields.
    SSORedirectRouterActivity_MembersInjector.injectNavigator(a, activityC().singletonC.core.navigator.get());
  }
}
