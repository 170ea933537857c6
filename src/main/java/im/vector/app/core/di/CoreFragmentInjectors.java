package im.vector.app.core.di;

import im.vector.app.features.analytics.ui.consent.AnalyticsOptInFragment;
import im.vector.app.features.analytics.ui.consent.AnalyticsOptInFragment_GeneratedInjector;
import im.vector.app.features.analytics.ui.consent.AnalyticsOptInFragment_MembersInjector;

/** Injects the fragments of the app core (P02); FragmentC implements it. */
public interface CoreFragmentInjectors extends AnalyticsOptInFragment_GeneratedInjector {

  FragmentC fragmentC();

  @Override
  default void injectAnalyticsOptInFragment(AnalyticsOptInFragment f) {
    FragmentC c = fragmentC();
    AnalyticsOptInFragment_MembersInjector.injectAnalyticsConfig(f, c.singletonC.core.analyticsConfig.get());
  }
}
