/*
 * Creates an AutocompleteMemberPresenter from a room ID supplied by the caller together with a
 * Context, Session and controller taken from providers. get asks all three providers again on
 * every call, so sharing between presenters depends entirely on what those providers return. The
 * room ID is passed through without any check. This class is not the Factory interface itself; a
 * separate adapter exposes it under that type.
 */
package im.vector.app.features.autocomplete.member;

import android.content.Context;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class AutocompleteMemberPresenter_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AutocompleteMemberController> controllerProvider;

  public AutocompleteMemberPresenter_Factory(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<AutocompleteMemberController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.controllerProvider = controllerProvider;
  }

  public AutocompleteMemberPresenter get(String roomId) {
    // The constructor order is context, roomId, session, controller, so the caller's roomId goes
    // in second among the provided values.
    return newInstance(contextProvider.get(), roomId, sessionProvider.get(), controllerProvider.get());
  }

  public static AutocompleteMemberPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<AutocompleteMemberController> controllerProvider) {
    return new AutocompleteMemberPresenter_Factory(contextProvider, sessionProvider, controllerProvider);
  }

  public static AutocompleteMemberPresenter newInstance(Context context, String roomId,
      Session session, AutocompleteMemberController controller) {
    return new AutocompleteMemberPresenter(context, roomId, session, controller);
  }
}
