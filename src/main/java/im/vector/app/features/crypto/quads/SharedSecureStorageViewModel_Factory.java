/*
 * Builds SharedSecureStorageViewModel instances that need a caller-supplied initial state next to
 * injected StringProvider, Session and Matrix values. get(initialState) resolves the three
 * providers and combines them with the state in newInstance. Because get takes an argument, the
 * class implements no Factory interface and is reached through
 * SharedSecureStorageViewModel_Factory_Impl.
 */
package im.vector.app.features.crypto.quads;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session;

public final class SharedSecureStorageViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Matrix> matrixProvider;

  public SharedSecureStorageViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider, Provider<Matrix> matrixProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
    this.matrixProvider = matrixProvider;
  }

  /**
   * initialState comes from the caller, not a provider, so each view model may start from a
   * different state while its other dependencies are resolved the same way.
   */
  public SharedSecureStorageViewModel get(SharedSecureStorageViewState initialState) {
    return newInstance(initialState, stringProvider.get(), sessionProvider.get(), matrixProvider.get());
  }

  public static SharedSecureStorageViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider, Provider<Matrix> matrixProvider) {
    return new SharedSecureStorageViewModel_Factory(stringProvider, sessionProvider, matrixProvider);
  }

  public static SharedSecureStorageViewModel newInstance(SharedSecureStorageViewState initialState,
      StringProvider stringProvider, Session session, Matrix matrix) {
    return new SharedSecureStorageViewModel(initialState, stringProvider, session, matrix);
  }
}
