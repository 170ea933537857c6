/*
 * Creates VerificationBottomSheetViewModel objects that need a runtime initial state alongside
 * injected services. Unlike a plain Dagger Factory, get takes the VerificationBottomSheetViewState
 * from the caller. It resolves the five held providers at that moment and hands all six values to
 * newInstance in constructor order. VerificationBottomSheetViewModel_Factory_Impl wraps this class
 * to expose it as the view model's own Factory interface.
 */
package im.vector.app.features.crypto.verification;

import javax.inject.Provider;

import resources.StringProvider;

import raw.RawService;

import org.gallarel.android.sdk.api.session.Session;

import org.gallarel.android.sdk.api.Matrix;

public final class VerificationBottomSheetViewModel_Factory {
  private final Provider<RawService> rawServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Matrix> matrixProvider;

  public VerificationBottomSheetViewModel_Factory(Provider<RawService> rawServiceProvider,
      Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StringProvider> stringProvider, Provider<Matrix> matrixProvider) {
    this.rawServiceProvider = rawServiceProvider;
    this.sessionProvider = sessionProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.stringProvider = stringProvider;
    this.matrixProvider = matrixProvider;
  }

  /**
   * Each call resolves every provider again, so view models built from the same factory receive
   * whatever instances the bindings yield at that moment; only initialState comes from the caller.
   */
  public VerificationBottomSheetViewModel get(VerificationBottomSheetViewState initialState) {
    return newInstance(initialState, rawServiceProvider.get(), sessionProvider.get(), supportedVerificationMethodsProvider.get(), stringProvider.get(), matrixProvider.get());
  }

  public static VerificationBottomSheetViewModel_Factory create(
      Provider<RawService> rawServiceProvider, Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StringProvider> stringProvider, Provider<Matrix> matrixProvider) {
    return new VerificationBottomSheetViewModel_Factory(rawServiceProvider, sessionProvider, supportedVerificationMethodsProvider, stringProvider, matrixProvider);
  }

  /**
   * The argument order must match the VerificationBottomSheetViewModel constructor: the initial
   * state first, then the injected services.
   */
  public static VerificationBottomSheetViewModel newInstance(VerificationBottomSheetViewState initialState,
      RawService rawService, Session session,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      StringProvider stringProvider, Matrix matrix) {
    return new VerificationBottomSheetViewModel(initialState, rawService, session, supportedVerificationMethodsProvider, stringProvider, matrix);
  }
}
