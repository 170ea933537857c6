/*
 * Creates GossipingEventsPaperTrailViewModel objects by pairing a caller's initial state with a
 * Session2 drawn from the stored provider. get serves the adapter in
 * GossipingEventsPaperTrailViewModel_Factory_Impl, while newInstance builds directly from values
 * already in hand.
 */
package im.vector.app.features.settings.devtools;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class GossipingEventsPaperTrailViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  public GossipingEventsPaperTrailViewModel_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public GossipingEventsPaperTrailViewModel get(GossipingEventsPaperTrailState initialState) {
    // The session is looked up on each call rather than when the factory is built, so each view
    // model receives the Session2 the provider returns at that moment.
    return newInstance(initialState, sessionProvider.get());
  }

  public static GossipingEventsPaperTrailViewModel_Factory create(
      Provider<Session2> sessionProvider) {
    return new GossipingEventsPaperTrailViewModel_Factory(sessionProvider);
  }

  public static GossipingEventsPaperTrailViewModel newInstance(
      GossipingEventsPaperTrailState initialState, Session2 session) {
    return new GossipingEventsPaperTrailViewModel(initialState, session);
  }
}
