/*
 * Injects BuildMeta into LoginServerUrlFormFragment. injectMembers resolves the provider and hands
 * the value to a static setter that assigns the fragment's buildMeta field directly, so that field
 * cannot be private.
 */
package im.vector.app.features.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import resources.BuildMeta;

public final class LoginServerUrlFormFragment_MembersInjector implements MembersInjector<LoginServerUrlFormFragment> {
  private final Provider<BuildMeta> buildMetaProvider;

  public LoginServerUrlFormFragment_MembersInjector(Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<LoginServerUrlFormFragment> create(
      Provider<BuildMeta> buildMetaProvider) {
    return new LoginServerUrlFormFragment_MembersInjector(buildMetaProvider);
  }

  @Override
  public void injectMembers(LoginServerUrlFormFragment instance) {
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  /**
   * Static, so the field can be set from an existing BuildMeta without building this injector.
   */
  public static void injectBuildMeta(LoginServerUrlFormFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
