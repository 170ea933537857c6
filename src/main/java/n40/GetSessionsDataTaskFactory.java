/*
 * Provides DefaultGetSessionsDataTask objects through Dagger's Factory interface. The constructor
 * keeps the api and error-receiver providers, and get() resolves both and forwards them to
 * newInstance.
 */
package n40;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask;

public final class GetSessionsDataTaskFactory implements dagger.internal.Factory<DefaultGetSessionsDataTask> {
    public final Provider<k40.KeysBackupApi> apiProvider;
    public final Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider;

    public GetSessionsDataTaskFactory(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        this.apiProvider = apiProvider;
        this.errorReceiverProvider = errorReceiverProvider;
    }

    public static GetSessionsDataTaskFactory create(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        return new GetSessionsDataTaskFactory(apiProvider, errorReceiverProvider);
    }

    /**
     * Static constructor wrapper for callers with ready dependencies. The order is api first, then
     * error receiver.
     */
    public static DefaultGetSessionsDataTask newInstance(k40.KeysBackupApi keysBackupApi, app.di.providers.GlobalErrorReceiver errorReceiver) {
        return new DefaultGetSessionsDataTask(keysBackupApi, errorReceiver);
    }

    /**
     * Builds a new task on every call. The providers are asked each time rather than once at
     * construction.
     */
    @Override
    public DefaultGetSessionsDataTask get() {
        return newInstance(this.apiProvider.get(), this.errorReceiverProvider.get());
    }
}
