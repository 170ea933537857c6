package app.room.timeline;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.events.model.Event;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import livedata.Store;
import org.gallarel.android.sdk.internal.session.StreamEventsManager;
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor;
import scope.SessionScope;
import dagger.Lazy;

/**
 * Each get builds a new TokenChunkEventPersistor. The stream dependency is handled differently
 * from the other four.
 */
public final class TokenChunkEventPersistorFactory implements Factory<TokenChunkEventPersistor> {
  public final Provider<Store> roomProvider;

  public final Provider<String> tokenProvider;

  public final Provider<Event> eventProvider;

  public final Provider<StreamEventsManager> streamProvider;

  public final Provider<SessionScope> keyProvider;

  public TokenChunkEventPersistorFactory(Provider<Store> roomProvider,
      Provider<String> tokenProvider, Provider<Event> eventProvider,
      Provider<StreamEventsManager> streamProvider, Provider<SessionScope> keyProvider) {
    this.roomProvider = roomProvider;
    this.tokenProvider = tokenProvider;
    this.eventProvider = eventProvider;
    this.streamProvider = streamProvider;
    this.keyProvider = keyProvider;
  }

  public static TokenChunkEventPersistorFactory create(Provider<Store> roomProvider,
      Provider<String> tokenProvider, Provider<Event> eventProvider,
      Provider<StreamEventsManager> streamProvider, Provider<SessionScope> keyProvider) {
    return new TokenChunkEventPersistorFactory(roomProvider, tokenProvider, eventProvider, streamProvider, keyProvider);
  }

  /**
   * The stream parameter takes an Lazy wrapper, not a StreamEventsManager, so a direct caller has
   * to supply the same wrapped form.
   */
  public static TokenChunkEventPersistor newInstance(Store room, String token, Event event,
      Lazy<StreamEventsManager> stream, SessionScope key) {
    return new TokenChunkEventPersistor(room, token, event, stream, key);
  }

  @Override
  public TokenChunkEventPersistor get() {
    // get is never called on streamProvider here. The provider itself is handed to DoubleCheck.lazy, so
    // building the persistor does not resolve StreamEventsManager.
    return newInstance(roomProvider.get(), tokenProvider.get(), eventProvider.get(), DoubleCheck.lazy(streamProvider), keyProvider.get());
  }
}
