/*
 * Gives Dagger RoomPermissionsController objects, each built from a StringProvider and a
 * RoleFormatter. The factory keeps one Provider per dependency and resolves both only when get
 * runs. It then hands them to newInstance, which calls the constructor in the same argument order.
 */
package im.vector.app.features.roomprofile.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

public final class RoomPermissionsController_Factory implements Factory<RoomPermissionsController> {
    private final Provider<StringProvider> stringProvider;

    private final Provider<RoleFormatter> roleFormatterProvider;

    public RoomPermissionsController_Factory(final Provider<StringProvider> stringProvider,
            final Provider<RoleFormatter> roleFormatterProvider) {
        this.stringProvider = stringProvider;
        this.roleFormatterProvider = roleFormatterProvider;
    }

    public static RoomPermissionsController_Factory create(final Provider<StringProvider> stringProvider,
            final Provider<RoleFormatter> roleFormatterProvider) {
        return new RoomPermissionsController_Factory(stringProvider, roleFormatterProvider);
    }

    public static RoomPermissionsController newInstance(final StringProvider stringProvider,
            final RoleFormatter roleFormatter) {
        return new RoomPermissionsController(stringProvider, roleFormatter);
    }

    @Override
    public RoomPermissionsController get() {
        // Both Providers are asked on every call. If roleFormatterProvider is a bare
        // RoleFormatter_Factory, each controller gets its own new formatter.
        return newInstance(stringProvider.get(), roleFormatterProvider.get());
    }
}
