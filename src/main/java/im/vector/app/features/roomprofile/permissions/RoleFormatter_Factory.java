/*
 * Gives Dagger RoleFormatter objects built around a StringProvider. get pulls a StringProvider
 * from its Provider and passes it to newInstance, which constructs a new formatter each time.
 */
package im.vector.app.features.roomprofile.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

public final class RoleFormatter_Factory implements Factory<RoleFormatter> {
    private final Provider<StringProvider> stringProvider;

    public RoleFormatter_Factory(final Provider<StringProvider> stringProvider) {
        this.stringProvider = stringProvider;
    }

    public static RoleFormatter_Factory create(final Provider<StringProvider> stringProvider) {
        return new RoleFormatter_Factory(stringProvider);
    }

    public static RoleFormatter newInstance(final StringProvider stringProvider) {
        return new RoleFormatter(stringProvider);
    }

    @Override
    public RoleFormatter get() {
        // Nothing is cached here, so repeated get calls create separate formatters.
        return newInstance(stringProvider.get());
    }
}
