package app.session.di;

import app.di.providers.MoshiAdapters;
import api.ApiClient;

import app.di.providers.EventBus;

import javax.inject.Provider;

import networking.TaskScheduler;

import sending.EventSender;

public final class EventSenderFactory implements dagger.internal.Factory<EventSender> {
  public final Provider<ApiClient> sessionProvider;

  public final Provider<EventBus> eventProvider;

  public final Provider<TaskScheduler> taskProvider;

  public EventSenderFactory(Provider<ApiClient> sessionProvider, Provider<EventBus> eventProvider,
      Provider<TaskScheduler> taskProvider) {
    this.sessionProvider = sessionProvider;
    this.eventProvider = eventProvider;
    this.taskProvider = taskProvider;
  }

  @Override
  public EventSender get() {
    // Only the ApiClient is passed through dagger.internal.DoubleCheck.lazy as a provider. EventBus and TaskScheduler are
    // resolved directly each time get() runs.
    return proxyCreateEventSender(dagger.internal.DoubleCheck.lazy(sessionProvider), eventProvider.get(), taskProvider.get());
  }

  public static EventSenderFactory create(Provider<ApiClient> sessionProvider,
      Provider<EventBus> eventProvider, Provider<TaskScheduler> taskProvider) {
    return new EventSenderFactory(sessionProvider, eventProvider, taskProvider);
  }

  /**
   * session is typed dagger.Lazy<ApiClient>, not ApiClient, so callers building an EventSender by hand
   * must pass the wrapped form.
   */
  public static EventSender proxyCreateEventSender(dagger.Lazy<ApiClient> session, EventBus event,
      TaskScheduler task) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MoshiAdapters.createEventSender(session, event, task));
  }
}
