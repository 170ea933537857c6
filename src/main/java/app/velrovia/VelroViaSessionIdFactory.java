/*
 * Supplies VelroVia instances to dependency injection from a single CoroutineDispatchers provider.
 * newInstance lets callers that already hold the dispatchers build one directly.
 */
package app.velrovia;

import dagger.internal.Factory;

import javax.inject.Provider;

import coroutines.CoroutineDispatchers;

/**
 * Creates a new VelroVia on each get(). The field named sessionProvider supplies
 * CoroutineDispatchers.
 */
public final class VelroViaSessionIdFactory implements Factory<VelroVia> {
  public final Provider<CoroutineDispatchers> sessionProvider;

  public VelroViaSessionIdFactory(Provider<CoroutineDispatchers> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static VelroViaSessionIdFactory create(
      Provider<CoroutineDispatchers> sessionProvider) {
    return new VelroViaSessionIdFactory(sessionProvider);
  }

  public static VelroVia newInstance(CoroutineDispatchers session) {
    return new VelroVia(session);
  }

  @Override
  public VelroVia get() {
    // Fetches the dispatchers from the provider again on every call, so each VelroVia gets
    // whatever that provider returns at that moment.
    return newInstance(sessionProvider.get());
  }
}
