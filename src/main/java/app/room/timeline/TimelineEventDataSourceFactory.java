/*
 * Supplies TimelineEventDataSource objects through Dagger's Factory interface. Each get call
 * resolves a Task, a Clock, a TaskExecutor and a Store from four providers and passes them to
 * newInstance, which calls the constructor; newInstance also accepts ready-made values directly.
 */
package app.room.timeline;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.task.Task;
import time.Clock;
import dagger.internal.Factory;
import livedata.Store;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDataSource;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class TimelineEventDataSourceFactory implements Factory<TimelineEventDataSource> {
  public final Provider<Task> taskProvider;

  /**
   * Supplies the Clock that goes second to the constructor.
   */
  public final Provider<Clock> contextProvider;

  public final Provider<TaskExecutor> executorProvider;

  /**
   * Supplies the Store that goes last to the constructor.
   */
  public final Provider<Store> sessionProvider;

  public TimelineEventDataSourceFactory(Provider<Task> taskProvider,
      Provider<Clock> contextProvider, Provider<TaskExecutor> executorProvider,
      Provider<Store> sessionProvider) {
    this.taskProvider = taskProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static TimelineEventDataSourceFactory create(Provider<Task> taskProvider,
      Provider<Clock> contextProvider, Provider<TaskExecutor> executorProvider,
      Provider<Store> sessionProvider) {
    return new TimelineEventDataSourceFactory(taskProvider, contextProvider, executorProvider, sessionProvider);
  }

  /**
   * The parameter order must match the constructor: task, clock, executor, store.
   */
  public static TimelineEventDataSource newInstance(Task task, Clock context,
      TaskExecutor executor, Store session) {
    return new TimelineEventDataSource(task, context, executor, session);
  }

  @Override
  public TimelineEventDataSource get() {
    // All four providers are asked once per call, in argument order.
    return newInstance(taskProvider.get(), contextProvider.get(), executorProvider.get(), sessionProvider.get());
  }
}
