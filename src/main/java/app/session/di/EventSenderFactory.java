package app.session.di;

import api.ApiClient;

import bus.EventBus;

import javax.inject.Provider;

import networking.TaskScheduler;

import sending.EventSender;

public final class EventSenderFactory implements gp.d_2<EventSender> {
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
    // Only the ApiClient is passed through gp.c_2.a as a provider. EventBus and TaskScheduler are
    // resolved directly each time get() runs.
    return proxyCreateEventSender(gp.c_2.a(sessionProvider), eventProvider.get(), taskProvider.get());
  }

  public static EventSenderFactory create(Provider<ApiClient> sessionProvider,
      Provider<EventBus> eventProvider, Provider<TaskScheduler> taskProvider) {
    return new EventSenderFactory(sessionProvider, eventProvider, taskProvider);
  }

  /**
   * session is typed vo.a_2<ApiClient>, not ApiClient, so callers building an EventSender by hand
   * must pass the wrapped form.
   */
  public static EventSender proxyCreateEventSender(vo.a_2<ApiClient> session, EventBus event,
      TaskScheduler task) {
    return gp.f_2.e(MoshiAdapters.createEventSender(session, event, task));
  }
}
