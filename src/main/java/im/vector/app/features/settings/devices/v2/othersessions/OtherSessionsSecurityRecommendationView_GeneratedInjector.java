package im.vector.app.features.settings.devices.v2.othersessions;

/** What the component of an OtherSessionsSecurityRecommendationView injects it with (Hilt_OtherSessionsSecurityRecommendationView calls it). */
public interface OtherSessionsSecurityRecommendationView_GeneratedInjector {
  void injectOtherSessionsSecurityRecommendationView(OtherSessionsSecurityRecommendationView otherSessionsSecurityRecommendationView);
}
