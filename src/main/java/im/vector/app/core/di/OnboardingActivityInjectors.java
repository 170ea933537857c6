package im.vector.app.core.di;

import im.vector.app.features.auth.ReAuthActivity;
import im.vector.app.features.auth.ReAuthActivity_GeneratedInjector;
import im.vector.app.features.login.SSORedirectRouterActivity;
import im.vector.app.features.login.SSORedirectRouterActivity_GeneratedInjector;
import im.vector.app.features.login.SSORedirectRouterActivity_MembersInjector;
import im.vector.app.features.terms.ReviewTermsActivity;
import im.vector.app.features.terms.ReviewTermsActivity_GeneratedInjector;

/** Injects the activities of onboarding, login and sign-out (P10); ActivityC implements it. */
public interface OnboardingActivityInjectors extends
    ReAuthActivity_GeneratedInjector,
    ReviewTermsActivity_GeneratedInjector,
    SSORedirectRouterActivity_GeneratedInjector {

  ActivityC activityC();

  @Override
  default void injectReAuthActivity(ReAuthActivity a) {
    ActivityC c = activityC();
    c.injectVectorBaseActivityFields(a);
    a.pendingAuthHandler = c.singletonC.onboarding.pendingAuthHandler.get();
  }

  @Override
  default void injectReviewTermsActivity(ReviewTermsActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectSSORedirectRouterActivity(SSORedirectRouterActivity a) {
    SSORedirectRouterActivity_MembersInjector.injectNavigator(a, activityC().singletonC.core.navigator.get());
  }
}
