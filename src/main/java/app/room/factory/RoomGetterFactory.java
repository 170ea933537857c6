/*
 * Builds a DefaultRoomGetter from a RoomLookupTask and a RoomClient. The constructor and create
 * only keep the two providers. get resolves both, task first, and hands them to newInstance.
 */
package app.room.factory;

import javax.inject.Provider;

import lookup.RoomLookupTask;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter;

public final class RoomGetterFactory implements dagger.internal.Factory<DefaultRoomGetter> {
  public final Provider<RoomLookupTask> taskProvider;

  public final Provider<RoomClient> clientProvider;

  public RoomGetterFactory(Provider<RoomLookupTask> taskProvider,
      Provider<RoomClient> clientProvider) {
    this.taskProvider = taskProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DefaultRoomGetter get() {
    return newInstance(taskProvider.get(), clientProvider.get());
  }

  public static RoomGetterFactory create(Provider<RoomLookupTask> taskProvider,
      Provider<RoomClient> clientProvider) {
    return new RoomGetterFactory(taskProvider, clientProvider);
  }

  /**
   * Direct entry point for callers that already hold both dependencies; the provider path in get
   * also ends here.
   */
  public static DefaultRoomGetter newInstance(RoomLookupTask task, RoomClient client) {
    return new DefaultRoomGetter(task, client);
  }
}
