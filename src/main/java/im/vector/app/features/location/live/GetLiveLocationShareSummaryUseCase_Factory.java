/*
 * Supplies GetLiveLocationShareSummaryUseCase objects for Dagger; get() draws a Session from the
 * provider kept by the constructor and passes it through newInstance, which constructs a fresh use
 * case each time.
 */
package im.vector.app.features.location.live;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class GetLiveLocationShareSummaryUseCase_Factory implements Factory<GetLiveLocationShareSummaryUseCase> {
  private final Provider<Session> sessionProvider;

  public GetLiveLocationShareSummaryUseCase_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetLiveLocationShareSummaryUseCase get() {
    return newInstance(sessionProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it only wraps the given provider
   * and fetches nothing yet.
   */
  public static GetLiveLocationShareSummaryUseCase_Factory create(
      Provider<Session> sessionProvider) {
    return new GetLiveLocationShareSummaryUseCase_Factory(sessionProvider);
  }

  public static GetLiveLocationShareSummaryUseCase newInstance(Session session) {
    return new GetLiveLocationShareSummaryUseCase(session);
  }
}
