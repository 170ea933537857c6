package app.inject;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/** Dagger's DoubleCheck.lazy under the name the identity factories call it by. */
public final class LazyProviders {
  private LazyProviders() {
  }

  public static <T> Lazy<T> lazy(Provider<T> provider) {
    return DoubleCheck.lazy(provider);
  }
}
