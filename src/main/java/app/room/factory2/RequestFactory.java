/*
 * Builds a Request for a given room id by combining that id with an AppContext and Settings taken
 * from two providers when build runs; the static newInstance does the same with values the caller
 * passes in.
 */
package app.room.factory2;

import javax.inject.Provider;

import context.AppContext;
import settings.Settings;

public final class RequestFactory {
  public final Provider<AppContext> contextProvider;

  public final Provider<Settings> settingsProvider;

  public RequestFactory(Provider<AppContext> contextProvider, Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static RequestFactory create(Provider<AppContext> contextProvider,
      Provider<Settings> settingsProvider) {
    return new RequestFactory(contextProvider, settingsProvider);
  }

  public static Request newInstance(String roomId, AppContext appContext, Settings settings) {
    return new Request(roomId, appContext, settings);
  }

  /**
   * Each call asks both providers again, the context first and then the settings, because Java
   * evaluates arguments left to right.
   */
  public Request build(String roomId) {
    return newInstance(roomId, contextProvider.get(), settingsProvider.get());
  }
}
