package im.vector.app.core.di;

import im.vector.app.features.settings.devices.v2.list.OtherSessionsView;
import im.vector.app.features.settings.devices.v2.list.OtherSessionsView_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.list.OtherSessionsView_MembersInjector;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView_GeneratedInjector;

/** Injects the views of crypto, verification, sessions and lock screen; ViewC implements it. */
public interface CryptoViewInjectors extends
    OtherSessionsSecurityRecommendationView_GeneratedInjector,
    OtherSessionsView_GeneratedInjector {

  @Override
  default void injectOtherSessionsSecurityRecommendationView(OtherSessionsSecurityRecommendationView v) {
    // Nothing to inject: the view only renders what its fragment gives it
  }

  @Override
  default void injectOtherSessionsView(OtherSessionsView v) {
    // A new controller for each list: an Epoxy controller feeds one RecyclerView
    OtherSessionsView_MembersInjector.injectOtherSessionsController(v, ((ViewC) this).singletonC.crypto.otherSessionsController.get());
  }
}
