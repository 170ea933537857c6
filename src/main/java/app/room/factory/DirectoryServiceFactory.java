/*
 * Builds a DefaultRoomDirectoryService from a DirectorySession, a DirectoryState, a DirectoryEvent
 * and a RoomAliasAvailabilityChecker. The constructor and create only store the four providers, so
 * nothing is resolved until get runs. Each get call resolves the session, state, event and
 * alias-checker providers in that order. It then passes the results to newInstance, which calls
 * the service constructor directly.
 */
package app.room.factory;

import javax.inject.Provider;

import directory.DirectoryEvent;
import directory.DirectorySession;
import directory.DirectoryState;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomDirectoryService;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;

public final class DirectoryServiceFactory implements dagger.internal.Factory<DefaultRoomDirectoryService> {
  public final Provider<DirectorySession> sessionProvider;

  public final Provider<DirectoryState> stateProvider;

  public final Provider<DirectoryEvent> eventProvider;

  public final Provider<RoomAliasAvailabilityChecker> aliasCheckerProvider;

  public DirectoryServiceFactory(Provider<DirectorySession> sessionProvider,
      Provider<DirectoryState> stateProvider, Provider<DirectoryEvent> eventProvider,
      Provider<RoomAliasAvailabilityChecker> aliasCheckerProvider) {
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.eventProvider = eventProvider;
    this.aliasCheckerProvider = aliasCheckerProvider;
  }

  @Override
  public DefaultRoomDirectoryService get() {
    // Resolves the providers again on every call, so whether two services share dependencies
    // depends on how those providers are bound.
    return newInstance(sessionProvider.get(), stateProvider.get(), eventProvider.get(), aliasCheckerProvider.get());
  }

  public static DirectoryServiceFactory create(Provider<DirectorySession> sessionProvider,
      Provider<DirectoryState> stateProvider, Provider<DirectoryEvent> eventProvider,
      Provider<RoomAliasAvailabilityChecker> aliasCheckerProvider) {
    return new DirectoryServiceFactory(sessionProvider, stateProvider, eventProvider, aliasCheckerProvider);
  }

  /**
   * Lets callers build a service from ready objects without providers; the arguments reach the
   * constructor in the same order.
   */
  public static DefaultRoomDirectoryService newInstance(DirectorySession session, DirectoryState state, DirectoryEvent event,
      RoomAliasAvailabilityChecker aliasChecker) {
    return new DefaultRoomDirectoryService(session, state, event, aliasChecker);
  }
}
