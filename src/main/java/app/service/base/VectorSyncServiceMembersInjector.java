/*
 * Dagger members injector for the sync service. injectMembers takes one value from each of its
 * three providers and assigns the service's matrix, clock and notificationUtils fields through the
 * static setters.
 */
package app.service.base;

import im.vector.app.core.services.VectorSyncAndroidService;
import im.vector.app.features.notifications.NotificationUtils;

import time.Clock;
import dagger.MembersInjector;
import org.gallarel.android.sdk.api.Matrix2;

import javax.inject.Provider;

public final class VectorSyncServiceMembersInjector implements MembersInjector<VectorSyncAndroidService> {

    private final Provider<Matrix2> matrixProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<NotificationUtils> notificationUtilsProvider;

    public VectorSyncServiceMembersInjector(Provider<Matrix2> matrixProvider, Provider<Clock> clockProvider,
            Provider<NotificationUtils> notificationUtilsProvider) {
        // Only the providers are kept. Each injectMembers call fetches a value from every
        // provider, so each injected service gets whatever its own call returned.
        this.matrixProvider = matrixProvider;
        this.clockProvider = clockProvider;
        this.notificationUtilsProvider = notificationUtilsProvider;
    }

    @Override
    public void injectMembers(VectorSyncAndroidService instance) {
        // The setter names do not follow their fields: setSyncDependencyTwo writes matrix, and
        // setSyncDependencyOne writes clock.
        setSyncDependencyTwo(instance, matrixProvider.get());
        setSyncDependencyOne(instance, clockProvider.get());
        setNotificationUtils(instance, notificationUtilsProvider.get());
    }

    public static void setSyncDependencyTwo(VectorSyncAndroidService instance, Matrix2 syncDependencyTwo) {
        instance.matrix = syncDependencyTwo;
    }

    public static void setSyncDependencyOne(VectorSyncAndroidService instance, Clock syncDependencyOne) {
        instance.clock = syncDependencyOne;
    }

    public static void setNotificationUtils(VectorSyncAndroidService instance, NotificationUtils notificationUtils) {
        instance.notificationUtils = notificationUtils;
    }
}
