/*
 * Builds WidgetPostAPIHandler objects that need a caller-supplied widget id alongside injected
 * dependencies. get takes the id at call time, pulls a StringProvider and a Session from the
 * providers, and passes all three to the constructor via newInstance.
 */
package im.vector.app.features.widgets;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session;

public final class WidgetPostAPIHandler_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public WidgetPostAPIHandler_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The widget id is passed through unchanged as the first constructor argument; only the other
   * two come from providers.
   */
  public WidgetPostAPIHandler get(String fromWidgetId) {
    return newInstance(fromWidgetId, stringProvider.get(), sessionProvider.get());
  }

  public static WidgetPostAPIHandler_Factory create(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    return new WidgetPostAPIHandler_Factory(stringProvider, sessionProvider);
  }

  public static WidgetPostAPIHandler newInstance(String fromWidgetId, StringProvider stringProvider,
      Session session) {
    return new WidgetPostAPIHandler(fromWidgetId, stringProvider, session);
  }
}
