/*
 * Wraps the String from its provider in a new StringHolder on each get call. newInstance does the
 * construction and can also be called directly with a ready string.
 */
package app.room.factory;

import javax.inject.Provider;

public final class StringHolderFactory implements dagger.internal.Factory<StringHolder> {
  public final Provider<String> provider;

  public StringHolderFactory(Provider<String> provider) {
    this.provider = provider;
  }

  @Override
  public StringHolder get() {
    return newInstance(provider.get());
  }

  public static StringHolderFactory create(Provider<String> provider) {
    return new StringHolderFactory(provider);
  }

  public static StringHolder newInstance(String s) {
    return new StringHolder(s);
  }
}
