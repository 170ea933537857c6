package im.vector.app.core.di;

import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView_GeneratedInjector;

/** Injects the views of crypto, verification, sessions and lock screen (P09); ViewC implements it. */
public interface CryptoViewInjectors extends
    OtherSessionsSecurityRecommendationView_GeneratedInjector {

  @Override
  default void injectOtherSessionsSecurityRecommendationView(OtherSessionsSecurityRecommendationView v) {
    // Nothing to inject: the view only renders what its fragment gives it
  }
}
