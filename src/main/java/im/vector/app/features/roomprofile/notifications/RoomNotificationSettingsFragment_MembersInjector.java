/*
 * Fills three injectable fields of a RoomNotificationSettingsFragment after the fragment has been
 * constructed: the view-model factory, the list controller and the avatar renderer. injectMembers
 * pulls each value from its own Provider, so the Provider decides whether the fragment gets a
 * shared object or a fresh one. The static inject methods each write a single field and can be
 * called alone, without building this injector. The fields are assigned directly, so they cannot
 * be private and must be visible to this package.
 */
package im.vector.app.features.roomprofile.notifications;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RoomNotificationSettingsFragment_MembersInjector implements MembersInjector<RoomNotificationSettingsFragment> {
    /**
     * Providers are held instead of objects, so nothing is resolved until injectMembers runs.
     */
    private final Provider<RoomNotificationSettingsViewModel.Factory> viewModelFactoryProvider;

    private final Provider<RoomNotificationSettingsController> roomNotificationSettingsControllerProvider;

    private final Provider<AvatarRenderer> avatarRendererProvider;

    public RoomNotificationSettingsFragment_MembersInjector(
            final Provider<RoomNotificationSettingsViewModel.Factory> viewModelFactoryProvider,
            final Provider<RoomNotificationSettingsController> roomNotificationSettingsControllerProvider,
            final Provider<AvatarRenderer> avatarRendererProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.roomNotificationSettingsControllerProvider = roomNotificationSettingsControllerProvider;
        this.avatarRendererProvider = avatarRendererProvider;
    }

    public static MembersInjector<RoomNotificationSettingsFragment> create(
            final Provider<RoomNotificationSettingsViewModel.Factory> viewModelFactoryProvider,
            final Provider<RoomNotificationSettingsController> roomNotificationSettingsControllerProvider,
            final Provider<AvatarRenderer> avatarRendererProvider) {
        return new RoomNotificationSettingsFragment_MembersInjector(viewModelFactoryProvider, roomNotificationSettingsControllerProvider, avatarRendererProvider);
    }

    public static void injectAvatarRenderer(final RoomNotificationSettingsFragment instance,
            final AvatarRenderer avatarRenderer) {
        instance.avatarRenderer = avatarRenderer;
    }

    public static void injectRoomNotificationSettingsController(final RoomNotificationSettingsFragment instance,
            final RoomNotificationSettingsController roomNotificationSettingsController) {
        instance.roomNotificationSettingsController = roomNotificationSettingsController;
    }

    public static void injectViewModelFactory(final RoomNotificationSettingsFragment instance,
            final RoomNotificationSettingsViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(RoomNotificationSettingsFragment instance) {
        // Fields are set in a fixed order, view-model factory first. Each Provider.get call
        // happens at injection time, not when this injector is constructed.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRoomNotificationSettingsController(instance, roomNotificationSettingsControllerProvider.get());
        injectAvatarRenderer(instance, avatarRendererProvider.get());
    }
}
