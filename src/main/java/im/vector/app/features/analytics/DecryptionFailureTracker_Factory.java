/*
 * Builds DecryptionFailureTracker instances for Dagger, taking an AnalyticsTracker and a Clock
 * from two stored providers each time one is requested.
 */
package im.vector.app.features.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import time.Clock;

public final class DecryptionFailureTracker_Factory implements Factory<DecryptionFailureTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Clock> clockProvider;

  public DecryptionFailureTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Clock> clockProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DecryptionFailureTracker get() {
    // Every call to get asks both providers again and builds a new tracker, so this factory itself
    // never caches a tracker.
    return newInstance(analyticsTrackerProvider.get(), clockProvider.get());
  }

  public static DecryptionFailureTracker_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Clock> clockProvider) {
    return new DecryptionFailureTracker_Factory(analyticsTrackerProvider, clockProvider);
  }

  /**
   * Static, so callers that already hold both values can build a tracker with no providers at all.
   */
  public static DecryptionFailureTracker newInstance(AnalyticsTracker analyticsTracker, Clock clock) {
    return new DecryptionFailureTracker(analyticsTracker, clock);
  }
}
