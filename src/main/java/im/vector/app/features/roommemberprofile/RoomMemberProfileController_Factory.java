/*
 * Dagger Factory that builds a new RoomMemberProfileController on each get(), reading a
 * StringProvider and a Session2 from their providers at that moment rather than when the factory
 * is constructed.
 */
package im.vector.app.features.roommemberprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session2;

public final class RoomMemberProfileController_Factory implements Factory<RoomMemberProfileController> {
    private final Provider<Session2> sessionProvider;
    private final Provider<StringProvider> stringProvider;

    public RoomMemberProfileController_Factory(Provider<StringProvider> stringProvider, Provider<Session2> sessionProvider) {
        this.stringProvider = stringProvider;
        this.sessionProvider = sessionProvider;
    }

    public static RoomMemberProfileController_Factory create(Provider<StringProvider> stringProvider, Provider<Session2> sessionProvider) {
        return new RoomMemberProfileController_Factory(stringProvider, sessionProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; get() goes through it too, so a
     * constructor change is edited in one place.
     */
    public static RoomMemberProfileController newInstance(StringProvider stringProvider, Session2 session2) {
        return new RoomMemberProfileController(stringProvider, session2);
    }

    @Override
    public RoomMemberProfileController get() {
        return newInstance(this.stringProvider.get(), this.sessionProvider.get());
    }
}
