/*
 * Supplies CryptoDispatchers from CryptoModule.dispatchers() and throws if that returns null. The
 * factory holds no state, so create() always returns the one instance kept in InstanceHolder,
 * which the JVM initializes on first use.
 */
package crypto.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dispatchers.CryptoDispatchers;

public final class ContextFactory implements Factory<CryptoDispatchers> {
  @Override
  public CryptoDispatchers get() {
    return provideInstance();
  }

  public static ContextFactory create() {
    return InstanceHolder.instance();
  }

  public static CryptoDispatchers provideInstance() {
    return Preconditions.checkNotNullFromProvides(CryptoModule.dispatchers());
  }

  /* Holds the shared factory instance */
  public static final class InstanceHolder {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public static ContextFactory instance() {
      return INSTANCE;
    }
  }
}
