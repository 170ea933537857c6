/*
 * Creates ReactionsSummaryFactory objects, which have no dependencies. create returns the one
 * factory held by InstanceHolder, while get() still builds a fresh ReactionsSummaryFactory on
 * every call.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

public final class ReactionsSummaryFactory_Factory implements Factory<ReactionsSummaryFactory> {
  @Override
  public ReactionsSummaryFactory get() {
    return newInstance();
  }

  public static ReactionsSummaryFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReactionsSummaryFactory newInstance() {
    return new ReactionsSummaryFactory();
  }

  /**
   * INSTANCE is set when the JVM initializes this class, on the first getInstance call. Class
   * initialization guards it against races.
   */
  public static final class InstanceHolder {
    private static final ReactionsSummaryFactory_Factory INSTANCE = new ReactionsSummaryFactory_Factory();

    private InstanceHolder() {}

    public static ReactionsSummaryFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
