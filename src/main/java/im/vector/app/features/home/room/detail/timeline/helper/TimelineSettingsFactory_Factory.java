/*
 * Builds TimelineSettingsFactory instances around the UserPreferences returned by the stored
 * provider. get() resolves it and constructs a new factory on each call, and newInstance does the
 * same from a value the caller already holds.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.UserPreferences;

public final class TimelineSettingsFactory_Factory implements Factory<TimelineSettingsFactory> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public TimelineSettingsFactory_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TimelineSettingsFactory get() {
    return newInstance(userPreferencesProvider.get());
  }

  /**
   * Only wraps the given provider, which is not read until get() runs.
   */
  public static TimelineSettingsFactory_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new TimelineSettingsFactory_Factory(userPreferencesProvider);
  }

  public static TimelineSettingsFactory newInstance(UserPreferences userPreferences) {
    return new TimelineSettingsFactory(userPreferences);
  }
}
