/*
 * Assembles RoomDevToolViewModel objects whose initial state is only known at call time. The three
 * providers supply an ErrorFormatter, a StringProvider and a Session, and get(initialState)
 * combines them with the caller's state in newInstance. Dagger's Factory interface has a
 * no-argument get(), which cannot carry initialState, so this class does not implement it.
 * RoomDevToolViewModel_Factory_Impl adapts it to RoomDevToolViewModel.Factory.
 */
package im.vector.app.features.devtools;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session;

import error.ErrorFormatter;

public final class RoomDevToolViewModel_Factory {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RoomDevToolViewModel_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public RoomDevToolViewModel get(RoomDevToolViewState initialState) {
    // Each provider is read once per call, in the same order as the constructor's parameters, and
    // a new view model is built every time.
    return newInstance(initialState, errorFormatterProvider.get(), stringProvider.get(), sessionProvider.get());
  }

  public static RoomDevToolViewModel_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    return new RoomDevToolViewModel_Factory(errorFormatterProvider, stringProvider, sessionProvider);
  }

  public static RoomDevToolViewModel newInstance(RoomDevToolViewState initialState,
      ErrorFormatter errorFormatter, StringProvider stringProvider, Session session) {
    return new RoomDevToolViewModel(initialState, errorFormatter, stringProvider, session);
  }
}
