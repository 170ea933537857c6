/*
 * Fills the navigator field of a SSORedirectRouterActivity. The provider is stored at construction
 * and only read when injectMembers runs, which passes the value it gets to the static
 * injectNavigator; that method writes the field directly and can be called on its own.
 */
package im.vector.app.features.login;

import im.vector.app.features.navigation.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} for {@link SSORedirectRouterActivity}
 */
public final class SSORedirectRouterActivity_MembersInjector implements MembersInjector<SSORedirectRouterActivity> {
  private final Provider<Navigator> navigatorProvider;

  public SSORedirectRouterActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SSORedirectRouterActivity> create(Provider<Navigator> navigatorProvider) {
    return new SSORedirectRouterActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(SSORedirectRouterActivity instance) {
    // One provider call per activity instance; the provider's binding decides whether Navigator
    // objects are shared.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Injects a value for `SSORedirectRouterActivity#navigator`
   * @see SSORedirectRouterActivity
   */
  public static void injectNavigator(SSORedirectRouterActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
