/*
 * Builds a Timeline for a room id that the caller gives at build time, and fills in the other
 * sixteen constructor arguments from providers held in fields. build resolves every provider and
 * passes the results, with the room id first, to the static newInstance, which calls the Timeline
 * constructor. TimelineFactoryImpl wraps this class so that callers reach it through
 * Timeline.Factory.create. newInstance can also be called directly when every dependency is
 * already at hand.
 */
package app.room.timeline;

import javax.inject.Provider;

import time.Clock;
import group.Group;
import store.EventStore;
import store.KeyStore;
import org.gallarel.android.sdk.api.session.events.model.Event;
import livedata.Store;
import scope.SessionScope;
import sync.Sync;
import store.CryptoStore;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDataSource;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor;

public final class TimelineFactory2 {
  public final Provider<Store> roomProvider;

  /**
   * Supplies the GeneratedModel passed in as settings.
   */
  public final Provider<GeneratedModel> settingsProvider;

  public final Provider<State> stateProvider;

  public final Provider<TimelineEventDecryptor> decryptorProvider;

  public final Provider<Token> tokenProvider;

  /**
   * Supplies the TimelineHelper passed in as chunk.
   */
  public final Provider<TimelineHelper> chunkProvider;

  public final Provider<Group> groupProvider;

  public final Provider<Clock> clockProvider;

  public final Provider<Sync> syncProvider;

  /**
   * Supplies the KeyStore passed in as crypto.
   */
  public final Provider<KeyStore> cryptoProvider;

  public final Provider<Event> eventProvider;

  public final Provider<EventStore> eventStoreProvider;

  /**
   * Supplies the CryptoStore passed in as poll.
   */
  public final Provider<CryptoStore> pollProvider;

  public final Provider<TimelineEventDataSource> eventSourceProvider;

  /**
   * Supplies the SessionScope passed in as key.
   */
  public final Provider<SessionScope> keyProvider;

  public final Provider<StateEventDataSource> stateSourceProvider;

  /**
   * Only stores the sixteen providers; none is resolved here, so building this factory does not
   * build any timeline dependency.
   */
  public TimelineFactory2(Provider<Store> roomProvider, Provider<GeneratedModel> settingsProvider,
      Provider<State> stateProvider, Provider<TimelineEventDecryptor> decryptorProvider,
      Provider<Token> tokenProvider, Provider<TimelineHelper> chunkProvider,
      Provider<Group> groupProvider, Provider<Clock> clockProvider,
      Provider<Sync> syncProvider, Provider<KeyStore> cryptoProvider,
      Provider<Event> eventProvider, Provider<EventStore> eventStoreProvider,
      Provider<CryptoStore> pollProvider, Provider<TimelineEventDataSource> eventSourceProvider,
      Provider<SessionScope> keyProvider, Provider<StateEventDataSource> stateSourceProvider) {
    this.roomProvider = roomProvider;
    this.settingsProvider = settingsProvider;
    this.stateProvider = stateProvider;
    this.decryptorProvider = decryptorProvider;
    this.tokenProvider = tokenProvider;
    this.chunkProvider = chunkProvider;
    this.groupProvider = groupProvider;
    this.clockProvider = clockProvider;
    this.syncProvider = syncProvider;
    this.cryptoProvider = cryptoProvider;
    this.eventProvider = eventProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.pollProvider = pollProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.keyProvider = keyProvider;
    this.stateSourceProvider = stateSourceProvider;
  }

  public static TimelineFactory2 create(Provider<Store> roomProvider,
      Provider<GeneratedModel> settingsProvider, Provider<State> stateProvider,
      Provider<TimelineEventDecryptor> decryptorProvider, Provider<Token> tokenProvider,
      Provider<TimelineHelper> chunkProvider, Provider<Group> groupProvider,
      Provider<Clock> clockProvider, Provider<Sync> syncProvider,
      Provider<KeyStore> cryptoProvider, Provider<Event> eventProvider,
      Provider<EventStore> eventStoreProvider, Provider<CryptoStore> pollProvider,
      Provider<TimelineEventDataSource> eventSourceProvider, Provider<SessionScope> keyProvider,
      Provider<StateEventDataSource> stateSourceProvider) {
    return new TimelineFactory2(roomProvider, settingsProvider, stateProvider, decryptorProvider, tokenProvider, chunkProvider, groupProvider, clockProvider, syncProvider, cryptoProvider, eventProvider, eventStoreProvider, pollProvider, eventSourceProvider, keyProvider, stateSourceProvider);
  }

  /**
   * The argument order must match the Timeline constructor exactly. No two parameters here share a
   * type, so the type of each position shows which dependency belongs in it.
   */
  public static Timeline newInstance(String roomId, Store room, GeneratedModel settings,
      State state, TimelineEventDecryptor decryptor, Token token, TimelineHelper chunk, Group group,
      Clock clock, Sync sync, KeyStore crypto, Event event, EventStore eventStore,
      CryptoStore poll, TimelineEventDataSource eventSource, SessionScope key,
      StateEventDataSource stateSource) {
    return new Timeline(roomId, room, settings, state, decryptor, token, chunk, group, clock, sync, crypto, event, eventStore, poll, eventSource, key, stateSource);
  }

  /**
   * Every call asks all sixteen providers again, in field order from room to state source, so each
   * timeline gets whatever its providers return at that moment. For example, build("room1")
   * produces new Timeline("room1", roomProvider.get(), ..., stateSourceProvider.get()). The room
   * id is passed on without checks, and if any provider throws, the exception reaches the caller
   * and no timeline is returned.
   */
  public Timeline build(String roomId) {
    return newInstance(roomId, roomProvider.get(), settingsProvider.get(), stateProvider.get(), decryptorProvider.get(), tokenProvider.get(), chunkProvider.get(), groupProvider.get(), clockProvider.get(), syncProvider.get(), cryptoProvider.get(), eventProvider.get(), eventStoreProvider.get(), pollProvider.get(), eventSourceProvider.get(), keyProvider.get(), stateSourceProvider.get());
  }
}
