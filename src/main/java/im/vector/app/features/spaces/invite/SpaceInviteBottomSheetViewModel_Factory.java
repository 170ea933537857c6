/*
 * Builds SpaceInviteBottomSheetViewModel objects from an initial state given at call time, plus a
 * Session and an ErrorFormatter taken from providers. get resolves both providers on every call
 * and hands all three values to newInstance, which calls the constructor.
 * SpaceInviteBottomSheetViewModel_Factory_Impl exposes get through the view model's Factory
 * interface.
 */
package im.vector.app.features.spaces.invite;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

import error.ErrorFormatter;

public final class SpaceInviteBottomSheetViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public SpaceInviteBottomSheetViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public SpaceInviteBottomSheetViewModel get(SpaceInviteBottomSheetState initialState) {
    return newInstance(initialState, sessionProvider.get(), errorFormatterProvider.get());
  }

  public static SpaceInviteBottomSheetViewModel_Factory create(
      Provider<Session> sessionProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    return new SpaceInviteBottomSheetViewModel_Factory(sessionProvider, errorFormatterProvider);
  }

  /**
   * The argument order matches the view model constructor: state first, then session, then
   * formatter.
   */
  public static SpaceInviteBottomSheetViewModel newInstance(
      SpaceInviteBottomSheetState initialState, Session session,
      ErrorFormatter errorFormatter) {
    return new SpaceInviteBottomSheetViewModel(initialState, session, errorFormatter);
  }
}
