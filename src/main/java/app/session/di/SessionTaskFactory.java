/*
 * Produces an ApiClient from an ApiClient, a TaskQueue and a ConfigStore through
 * MoshiAdapters.createTaskApiClient, resolving all three providers on every get(). It holds no
 * state beyond the providers.
 */
package app.session.di;

import app.di.providers.MoshiAdapters;
import api.ApiClient;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.ConfigStore;

import tasks.TaskQueue;

public final class SessionTaskFactory implements dagger.internal.Factory<ApiClient> {
  public final Provider<ApiClient> sessionProvider;

  public final Provider<TaskQueue> taskProvider;

  public final Provider<ConfigStore> credentialsProvider;

  public SessionTaskFactory(Provider<ApiClient> sessionProvider, Provider<TaskQueue> taskProvider,
      Provider<ConfigStore> credentialsProvider) {
    this.sessionProvider = sessionProvider;
    this.taskProvider = taskProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public ApiClient get() {
    // Evaluation runs session, then task, then credentials. If sessionProvider throws,
    // taskProvider and credentialsProvider are not called during that get(). Each call returns
    // whatever createTaskApiClient returns at that moment, since nothing is cached between calls.
    return proxyCreateTaskApiClient(sessionProvider.get(), taskProvider.get(), credentialsProvider.get());
  }

  public static SessionTaskFactory create(Provider<ApiClient> sessionProvider,
      Provider<TaskQueue> taskProvider, Provider<ConfigStore> credentialsProvider) {
    return new SessionTaskFactory(sessionProvider, taskProvider, credentialsProvider);
  }

  /**
   * The argument order session, task, credentials must match createTaskApiClient. The returned
   * value goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is handed out.
   */
  public static ApiClient proxyCreateTaskApiClient(ApiClient session, TaskQueue task,
      ConfigStore credentials) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MoshiAdapters.createTaskApiClient(session, task, credentials));
  }
}
