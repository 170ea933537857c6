/*
 * Builds a DefaultGetRoomSummaryTask from a ModelCollector and a RemoteClient. The constructor
 * keeps the two providers, and get resolves them, ModelCollector first, then hands them to
 * newInstance.
 */
package app.room.factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.DefaultGetRoomSummaryTask;
import remote.RemoteClient;

public final class TaskFactory implements dagger.internal.Factory<DefaultGetRoomSummaryTask> {
  /**
   * Supplies the ModelCollector, which becomes the task's first constructor argument.
   */
  public final Provider<ModelCollector> sessionProvider;

  public final Provider<RemoteClient> clientProvider;

  public TaskFactory(Provider<ModelCollector> sessionProvider,
      Provider<RemoteClient> clientProvider) {
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DefaultGetRoomSummaryTask get() {
    return newInstance(sessionProvider.get(), clientProvider.get());
  }

  public static TaskFactory create(Provider<ModelCollector> sessionProvider,
      Provider<RemoteClient> clientProvider) {
    return new TaskFactory(sessionProvider, clientProvider);
  }

  /**
   * Constructs a new task on each call, with no caching.
   */
  public static DefaultGetRoomSummaryTask newInstance(ModelCollector session, RemoteClient client) {
    return new DefaultGetRoomSummaryTask(session, client);
  }
}
