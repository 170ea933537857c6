/*
 * Builds DownloadMediaUseCase objects from four providers: an application Context, a Session2,
 * NotificationUtils and a Clock. get() takes one value from each provider and passes them through
 * newInstance to the constructor. Every call therefore yields a fresh use-case object, even when a
 * provider hands back a shared dependency.
 */
package im.vector.app.features.media.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.notifications.NotificationUtils;

import javax.inject.Provider;

import time.Clock;

import org.gallarel.android.sdk.api.session.Session2;

public final class DownloadMediaUseCase_Factory implements Factory<DownloadMediaUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<Session2> sessionProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Clock> clockProvider;

  public DownloadMediaUseCase_Factory(Provider<Context> appContextProvider,
      Provider<Session2> sessionProvider, Provider<NotificationUtils> notificationUtilsProvider,
      Provider<Clock> clockProvider) {
    this.appContextProvider = appContextProvider;
    this.sessionProvider = sessionProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DownloadMediaUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order. A provider that throws stops construction before the later
    // providers run.
    return newInstance(appContextProvider.get(), sessionProvider.get(), notificationUtilsProvider.get(), clockProvider.get());
  }

  public static DownloadMediaUseCase_Factory create(Provider<Context> appContextProvider,
      Provider<Session2> sessionProvider, Provider<NotificationUtils> notificationUtilsProvider,
      Provider<Clock> clockProvider) {
    return new DownloadMediaUseCase_Factory(appContextProvider, sessionProvider, notificationUtilsProvider, clockProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four dependencies.
   */
  public static DownloadMediaUseCase newInstance(Context appContext, Session2 session,
      NotificationUtils notificationUtils, Clock clock) {
    return new DownloadMediaUseCase(appContext, session, notificationUtils, clock);
  }
}
