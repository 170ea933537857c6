/*
 * Builds RoomMemberProfileViewModel instances whose view state is known only when they are
 * created. get(state) combines the caller's RoomMemberProfileViewState with a StringProvider,
 * MatrixItemColorProvider, DirectRoomHelper and Session2 taken from providers at that call. It is
 * not a Dagger Factory because get needs an argument; RoomMemberProfileViewModel_Factory_Impl
 * adapts it to the view model's Factory interface.
 */
package im.vector.app.features.roommemberprofile;

import im.vector.app.features.createdirect.DirectRoomHelper;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session2;

public final class RoomMemberProfileViewModel_Factory {
    private final Provider<DirectRoomHelper> directRoomHelperProvider;
    private final Provider<MatrixItemColorProvider> matrixItemColorProvider;
    private final Provider<Session2> sessionProvider;
    private final Provider<StringProvider> stringProvider;

    public RoomMemberProfileViewModel_Factory(Provider<StringProvider> stringProvider, Provider<MatrixItemColorProvider> matrixItemColorProvider, Provider<DirectRoomHelper> directRoomHelperProvider, Provider<Session2> sessionProvider) {
        this.stringProvider = stringProvider;
        this.matrixItemColorProvider = matrixItemColorProvider;
        this.directRoomHelperProvider = directRoomHelperProvider;
        this.sessionProvider = sessionProvider;
    }

    public static RoomMemberProfileViewModel_Factory create(Provider<StringProvider> stringProvider, Provider<MatrixItemColorProvider> matrixItemColorProvider, Provider<DirectRoomHelper> directRoomHelperProvider, Provider<Session2> sessionProvider) {
        return new RoomMemberProfileViewModel_Factory(stringProvider, matrixItemColorProvider, directRoomHelperProvider, sessionProvider);
    }

    /**
     * Argument order follows the RoomMemberProfileViewModel constructor, with the view state
     * first.
     */
    public static RoomMemberProfileViewModel newInstance(RoomMemberProfileViewState roomMemberProfileViewState, StringProvider stringProvider, MatrixItemColorProvider matrixItemColorProvider, DirectRoomHelper directRoomHelper, Session2 session2) {
        return new RoomMemberProfileViewModel(roomMemberProfileViewState, stringProvider, matrixItemColorProvider, directRoomHelper, session2);
    }

    /**
     * Each call builds a new view model. The state is passed through unchanged, and each of the
     * four providers is read once, in constructor order.
     */
    public RoomMemberProfileViewModel get(RoomMemberProfileViewState roomMemberProfileViewState) {
        return newInstance(roomMemberProfileViewState, this.stringProvider.get(), this.matrixItemColorProvider.get(), this.directRoomHelperProvider.get(), this.sessionProvider.get());
    }
}
