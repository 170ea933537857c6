/*
 * Builds SentrySyncDurationMetrics with no dependencies. create always returns the one factory
 * kept by InstanceHolder, while get and newInstance build a new metrics object each time.
 */
package im.vector.app.features.analytics.metrics.sentry;

import dagger.internal.Factory;

public final class SentrySyncDurationMetrics_Factory implements Factory<SentrySyncDurationMetrics> {
  @Override
  public SentrySyncDurationMetrics get() {
    return newInstance();
  }

  public static SentrySyncDurationMetrics_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SentrySyncDurationMetrics newInstance() {
    return new SentrySyncDurationMetrics();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the holder class is first initialized, and shared by every create call
     * afterwards.
     */
    private static final SentrySyncDurationMetrics_Factory INSTANCE = new SentrySyncDurationMetrics_Factory();

    private InstanceHolder() {}

    public static SentrySyncDurationMetrics_Factory getInstance() {
      return INSTANCE;
    }
  }
}
