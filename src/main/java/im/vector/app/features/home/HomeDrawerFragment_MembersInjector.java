/*
 * Fills the injectable fields of a HomeDrawerFragment that already exists. The constructor or
 * create() stores one javax.inject Provider per dependency. injectMembers then calls get() on each
 * provider and hands the result to a static inject method, which assigns the matching field on the
 * instance. The static setters are public, so other Dagger code can set a single field without
 * holding an injector. The fragment is built elsewhere, so injectMembers must run before the
 * fragment reads any of these fields.
 */
package im.vector.app.features.home;

import dagger.MembersInjector;

import im.vector.app.features.permalink.PermalinkFactory;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import resources.BuildMeta;

import org.gallarel.android.sdk.api.session.Session2;

public final class HomeDrawerFragment_MembersInjector implements MembersInjector<HomeDrawerFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches the dependencies
   * anew. Whether two fragments share an object depends on each provider's binding.
   */
  private final Provider<Session2> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<PermalinkFactory> permalinkFactoryProvider;

  public HomeDrawerFragment_MembersInjector(Provider<Session2> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  public static MembersInjector<HomeDrawerFragment> create(
      Provider<Session2> sessionProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    return new HomeDrawerFragment_MembersInjector(sessionProvider, vectorPreferencesProvider, avatarRendererProvider, buildMetaProvider, permalinkFactoryProvider);
  }

  /**
   * Writes the field directly, so HomeDrawerFragment must keep avatarRenderer visible to this
   * package. The value is stored without any null check.
   */
  public static void injectAvatarRenderer(HomeDrawerFragment instance, AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectBuildMeta(HomeDrawerFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  public static void injectPermalinkFactory(HomeDrawerFragment instance,
      PermalinkFactory permalinkFactory) {
    instance.permalinkFactory = permalinkFactory;
  }

  public static void injectSession(HomeDrawerFragment instance, Session2 session) {
    instance.session = session;
  }

  public static void injectVectorPreferences(HomeDrawerFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  @Override
  public void injectMembers(HomeDrawerFragment instance) {
    // Fields are set one at a time in this order. If a provider's get() throws, the fields set
    // before it stay assigned and the rest stay unset.
    injectSession(instance, sessionProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectPermalinkFactory(instance, permalinkFactoryProvider.get());
  }
}
