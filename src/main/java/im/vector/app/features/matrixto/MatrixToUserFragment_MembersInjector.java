/*
 * Assigns the avatarRenderer field of an existing MatrixToUserFragment. injectMembers fetches a
 * value from the stored provider and passes it to the static injectAvatarRenderer, which writes
 * the field. Until that happens the field holds nothing.
 */
package im.vector.app.features.matrixto;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MatrixToUserFragment_MembersInjector implements MembersInjector<MatrixToUserFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public MatrixToUserFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<MatrixToUserFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new MatrixToUserFragment_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(MatrixToUserFragment instance) {
    // Each call fetches anew, so repeated injection may swap in a different renderer object.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(MatrixToUserFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
