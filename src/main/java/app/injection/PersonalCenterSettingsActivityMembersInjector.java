/*
 * Dagger members injector that fills the session field of PersonalCenterSettingsActivity from a
 * Session2 provider, asking the provider for a value on each injectMembers call. injectSession
 * sets the field directly, without going through a provider.
 */
package app.injection;

import com.calbenex.app.features.personal.PersonalCenterSettingsActivity;

import org.gallarel.android.sdk.api.session.Session2;

public final class PersonalCenterSettingsActivityMembersInjector implements dagger.MembersInjector<PersonalCenterSettingsActivity> {

    private final javax.inject.Provider<Session2> sessionProvider;

    public PersonalCenterSettingsActivityMembersInjector(javax.inject.Provider<Session2> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void injectMembers(PersonalCenterSettingsActivity instance) {
        injectSession(instance, sessionProvider.get());
    }

    public static void injectSession(PersonalCenterSettingsActivity instance, Session2 session) {
        instance.session = session;
    }

}
