package im.vector.app.features.settings.devices.v2.more;

/**
 * Builds a SessionLearnMoreViewModel from the initial state given at each call; it needs nothing
 * else.
 */
public final class SessionLearnMoreViewModel_Factory {
  public SessionLearnMoreViewModel_Factory() {
  }

  public SessionLearnMoreViewModel get(SessionLearnMoreViewState initialState) {
    return newInstance(initialState);
  }

  public static SessionLearnMoreViewModel_Factory create() {
    return new SessionLearnMoreViewModel_Factory();
  }

  public static SessionLearnMoreViewModel newInstance(SessionLearnMoreViewState initialState) {
    return new SessionLearnMoreViewModel(initialState);
  }
}
