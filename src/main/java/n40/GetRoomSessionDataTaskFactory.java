/*
 * Supplies DefaultGetRoomSessionDataTask objects for dependency injection. It pairs a
 * KeysBackupApi provider with a GlobalErrorReceiver provider, and get() combines one value from
 * each into a task through newInstance.
 */
package n40;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask;

public final class GetRoomSessionDataTaskFactory implements dagger.internal.Factory<DefaultGetRoomSessionDataTask> {
    public final Provider<k40.KeysBackupApi> apiProvider;
    public final Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider;

    public GetRoomSessionDataTaskFactory(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        this.apiProvider = apiProvider;
        this.errorReceiverProvider = errorReceiverProvider;
    }

    public static GetRoomSessionDataTaskFactory create(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        return new GetRoomSessionDataTaskFactory(apiProvider, errorReceiverProvider);
    }

    /**
     * Usable directly when both dependencies are already at hand. It is the only place the task
     * constructor is invoked.
     */
    public static DefaultGetRoomSessionDataTask newInstance(k40.KeysBackupApi keysBackupApi, app.di.providers.GlobalErrorReceiver errorReceiver) {
        return new DefaultGetRoomSessionDataTask(keysBackupApi, errorReceiver);
    }

    /**
     * A new task results from every call. The providers are consulted each time, never cached
     * here.
     */
    @Override
    public DefaultGetRoomSessionDataTask get() {
        return newInstance(this.apiProvider.get(), this.errorReceiverProvider.get());
    }
}
