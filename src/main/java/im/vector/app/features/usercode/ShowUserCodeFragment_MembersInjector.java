/*
 * Sets the avatarRenderer field of a ShowUserCodeFragment. injectMembers takes one AvatarRenderer
 * from the provider on each call and hands it to the public static injectAvatarRenderer, which can
 * also be called with a renderer that is already resolved.
 */
package im.vector.app.features.usercode;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ShowUserCodeFragment_MembersInjector implements MembersInjector<ShowUserCodeFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public ShowUserCodeFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<ShowUserCodeFragment> create(Provider<AvatarRenderer> avatarRendererProvider) {
    return new ShowUserCodeFragment_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(ShowUserCodeFragment instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(ShowUserCodeFragment instance, AvatarRenderer avatarRenderer) {
    // A direct field write, so avatarRenderer must stay visible to this package.
    instance.avatarRenderer = avatarRenderer;
  }
}
