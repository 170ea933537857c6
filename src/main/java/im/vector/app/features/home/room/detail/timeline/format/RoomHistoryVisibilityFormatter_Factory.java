/*
 * Produces RoomHistoryVisibilityFormatter instances, each built around the StringProvider that the
 * stored provider returns when get() runs.
 */
package im.vector.app.features.home.room.detail.timeline.format;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

public final class RoomHistoryVisibilityFormatter_Factory implements Factory<RoomHistoryVisibilityFormatter> {
  private final Provider<StringProvider> stringProvider;

  public RoomHistoryVisibilityFormatter_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomHistoryVisibilityFormatter get() {
    // Returns a new formatter on each call. Whether two formatters share a StringProvider depends
    // on the provider passed to the constructor.
    return newInstance(stringProvider.get());
  }

  public static RoomHistoryVisibilityFormatter_Factory create(
      Provider<StringProvider> stringProvider) {
    return new RoomHistoryVisibilityFormatter_Factory(stringProvider);
  }

  public static RoomHistoryVisibilityFormatter newInstance(StringProvider stringProvider) {
    return new RoomHistoryVisibilityFormatter(stringProvider);
  }
}
