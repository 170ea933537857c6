/*
 * Fills four dependency fields of an existing UserListFragment: the list controller, a dimension
 * converter, the avatar renderer and a dimension provider. injectMembers takes one value from each
 * provider and hands it to a static helper, which assigns the field directly. The fields must
 * therefore be reachable from this package. The helpers can also be called one at a time to set a
 * single field.
 */
package im.vector.app.features.userdirectory;

import app.chip.icon.DimensionProvider;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import utils.DimensionConverter;

import dagger.MembersInjector;

public final class UserListFragment_MembersInjector implements MembersInjector<UserListFragment> {
  private final Provider<UserListController> userListControllerProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<DimensionProvider> dimensionProvider;

  public UserListFragment_MembersInjector(Provider<UserListController> userListControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DimensionProvider> dimensionProvider) {
    this.userListControllerProvider = userListControllerProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.dimensionProvider = dimensionProvider;
  }

  public static MembersInjector<UserListFragment> create(
      Provider<UserListController> userListControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DimensionProvider> dimensionProvider) {
    // Only stores the providers. No value is requested until injectMembers runs.
    return new UserListFragment_MembersInjector(userListControllerProvider, dimensionConverterProvider, avatarRendererProvider, dimensionProvider);
  }

  @Override
  public void injectMembers(UserListFragment instance) {
    // The fields are set in this fixed order, and each provider is asked exactly once per
    // injection.
    injectUserListController(instance, userListControllerProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectDimensionProvider(instance, dimensionProvider.get());
  }

  public static void injectUserListController(UserListFragment instance,
      UserListController userListController) {
    // Plain field assignment, so any value already in the field is replaced without a check.
    instance.userListController = userListController;
  }

  public static void injectDimensionConverter(UserListFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectAvatarRenderer(UserListFragment instance, AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectDimensionProvider(UserListFragment instance,
      DimensionProvider dimensionProvider) {
    // The fragment receives this value from a provider separate from the dimension converter
    // above, so the two can come from different sources.
    instance.dimensionProvider = dimensionProvider;
  }
}
