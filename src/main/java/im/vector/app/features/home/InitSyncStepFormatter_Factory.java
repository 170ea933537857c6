/*
 * Builds InitSyncStepFormatter objects. get() fetches a StringProvider from the stored provider
 * and passes it to newInstance, which calls the constructor, so every call returns a new
 * formatter.
 */
package im.vector.app.features.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

public final class InitSyncStepFormatter_Factory implements Factory<InitSyncStepFormatter> {
  private final Provider<StringProvider> stringProvider;

  public InitSyncStepFormatter_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public InitSyncStepFormatter get() {
    return newInstance(stringProvider.get());
  }

  public static InitSyncStepFormatter_Factory create(Provider<StringProvider> stringProvider) {
    return new InitSyncStepFormatter_Factory(stringProvider);
  }

  /**
   * Static so that callers already holding a StringProvider can build a formatter without a
   * factory instance.
   */
  public static InitSyncStepFormatter newInstance(StringProvider stringProvider) {
    return new InitSyncStepFormatter(stringProvider);
  }
}
