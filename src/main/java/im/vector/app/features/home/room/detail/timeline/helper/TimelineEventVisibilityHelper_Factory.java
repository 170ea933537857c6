/*
 * Supplies TimelineEventVisibilityHelper instances, each given the UserPreferences that the stored
 * provider returns when get() runs. The static create builds the factory, and newInstance builds a
 * helper from an existing UserPreferences.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.UserPreferences;

public final class TimelineEventVisibilityHelper_Factory implements Factory<TimelineEventVisibilityHelper> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public TimelineEventVisibilityHelper_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TimelineEventVisibilityHelper get() {
    // Returns a new helper on each call. Helpers share preferences only if the provider hands out
    // the same UserPreferences.
    return newInstance(userPreferencesProvider.get());
  }

  public static TimelineEventVisibilityHelper_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new TimelineEventVisibilityHelper_Factory(userPreferencesProvider);
  }

  public static TimelineEventVisibilityHelper newInstance(UserPreferences userPreferences) {
    return new TimelineEventVisibilityHelper(userPreferences);
  }
}
