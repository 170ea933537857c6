/*
 * Builds SpacePreviewViewModel instances whose initial state comes from the caller, while the
 * error formatter and session come from providers captured at construction.
 */
package im.vector.app.features.spaces.preview;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

import error.ErrorFormatter;

public final class SpacePreviewViewModel_Factory {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Session> sessionProvider;

  public SpacePreviewViewModel_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Both providers are read on every call, so each view model receives whatever the providers
   * return at that moment.
   */
  public SpacePreviewViewModel get(SpacePreviewState initialState) {
    return newInstance(initialState, errorFormatterProvider.get(), sessionProvider.get());
  }

  public static SpacePreviewViewModel_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider) {
    return new SpacePreviewViewModel_Factory(errorFormatterProvider, sessionProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static SpacePreviewViewModel newInstance(SpacePreviewState initialState,
      ErrorFormatter errorFormatter, Session session) {
    return new SpacePreviewViewModel(initialState, errorFormatter, session);
  }
}
