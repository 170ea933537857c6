/*
 * Dagger members injector that fills three fields of a RoomProfileFragment: the room profile
 * controller, the avatar renderer and the pending action store. injectMembers takes one value from
 * each provider and hands it to a static setter that writes the field directly, so those fragment
 * fields cannot be private. The static setters can also be called on their own to set a single
 * field when the value is already at hand.
 */
package im.vector.app.features.roomprofile;

import dagger.MembersInjector;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;

/**
 * The MembersInjector of{@link RoomProfileFragment} instances.
 */
public final class RoomProfileFragment_MembersInjector implements MembersInjector<RoomProfileFragment> {

    private final javax.inject.Provider<RoomProfileController> roomProfileControllerProvider;

    private final javax.inject.Provider<AvatarRenderer> avatarRendererProvider;

    private final javax.inject.Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

    public RoomProfileFragment_MembersInjector(javax.inject.Provider<RoomProfileController> roomProfileControllerProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider, javax.inject.Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
        super();
        this.roomProfileControllerProvider = roomProfileControllerProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
    }

    public static MembersInjector<RoomProfileFragment> create(javax.inject.Provider<RoomProfileController> roomProfileControllerProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider, javax.inject.Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
        return new RoomProfileFragment_MembersInjector(roomProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider);
    }

    @Override
    public void injectMembers(RoomProfileFragment instance) {
        // Fields are set in a fixed order, with each provider resolved just before its assignment.
        // If a provider throws, the fields before it are already set and the later ones stay
        // untouched.
        RoomProfileFragment_MembersInjector.injectRoomProfileController(instance, roomProfileControllerProvider.get());
        RoomProfileFragment_MembersInjector.injectAvatarRenderer(instance, avatarRendererProvider.get());
        RoomProfileFragment_MembersInjector.injectRoomDetailPendingActionStore(instance, roomDetailPendingActionStoreProvider.get());
    }

    public static void injectRoomProfileController(RoomProfileFragment instance, RoomProfileController roomProfileController) {
        // Plain field write with no null check, so whatever the provider returned is stored as is.
        instance.roomProfileController = roomProfileController;
    }

    public static void injectAvatarRenderer(RoomProfileFragment instance, AvatarRenderer avatarRenderer) {
        instance.avatarRenderer = avatarRenderer;
    }

    public static void injectRoomDetailPendingActionStore(RoomProfileFragment instance, RoomDetailPendingActionStore roomDetailPendingActionStore) {
        instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
    }
}
