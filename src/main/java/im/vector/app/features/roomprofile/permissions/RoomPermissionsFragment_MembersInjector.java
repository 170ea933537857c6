/*
 * Sets the controller and avatarRenderer fields of an existing RoomPermissionsFragment from two
 * Providers. injectMembers asks each Provider once and writes the result through the matching
 * static inject method. Each of those static methods assigns a single field and can also be called
 * on its own. Because the fields are written directly, the fragment must expose them to this
 * package.
 */
package im.vector.app.features.roomprofile.permissions;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RoomPermissionsFragment_MembersInjector implements MembersInjector<RoomPermissionsFragment> {
    private final Provider<RoomPermissionsController> controllerProvider;

    private final Provider<AvatarRenderer> avatarRendererProvider;

    public RoomPermissionsFragment_MembersInjector(final Provider<RoomPermissionsController> controllerProvider,
            final Provider<AvatarRenderer> avatarRendererProvider) {
        this.controllerProvider = controllerProvider;
        this.avatarRendererProvider = avatarRendererProvider;
    }

    public static MembersInjector<RoomPermissionsFragment> create(
            final Provider<RoomPermissionsController> controllerProvider,
            final Provider<AvatarRenderer> avatarRendererProvider) {
        return new RoomPermissionsFragment_MembersInjector(controllerProvider, avatarRendererProvider);
    }

    public static void injectAvatarRenderer(final RoomPermissionsFragment instance,
            final AvatarRenderer avatarRenderer) {
        instance.avatarRenderer = avatarRenderer;
    }

    public static void injectController(final RoomPermissionsFragment instance,
            final RoomPermissionsController controller) {
        instance.controller = controller;
    }

    @Override
    public void injectMembers(RoomPermissionsFragment instance) {
        // The controller is set first, then the avatar renderer. Nothing is checked for null, so
        // whatever the Providers return is stored.
        injectController(instance, controllerProvider.get());
        injectAvatarRenderer(instance, avatarRendererProvider.get());
    }
}
