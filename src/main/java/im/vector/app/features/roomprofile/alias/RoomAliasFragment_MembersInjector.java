/*
 * Dagger members injector for RoomAliasFragment that sets its controller and avatarRenderer
 * fields. injectMembers takes one value from each provider and passes it to a static setter that
 * writes the field directly. The setters can also be used alone to set a single field.
 */
package im.vector.app.features.roomprofile.alias;

import dagger.MembersInjector;

import im.vector.app.features.home.AvatarRenderer;

public final class RoomAliasFragment_MembersInjector implements MembersInjector<RoomAliasFragment> {

    private final javax.inject.Provider<RoomAliasController> controllerProvider;

    private final javax.inject.Provider<AvatarRenderer> avatarRendererProvider;

    public RoomAliasFragment_MembersInjector(javax.inject.Provider<RoomAliasController> controllerProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
        super();
        this.controllerProvider = controllerProvider;
        this.avatarRendererProvider = avatarRendererProvider;
    }

    public static MembersInjector<RoomAliasFragment> create(javax.inject.Provider<RoomAliasController> controllerProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
        return new RoomAliasFragment_MembersInjector(controllerProvider, avatarRendererProvider);
    }

    @Override
    public void injectMembers(RoomAliasFragment instance) {
        // The controller is set first. If the avatar renderer's provider throws, the controller
        // stays assigned and avatarRenderer is left unchanged.
        RoomAliasFragment_MembersInjector.injectController(instance, controllerProvider.get());
        RoomAliasFragment_MembersInjector.injectAvatarRenderer(instance, avatarRendererProvider.get());
    }

    public static void injectController(RoomAliasFragment instance, RoomAliasController controller) {
        instance.controller = controller;
    }

    public static void injectAvatarRenderer(RoomAliasFragment instance, AvatarRenderer avatarRenderer) {
        instance.avatarRenderer = avatarRenderer;
    }
}
