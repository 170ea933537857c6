package im.vector.app.features.home.room.detail.timeline.helper;

import gp.d_2;

public final class ReactionsSummaryFactory_Factory implements d_2<ReactionsSummaryFactory> {
  @Override
  public ReactionsSummaryFactory get() {
    return newInstance();
  }

  public static ReactionsSummaryFactory_Factory create() {
    // Returns the single stateless factory instance. Each get() still yields a new
    // ReactionsSummaryFactory.
    return InstanceHolder.getInstance();
  }

  public static ReactionsSummaryFactory newInstance() {
    return new ReactionsSummaryFactory();
  }

  public static final class InstanceHolder {
    private static final ReactionsSummaryFactory_Factory INSTANCE = new ReactionsSummaryFactory_Factory();

    private InstanceHolder() {}

    public static ReactionsSummaryFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
