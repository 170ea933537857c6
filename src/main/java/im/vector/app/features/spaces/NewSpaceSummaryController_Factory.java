/*
 * Dagger factory that builds a NewSpaceSummaryController from an AvatarRenderer and a
 * StringProvider. get reads both providers and passes the results to newInstance, which calls the
 * constructor, so each get returns a new controller. create only wraps the two providers.
 */
package im.vector.app.features.spaces;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import dagger.internal.Factory;

import resources.StringProvider;

public final class NewSpaceSummaryController_Factory implements Factory<NewSpaceSummaryController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  public NewSpaceSummaryController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public NewSpaceSummaryController get() {
    // The providers are asked on every call rather than once in the constructor, so any sharing of
    // instances depends on the providers passed in.
    return newInstance(avatarRendererProvider.get(), stringProvider.get());
  }

  public static NewSpaceSummaryController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider) {
    return new NewSpaceSummaryController_Factory(avatarRendererProvider, stringProvider);
  }

  public static NewSpaceSummaryController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new NewSpaceSummaryController(avatarRenderer, stringProvider);
  }
}
