/*
 * Dagger members injector for PersonalCenterFragment. It holds one provider per dependency, and on
 * injectMembers it pulls a value from each provider and writes it to a field through a static
 * setter. The static setters can also be called on their own to set a single field. Each get()
 * happens at injection time, so whether a value is shared or new is decided by the providers, not
 * here.
 */
package app.injection;

import com.calbenex.app.features.personal.PersonalCenterFragment;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.settings.VectorPreferences;

import resources.BuildMeta;
import resources.ColorProvider;

import org.gallarel.android.sdk.api.session.Session2;

public final class PersonalCenterFragmentMembersInjector implements dagger.MembersInjector<PersonalCenterFragment> {

    private final javax.inject.Provider<BuildMeta> buildMetaProvider;
    private final javax.inject.Provider<Session2> sessionProvider;
    private final javax.inject.Provider<ColorProvider> colorProviderProvider;
    private final javax.inject.Provider<AvatarRenderer> avatarRendererProvider;
    private final javax.inject.Provider<VectorPreferences> vectorPreferencesProvider;

    /**
     * Providers are stored as given and only called in injectMembers, so constructing the injector
     * creates no dependency.
     */
    public PersonalCenterFragmentMembersInjector(javax.inject.Provider<BuildMeta> buildMetaProvider,
            javax.inject.Provider<Session2> sessionProvider, javax.inject.Provider<ColorProvider> colorProviderProvider,
            javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
            javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
        this.buildMetaProvider = buildMetaProvider;
        this.sessionProvider = sessionProvider;
        this.colorProviderProvider = colorProviderProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
    }

    @Override
    public void injectMembers(PersonalCenterFragment instance) {
        // Fields are set in this fixed order. An exception from any provider leaves the fields
        // after it unset.
        injectBuildMeta(instance, buildMetaProvider.get());
        injectSession(instance, sessionProvider.get());
        injectColorProvider(instance, colorProviderProvider.get());
        injectAvatarRenderer(instance, avatarRendererProvider.get());
        injectVectorPreferences(instance, vectorPreferencesProvider.get());
    }


    public static void injectBuildMeta(PersonalCenterFragment instance, BuildMeta buildMeta) {
        instance.buildMeta = buildMeta;
    }

    public static void injectSession(PersonalCenterFragment instance, Session2 session) {
        // The session is stored in the field named sessionStore.
        instance.sessionStore = session;
    }

    public static void injectColorProvider(PersonalCenterFragment instance, ColorProvider colorProvider) {
        // The ColorProvider value is stored in the eventTracker field, whose name differs from
        // this setter's.
        instance.eventTracker = colorProvider;
    }

    public static void injectAvatarRenderer(PersonalCenterFragment instance, AvatarRenderer avatarRenderer) {
        // Plain assignment with no null check, so a null from the provider replaces the current
        // value.
        instance.avatarRenderer = avatarRenderer;
    }

    public static void injectVectorPreferences(PersonalCenterFragment instance, VectorPreferences vectorPreferences) {
        instance.vectorPreferences = vectorPreferences;
    }
}
