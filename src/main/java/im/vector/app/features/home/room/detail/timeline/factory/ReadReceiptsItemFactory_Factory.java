/*
 * Produces ReadReceiptsItemFactory objects from two providers, one for an avatar renderer and one
 * for a Session2. It asks both on every get and passes the results to the constructor, so each
 * call builds a new instance.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class ReadReceiptsItemFactory_Factory implements Factory<ReadReceiptsItemFactory> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<Session2> sessionProvider;

  public ReadReceiptsItemFactory_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<Session2> sessionProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ReadReceiptsItemFactory get() {
    // The avatar renderer is requested before the session, so if it throws, the session provider
    // is never called.
    return newInstance(avatarRendererProvider.get(), sessionProvider.get());
  }

  public static ReadReceiptsItemFactory_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<Session2> sessionProvider) {
    return new ReadReceiptsItemFactory_Factory(avatarRendererProvider, sessionProvider);
  }

  /**
   * Bypasses both providers and passes the arguments to the constructor in the same order.
   */
  public static ReadReceiptsItemFactory newInstance(AvatarRenderer avatarRenderer,
      Session2 session) {
    return new ReadReceiptsItemFactory(avatarRenderer, session);
  }
}
