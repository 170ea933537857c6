/*
 * Sets the avatarRenderer field of an existing MatrixToBottomSheet. injectMembers takes one value
 * from the provider and passes it to the static injectAvatarRenderer, which writes the field
 * directly. The field must therefore be visible within this package, and it stays unset until
 * injection runs.
 */
package im.vector.app.features.matrixto;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MatrixToBottomSheet_MembersInjector implements MembersInjector<MatrixToBottomSheet> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public MatrixToBottomSheet_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<MatrixToBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new MatrixToBottomSheet_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(MatrixToBottomSheet instance) {
    // The provider is asked again on every call, so injecting the same sheet twice can replace its
    // renderer with a different object.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(MatrixToBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
