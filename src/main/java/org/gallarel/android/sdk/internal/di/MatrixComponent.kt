package org.gallarel.android.sdk.internal.di

import android.content.Context
import api.ApiClient
import app.di.providers.ConnectivityHelper
import app.di.providers.GlobalTaskExecutor
import app.di.providers.IdentityAuthenticator
import app.di.providers.IdentityCache
import app.di.providers.IdentityState
import app.di.providers.MoshiAdapters
import app.di.providers.ServiceHolder
import app.di.providers.SessionHolder
import app.di.providers.SessionQueue
import app.pushers.config.PushConfig
import app.session.di.SessionRegistry
import coroutines.CoroutineDispatchers
import errors.ErrorListener
import javax.inject.Provider
import org.gallarel.android.sdk.api.ConfigStore
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.olm.OlmManager
import scope.AppScope

/** The SDK's singletons, which every session's graph shares. The app's SDK bindings make them. */
class MatrixComponent(
        val context: Context,
        val configStore: ConfigStore,
        val moshiAdapters: MoshiAdapters,
        val apiClient: ApiClient,
        val workManagerProvider: WorkManagerProvider,
        val sessionRegistry: SessionRegistry,
        val sessionParamsStore: SessionParamsStore,
        val homeServerHistoryService: HomeServerHistoryService,
        val taskExecutor: TaskExecutor,
        val coroutineDispatchers: CoroutineDispatchers,
        val globalTaskExecutor: GlobalTaskExecutor,
        val sessionQueue: SessionQueue,
        val identityAuthenticator: IdentityAuthenticator,
        val identityState: IdentityState,
        val identityCache: IdentityCache,
        val connectivityHelper: ConnectivityHelper,
        val fallbackNetworkCallbackStrategy: Provider<FallbackNetworkCallbackStrategy>,
        val preferredNetworkCallbackStrategy: Provider<SessionHolder>,
        val serviceHolder: ServiceHolder,
        val olmManager: OlmManager,
        val appScope: AppScope,
        val pushConfig: PushConfig,
        /** The app's listener of the sessions' global errors, told after the session itself. */
        val appErrorListener: ErrorListener?
)
