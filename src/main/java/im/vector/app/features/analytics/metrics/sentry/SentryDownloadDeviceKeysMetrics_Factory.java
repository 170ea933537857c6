/*
 * Builds SentryDownloadDeviceKeysMetrics, which needs no dependencies, so create hands back one
 * shared factory while every get still builds a new metrics object.
 */
package im.vector.app.features.analytics.metrics.sentry;

import dagger.internal.Factory;

public final class SentryDownloadDeviceKeysMetrics_Factory implements Factory<SentryDownloadDeviceKeysMetrics> {
  @Override
  public SentryDownloadDeviceKeysMetrics get() {
    return newInstance();
  }

  public static SentryDownloadDeviceKeysMetrics_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SentryDownloadDeviceKeysMetrics newInstance() {
    return new SentryDownloadDeviceKeysMetrics();
  }

  /**
   * The holder class is initialized only on the first getInstance call, and JVM class
   * initialization makes that single creation thread-safe without locks.
   */
  public static final class InstanceHolder {
    private static final SentryDownloadDeviceKeysMetrics_Factory INSTANCE = new SentryDownloadDeviceKeysMetrics_Factory();

    private InstanceHolder() {}

    public static SentryDownloadDeviceKeysMetrics_Factory getInstance() {
      return INSTANCE;
    }
  }
}
