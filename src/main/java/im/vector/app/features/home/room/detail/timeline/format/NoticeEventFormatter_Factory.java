/*
 * Builds NoticeEventFormatter instances from five providers stored at construction. create is a
 * static route to the constructor. On every call, get() resolves each provider in declaration
 * order and hands the results to newInstance, which invokes the NoticeEventFormatter constructor
 * directly. Nothing is cached, so each get() returns a new formatter, and any sharing of
 * dependencies between formatters depends on what the providers return.
 */
package im.vector.app.features.home.room.detail.timeline.format;

import dagger.internal.Factory;

import im.vector.app.features.roomprofile.permissions.RoleFormatter;
import im.vector.app.features.settings.VectorPreferences;

import app.di.SessionDataSource;

import javax.inject.Provider;

import resources.StringProvider;

public final class NoticeEventFormatter_Factory implements Factory<NoticeEventFormatter> {
  /**
   * Resolved at each get() rather than once, so every new formatter receives whatever
   * SessionDataSource this provider returns at that moment.
   */
  private final Provider<SessionDataSource> activeSessionDataSourceProvider;

  private final Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider;

  private final Provider<RoleFormatter> roleFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<StringProvider> spProvider;

  public NoticeEventFormatter_Factory(Provider<SessionDataSource> activeSessionDataSourceProvider,
      Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
      Provider<RoleFormatter> roleFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> spProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.roomHistoryVisibilityFormatterProvider = roomHistoryVisibilityFormatterProvider;
    this.roleFormatterProvider = roleFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.spProvider = spProvider;
  }

  @Override
  public NoticeEventFormatter get() {
    // The argument order must match newInstance: session source, history-visibility formatter,
    // role formatter, preferences, then sp. All five types differ, so a swapped pair would fail to
    // compile rather than pass the wrong object.
    return newInstance(activeSessionDataSourceProvider.get(), roomHistoryVisibilityFormatterProvider.get(), roleFormatterProvider.get(), vectorPreferencesProvider.get(), spProvider.get());
  }

  public static NoticeEventFormatter_Factory create(
      Provider<SessionDataSource> activeSessionDataSourceProvider,
      Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
      Provider<RoleFormatter> roleFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> spProvider) {
    return new NoticeEventFormatter_Factory(activeSessionDataSourceProvider, roomHistoryVisibilityFormatterProvider, roleFormatterProvider, vectorPreferencesProvider, spProvider);
  }

  /**
   * Lets callers build a formatter from values they already hold, skipping the providers entirely.
   */
  public static NoticeEventFormatter newInstance(SessionDataSource activeSessionDataSource,
      RoomHistoryVisibilityFormatter roomHistoryVisibilityFormatter, RoleFormatter roleFormatter,
      VectorPreferences vectorPreferences, StringProvider sp) {
    return new NoticeEventFormatter(activeSessionDataSource, roomHistoryVisibilityFormatter, roleFormatter, vectorPreferences, sp);
  }
}
