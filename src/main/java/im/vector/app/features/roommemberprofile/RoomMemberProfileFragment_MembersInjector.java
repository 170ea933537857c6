/*
 * Fills the four injectable fields of an already constructed RoomMemberProfileFragment and never
 * creates the fragment. injectMembers pulls one value from each provider and hands it to the
 * matching static inject method. That method writes the field directly, so those fields must be
 * visible from this package and not final.
 */
package im.vector.app.features.roommemberprofile;

import dagger.MembersInjector;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;

import javax.inject.Provider;

public final class RoomMemberProfileFragment_MembersInjector implements MembersInjector<RoomMemberProfileFragment> {
    /**
     * Fields hold providers, not values, so no dependency is resolved until injectMembers runs.
     */
    private final Provider<AvatarRenderer> avatarRendererProvider;
    private final Provider<MatrixItemColorProvider> matrixItemColorProvider;
    private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;
    private final Provider<RoomMemberProfileController> roomMemberProfileControllerProvider;

    /**
     * Parameter order (controller, avatar renderer, pending action store, color provider) differs
     * from the field declaration order but matches create() and the order in which injectMembers
     * writes the fields.
     */
    public RoomMemberProfileFragment_MembersInjector(Provider<RoomMemberProfileController> roomMemberProfileControllerProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider, Provider<MatrixItemColorProvider> matrixItemColorProvider) {
        this.roomMemberProfileControllerProvider = roomMemberProfileControllerProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
        this.matrixItemColorProvider = matrixItemColorProvider;
    }

    public static MembersInjector<RoomMemberProfileFragment> create(Provider<RoomMemberProfileController> roomMemberProfileControllerProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider, Provider<MatrixItemColorProvider> matrixItemColorProvider) {
        return new RoomMemberProfileFragment_MembersInjector(roomMemberProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider, matrixItemColorProvider);
    }

    /**
     * Each static inject method is public so other injection code can set one field without
     * building this injector; each is a plain assignment with no null check.
     */
    public static void injectAvatarRenderer(RoomMemberProfileFragment roomMemberProfileFragment, AvatarRenderer avatarRenderer) {
        roomMemberProfileFragment.avatarRenderer = avatarRenderer;
    }

    public static void injectMatrixItemColorProvider(RoomMemberProfileFragment roomMemberProfileFragment, MatrixItemColorProvider matrixItemColorProvider) {
        roomMemberProfileFragment.matrixItemColorProvider = matrixItemColorProvider;
    }

    public static void injectRoomDetailPendingActionStore(RoomMemberProfileFragment roomMemberProfileFragment, RoomDetailPendingActionStore roomDetailPendingActionStore) {
        roomMemberProfileFragment.roomDetailPendingActionStore = roomDetailPendingActionStore;
    }

    public static void injectRoomMemberProfileController(RoomMemberProfileFragment roomMemberProfileFragment, RoomMemberProfileController roomMemberProfileController) {
        roomMemberProfileFragment.roomMemberProfileController = roomMemberProfileController;
    }

    /**
     * Fields are set in a fixed order, controller first. Each provider is read once per call, so
     * injecting the same fragment twice replaces every field with whatever the providers return at
     * that time.
     */
    @Override
    public void injectMembers(RoomMemberProfileFragment roomMemberProfileFragment) {
        injectRoomMemberProfileController(roomMemberProfileFragment, this.roomMemberProfileControllerProvider.get());
        injectAvatarRenderer(roomMemberProfileFragment, this.avatarRendererProvider.get());
        injectRoomDetailPendingActionStore(roomMemberProfileFragment, this.roomDetailPendingActionStoreProvider.get());
        injectMatrixItemColorProvider(roomMemberProfileFragment, this.matrixItemColorProvider.get());
    }
}
