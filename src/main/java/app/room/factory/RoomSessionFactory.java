/*
 * Builds a RoomSession from eight dependencies: the room id and user id as strings, a
 * StateEventDataSource, a time.Clock, an outbox.Outbox, a cache.RoomCache, a SessionHolder and a
 * SessionScope. The constructor and create only store the providers. get resolves them in field
 * order and passes the results to newInstance, which calls the RoomSession constructor.
 */
package app.room.factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import scope.SessionScope;

public final class RoomSessionFactory implements dagger.internal.Factory<RoomSession> {
  /**
   * Both this and userIdProvider are Provider<String>, so swapping them in any argument list still
   * compiles. The room id goes first and the user id third in every list.
   */
  public final Provider<String> roomIdProvider;

  public final Provider<StateEventDataSource> stateEventSourceProvider;

  public final Provider<String> userIdProvider;

  public final Provider<time.Clock> clockProvider;

  public final Provider<outbox.Outbox> outboxProvider;

  public final Provider<cache.RoomCache> cacheProvider;

  public final Provider<SessionHolder> holderProvider;

  /**
   * Supplies a SessionScope, passed last in every argument list.
   */
  public final Provider<SessionScope> pushProvider;

  public RoomSessionFactory(Provider<String> roomIdProvider,
      Provider<StateEventDataSource> stateEventSourceProvider,
      Provider<String> userIdProvider, Provider<time.Clock> clockProvider,
      Provider<outbox.Outbox> outboxProvider, Provider<cache.RoomCache> cacheProvider,
      Provider<SessionHolder> holderProvider, Provider<SessionScope> pushProvider) {
    this.roomIdProvider = roomIdProvider;
    this.stateEventSourceProvider = stateEventSourceProvider;
    this.userIdProvider = userIdProvider;
    this.clockProvider = clockProvider;
    this.outboxProvider = outboxProvider;
    this.cacheProvider = cacheProvider;
    this.holderProvider = holderProvider;
    this.pushProvider = pushProvider;
  }

  @Override
  public RoomSession get() {
    // Resolves all eight providers in order before constructing. A provider that throws stops the
    // call before any RoomSession exists.
    return newInstance(roomIdProvider.get(), stateEventSourceProvider.get(), userIdProvider.get(), clockProvider.get(), outboxProvider.get(), cacheProvider.get(), holderProvider.get(), pushProvider.get());
  }

  public static RoomSessionFactory create(Provider<String> roomIdProvider,
      Provider<StateEventDataSource> stateEventSourceProvider,
      Provider<String> userIdProvider, Provider<time.Clock> clockProvider,
      Provider<outbox.Outbox> outboxProvider, Provider<cache.RoomCache> cacheProvider,
      Provider<SessionHolder> holderProvider, Provider<SessionScope> pushProvider) {
    return new RoomSessionFactory(roomIdProvider, stateEventSourceProvider, userIdProvider, clockProvider, outboxProvider, cacheProvider, holderProvider, pushProvider);
  }

  public static RoomSession newInstance(String roomId, StateEventDataSource stateEventSource,
      String userId, time.Clock clock, outbox.Outbox outbox,
      cache.RoomCache cache, SessionHolder holder, SessionScope push) {
    return new RoomSession(roomId, stateEventSource, userId, clock, outbox, cache, holder, push);
  }
}
