/*
 * Builds MatrixToBottomSheetViewModel objects from a caller-supplied MatrixToBottomSheetState plus
 * five injected services. The constructor only stores the five providers. get pulls one value from
 * each provider and hands them, with the state, to newInstance, which calls the view model
 * constructor. Callers that already hold every dependency can call newInstance directly. The class
 * implements no Factory interface; MatrixToBottomSheetViewModel_Factory_Impl wraps it to satisfy
 * MatrixToBottomSheetViewModel.Factory.
 */
package im.vector.app.features.matrixto;

import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.createdirect.DirectRoomHelper;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session;

import error.ErrorFormatter;

public final class MatrixToBottomSheetViewModel_Factory {
  /**
   * Providers are read only inside get, so each view model receives whatever the provider yields
   * at that moment, not a value captured when the factory was built.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * No provider is called here, so building the factory creates no Session or other service.
   */
  public MatrixToBottomSheetViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Forwards its arguments by position, so their order must keep matching the constructor's.
   */
  public static MatrixToBottomSheetViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MatrixToBottomSheetViewModel_Factory(sessionProvider, stringProvider, directRoomHelperProvider, errorFormatterProvider, analyticsTrackerProvider);
  }

  /**
   * The state comes first because it is runtime data; the remaining arguments follow the view
   * model constructor's order.
   */
  public static MatrixToBottomSheetViewModel newInstance(MatrixToBottomSheetState initialState,
      Session session, StringProvider stringProvider, DirectRoomHelper directRoomHelper,
      ErrorFormatter errorFormatter, AnalyticsTracker analyticsTracker) {
    return new MatrixToBottomSheetViewModel(initialState, session, stringProvider, directRoomHelper, errorFormatter, analyticsTracker);
  }

  public MatrixToBottomSheetViewModel get(MatrixToBottomSheetState initialState) {
    // Each call queries every provider once, in field order, so two calls with the same state give
    // two separate view models.
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), directRoomHelperProvider.get(), errorFormatterProvider.get(), analyticsTrackerProvider.get());
  }
}
