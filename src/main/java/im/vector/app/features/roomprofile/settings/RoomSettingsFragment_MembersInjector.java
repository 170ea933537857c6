/*
 * Writes three fields of an already created RoomSettingsFragment: its controller, its avatar
 * renderer and the GalleryOrCameraHelperFactory stored as galleryOrCameraDialogHelperFactory.
 * injectMembers pulls one object from each Provider and assigns it through a static inject method.
 * Each of those methods sets a single field and can be used alone. Since the fields are written
 * directly, they must be accessible from this package.
 */
package im.vector.app.features.roomprofile.settings;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import dialogs.GalleryOrCameraHelperFactory;

import dagger.MembersInjector;

public final class RoomSettingsFragment_MembersInjector implements MembersInjector<RoomSettingsFragment> {
    private final Provider<RoomSettingsController> controllerProvider;

    private final Provider<AvatarRenderer> avatarRendererProvider;

    /**
     * Holds a Provider of GalleryOrCameraHelperFactory; injectGalleryOrCameraDialogHelperFactory
     * stores its result in the fragment.
     */
    private final Provider<GalleryOrCameraHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

    public RoomSettingsFragment_MembersInjector(final Provider<RoomSettingsController> controllerProvider,
            final Provider<AvatarRenderer> avatarRendererProvider,
            final Provider<GalleryOrCameraHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
        this.controllerProvider = controllerProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    }

    public static MembersInjector<RoomSettingsFragment> create(
            final Provider<RoomSettingsController> controllerProvider,
            final Provider<AvatarRenderer> avatarRendererProvider,
            final Provider<GalleryOrCameraHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
        return new RoomSettingsFragment_MembersInjector(controllerProvider, avatarRendererProvider, galleryOrCameraDialogHelperFactoryProvider);
    }

    public static void injectAvatarRenderer(final RoomSettingsFragment instance,
            final AvatarRenderer avatarRenderer) {
        instance.avatarRenderer = avatarRenderer;
    }

    public static void injectController(final RoomSettingsFragment instance,
            final RoomSettingsController controller) {
        instance.controller = controller;
    }

    public static void injectGalleryOrCameraDialogHelperFactory(final RoomSettingsFragment instance,
            final GalleryOrCameraHelperFactory galleryOrCameraDialogHelperFactory) {
        instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
    }

    @Override
    public void injectMembers(RoomSettingsFragment instance) {
        // The order is controller, avatar renderer, then helper factory. Each Provider.get runs
        // here, at injection time, so a fragment injected twice receives whatever the Providers
        // return the second time.
        injectController(instance, controllerProvider.get());
        injectAvatarRenderer(instance, avatarRendererProvider.get());
        injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    }
}
