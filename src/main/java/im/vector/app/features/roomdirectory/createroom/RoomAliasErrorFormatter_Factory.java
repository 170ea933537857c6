/*
 * Dagger factory for RoomAliasErrorFormatter that needs only a string provider. get builds a new
 * formatter from a fresh provider value on each call, and newInstance builds one from a value
 * passed in directly.
 */
package im.vector.app.features.roomdirectory.createroom;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

public final class RoomAliasErrorFormatter_Factory implements Factory<RoomAliasErrorFormatter> {
  private final Provider<StringProvider> stringProvider;

  public RoomAliasErrorFormatter_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomAliasErrorFormatter get() {
    // No caching happens here. Any sharing comes from how this factory is scoped where it is used.
    return newInstance(stringProvider.get());
  }

  public static RoomAliasErrorFormatter_Factory create(Provider<StringProvider> stringProvider) {
    return new RoomAliasErrorFormatter_Factory(stringProvider);
  }

  public static RoomAliasErrorFormatter newInstance(StringProvider stringProvider) {
    return new RoomAliasErrorFormatter(stringProvider);
  }
}
