package app.service.base;

import im.vector.app.core.services.VectorSyncAndroidService;
import im.vector.app.features.notifications.NotificationUtils;

import time.Clock;
import dagger.MembersInjector;
import org.gallarel.android.sdk.api.Matrix2;

/**
 * Static setters that write directly into VectorSyncAndroidService fields. setSyncDependencyTwo
 * sets matrix, and setSyncDependencyOne sets clock.
 */
public final class VectorSyncServiceMembersInjector implements MembersInjector<VectorSyncAndroidService> {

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
