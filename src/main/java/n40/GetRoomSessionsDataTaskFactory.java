/*
 * Makes DefaultGetRoomSessionsDataTask instances available to Dagger. Stored providers for the
 * backup API and the global error receiver are resolved at get() time, and the results are passed
 * to newInstance.
 */
package n40;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask;

public final class GetRoomSessionsDataTaskFactory implements dagger.internal.Factory<DefaultGetRoomSessionsDataTask> {
    public final Provider<k40.KeysBackupApi> apiProvider;
    public final Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider;

    public GetRoomSessionsDataTaskFactory(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        this.apiProvider = apiProvider;
        this.errorReceiverProvider = errorReceiverProvider;
    }

    /**
     * Stores the providers without calling them, so creating the factory does not build any
     * dependency.
     */
    public static GetRoomSessionsDataTaskFactory create(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        return new GetRoomSessionsDataTaskFactory(apiProvider, errorReceiverProvider);
    }

    public static DefaultGetRoomSessionsDataTask newInstance(k40.KeysBackupApi keysBackupApi, app.di.providers.GlobalErrorReceiver errorReceiver) {
        return new DefaultGetRoomSessionsDataTask(keysBackupApi, errorReceiver);
    }

    /**
     * Each invocation yields a separate task. Both dependencies come from the providers on that
     * call, so any sharing is decided by their scope.
     */
    @Override
    public DefaultGetRoomSessionsDataTask get() {
        return newInstance(this.apiProvider.get(), this.errorReceiverProvider.get());
    }
}
