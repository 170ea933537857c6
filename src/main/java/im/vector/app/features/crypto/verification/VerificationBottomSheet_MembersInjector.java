/*
 * Fills the avatarRenderer field of an already constructed VerificationBottomSheet. injectMembers
 * resolves the provider and delegates to the static injectAvatarRenderer, which does the plain
 * field write.
 */
package im.vector.app.features.crypto.verification;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerificationBottomSheet_MembersInjector implements MembersInjector<VerificationBottomSheet> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public VerificationBottomSheet_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public void injectMembers(VerificationBottomSheet instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static MembersInjector<VerificationBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new VerificationBottomSheet_MembersInjector(avatarRendererProvider);
  }

  public static void injectAvatarRenderer(VerificationBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    // A direct field assignment requires avatarRenderer to be non-private and visible from this
    // package. Running injection again on the same instance replaces the earlier renderer.
    instance.avatarRenderer = avatarRenderer;
  }
}
