/*
 * Sets the avatarRenderer field on an existing VectorInviteView. injectMembers takes the value
 * from the provider at call time, and the static injectAvatarRenderer does the assignment. That
 * setter can also be called directly with a ready value.
 */
package im.vector.app.features.invite;

import im.vector.app.features.home.AvatarRenderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VectorInviteView_MembersInjector implements MembersInjector<VectorInviteView> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public VectorInviteView_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<VectorInviteView> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new VectorInviteView_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(VectorInviteView instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  /**
   * Assigns the field directly, so avatarRenderer must not be private in VectorInviteView.
   */
  public static void injectAvatarRenderer(VectorInviteView instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
