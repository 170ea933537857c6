/*
 * Assisted factory for RoomAliasViewModel that stores a Session2 provider. On each
 * get(initialState) it resolves the session and constructs the view model with the given state.
 * RoomAliasViewModel_Factory_Impl exposes it as RoomAliasViewModel.Factory.
 */
package im.vector.app.features.roomprofile.alias;

import org.gallarel.android.sdk.api.session.Session2;

public final class RoomAliasViewModel_Factory {

    private final javax.inject.Provider<Session2> sessionProvider;

    public RoomAliasViewModel_Factory(javax.inject.Provider<Session2> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static RoomAliasViewModel_Factory create(javax.inject.Provider<Session2> sessionProvider) {
        return new RoomAliasViewModel_Factory(sessionProvider);
    }

    public static RoomAliasViewModel newInstance(RoomAliasViewState initialState, Session2 session) {
        return new RoomAliasViewModel(initialState, session);
    }

    public RoomAliasViewModel get(RoomAliasViewState initialState) {
        return newInstance(initialState, this.sessionProvider.get());
    }
}
