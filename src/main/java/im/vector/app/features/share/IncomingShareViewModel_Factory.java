/*
 * Creates IncomingShareViewModel objects that need a caller-supplied initial state as well as a
 * Session, a BreadcrumbsRoomComparator and a VibrateUseCase from providers. Because get() takes
 * that state as an argument, the class does not implement Factory.
 * IncomingShareViewModel_Factory_Impl exposes it as IncomingShareViewModel.Factory instead.
 */
package im.vector.app.features.share;

import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator;

import javax.inject.Provider;

import vibration.VibrateUseCase;

import org.gallarel.android.sdk.api.session.Session;

public final class IncomingShareViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider;

  private final Provider<VibrateUseCase> vibrateUseCaseProvider;

  public IncomingShareViewModel_Factory(Provider<Session> sessionProvider,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider,
      Provider<VibrateUseCase> vibrateUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.breadcrumbsRoomComparatorProvider = breadcrumbsRoomComparatorProvider;
    this.vibrateUseCaseProvider = vibrateUseCaseProvider;
  }

  public static IncomingShareViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider,
      Provider<VibrateUseCase> vibrateUseCaseProvider) {
    return new IncomingShareViewModel_Factory(sessionProvider, breadcrumbsRoomComparatorProvider, vibrateUseCaseProvider);
  }

  /**
   * Passes the arguments to the constructor in this order: initial state, session, comparator,
   * vibrate use case.
   */
  public static IncomingShareViewModel newInstance(IncomingShareViewState initialState,
      Session session, BreadcrumbsRoomComparator breadcrumbsRoomComparator,
      VibrateUseCase vibrateUseCase) {
    return new IncomingShareViewModel(initialState, session, breadcrumbsRoomComparator, vibrateUseCase);
  }

  public IncomingShareViewModel get(IncomingShareViewState initialState) {
    // The state comes from the caller, while the three dependencies are fetched from their
    // providers at the moment of each call.
    return newInstance(initialState, sessionProvider.get(), breadcrumbsRoomComparatorProvider.get(), vibrateUseCaseProvider.get());
  }
}
