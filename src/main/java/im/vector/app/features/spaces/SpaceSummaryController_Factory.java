/*
 * Creates SpaceSummaryController objects from an AvatarRenderer and a StringProvider supplied
 * through Providers. create or the constructor stores the Providers. Each get reads both and
 * passes them to newInstance, which calls the controller constructor, so every get returns a new
 * controller.
 */
package im.vector.app.features.spaces;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import resources.StringProvider;

public final class SpaceSummaryController_Factory implements Factory<SpaceSummaryController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  public SpaceSummaryController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  public static SpaceSummaryController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    return new SpaceSummaryController_Factory(avatarRendererProvider, stringProvider);
  }

  /**
   * This static entry skips the Providers when a caller already holds both dependencies.
   */
  public static SpaceSummaryController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new SpaceSummaryController(avatarRenderer, stringProvider);
  }

  @Override
  public SpaceSummaryController get() {
    return newInstance(avatarRendererProvider.get(), stringProvider.get());
  }
}
