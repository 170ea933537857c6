/*
 * Adapts RoomMemberProfileViewModel_Factory to RoomMemberProfileViewModel.Factory by forwarding
 * create(state) to the delegate's get(state).
 */
package im.vector.app.features.roommemberprofile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomMemberProfileViewModel_Factory_Impl implements RoomMemberProfileViewModel.Factory {
    /**
     * Shared by every create call; all dependency lookups happen inside it.
     */
    private final RoomMemberProfileViewModel_Factory delegateFactory;

    public RoomMemberProfileViewModel_Factory_Impl(RoomMemberProfileViewModel_Factory roomMemberProfileViewModel_Factory) {
        this.delegateFactory = roomMemberProfileViewModel_Factory;
    }

    /**
     * Wraps one new adapter in InstanceFactory, so the returned Provider hands back that same
     * adapter on every get().
     */
    public static Provider<RoomMemberProfileViewModel.Factory> create(RoomMemberProfileViewModel_Factory roomMemberProfileViewModel_Factory) {
        return InstanceFactory.create(new RoomMemberProfileViewModel_Factory_Impl(roomMemberProfileViewModel_Factory));
    }

    @Override
    public RoomMemberProfileViewModel create(RoomMemberProfileViewState roomMemberProfileViewState) {
        return this.delegateFactory.get(roomMemberProfileViewState);
    }
}
