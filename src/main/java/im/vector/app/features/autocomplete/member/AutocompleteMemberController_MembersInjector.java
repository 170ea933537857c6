/*
 * Assigns the avatarRenderer field of an already constructed AutocompleteMemberController.
 * injectMembers pulls the value from the stored provider. The static injectAvatarRenderer writes a
 * given value directly and is used by the controller factory right after construction, so the
 * field has to stay reachable from this package.
 */
package im.vector.app.features.autocomplete.member;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AutocompleteMemberController_MembersInjector implements MembersInjector<AutocompleteMemberController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteMemberController_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<AutocompleteMemberController> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteMemberController_MembersInjector(avatarRendererProvider);
  }

  public void injectMembers(AutocompleteMemberController instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(AutocompleteMemberController instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
