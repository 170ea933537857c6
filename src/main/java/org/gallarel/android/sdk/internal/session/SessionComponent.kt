/*
 * Builds every object of one logged-in session from its SessionParams and the shared
 * MatrixComponent, and wires them together by hand through javax.inject Providers. Nearly every
 * part is a memoised provider (single) whose block runs on its first get(). So construction mostly
 * records the graph, and objects appear only when the session or an exposed field is first read,
 * then get reused. The chain starts from the credentials and the authenticated HTTP client and
 * runs through the Realm configurations, the crypto stack, push rules, sync and the per-room
 * feature factories. It ends in the lazy session property, which receives most of these parts and
 * is handed back this component.
 */
package org.gallarel.android.sdk.internal.session

import accountdata.DefaultAccountDataService
import api.ApiClient
import api.MatrixApi
import app.credentials.UserCredentials
import app.crypto.factory.DeviceStore
import app.crypto.factory.EnsureOlmSessionsForDevicesActionFactory
import app.crypto.factory.KeysBackupControllerFactory
import app.crypto.factory.MessageEncrypterFactory
import app.crypto.factory.OlmSessionEnsurerFactory
import app.crypto.factory.OutgoingKeyRequestHandlerFactory
import app.crypto.factory.RoomKeyStore
import app.di.SessionDataSource
import app.di.providers.EventBus
import app.di.providers.GlobalErrorHandlerFactory
import app.di.providers.NetworkConnectivityCheckerFactory
import app.identity.factory.ClientFactory
import app.identity.factory.DefaultEnsureIdentityTokenTaskFactory
import app.identity.factory.DefaultIdentityBulkLookupTaskFactory
import app.identity.factory.DisconnectTaskFactory
import app.identity.factory.IdentityAdapter
import app.identity.factory.IdentityApiFactory
import app.identity.factory.IdentityBinding
import app.identity.factory.IdentityDataStore
import app.identity.factory.IdentityListener
import app.identity.factory.IdentityLookupHelper
import app.identity.factory.IdentityParser
import app.identity.factory.IdentityServiceFactory
import app.identity.factory.IdentityStateHolder
import app.identity.factory.IdentityTokenStore
import app.identity.factory.PingTaskFactory
import app.identity.factory.RegisterTaskFactory
import app.identity.factory.RequestQueueFactory
import app.identity.factory.RequestTokenTaskFactory
import app.identity.factory.SubmitTokenTaskFactory
import app.identityclient.IdentityClient
import app.identitystorage.IdentityStorage
import app.pushers.di.AddPushRuleTaskFactory
import app.pushers.di.AddPusherTaskFactory
import app.pushers.di.AddPusherWorkerMembersInjector
import app.pushers.di.EventFilter
import app.pushers.di.GetPushersTaskFactory
import app.pushers.di.GetVelroViaTaskFactory
import app.pushers.di.PushWorkerDependency
import app.pushers.di.PusherEventStore
import app.pushers.di.PusherFactory
import app.pushers.di.PusherTaskConfig
import app.pushers.di.PusherWorkerFactory
import app.pushers.di.PushersApiFactory
import app.pushers.di.PushersSyncHelper
import app.pushers.di.RemovePushRuleTaskFactory
import app.pushers.di.RemovePusherTaskFactory
import app.pushers.di.RuleSet
import app.pushers.di.RulesResolver
import app.pushers.di.RulesStore
import app.pushers.di.SaveVelroViaTaskFactory
import app.pushers.di.TogglePusherTaskFactory
import app.pushers.di.UpdatePushRuleActionsTaskFactory
import app.pushers.di.UpdatePushRuleEnableStatusTaskFactory
import app.pushers.di.VelroViaApiFactory
import app.pushers.di.VelroViaRepository
import app.pushers.di.VelroViaSource
import app.room.factory.ClientScopeFactory
import app.room.factory.DirectoryServiceFactory
import app.room.factory.EventScopeFactory
import app.room.factory.ReactionHolderFactory
import app.room.factory.RoomClient
import app.room.factory.RoomGetterFactory
import app.room.factory.RoomServiceFactory
import app.room.factory.RoomServiceFactoryBundle
import app.room.factory.RoomSessionFactory
import app.room.factory.SessionFactory
import app.room.factory.SessionHolderFactory
import app.room.factory.SessionHolderFactory2
import app.room.factory.SessionScopeFactory
import app.room.factory.SessionTokenFactory
import app.room.factory.StringHolderFactory
import app.room.factory.TaskFactory
import app.room.factory.ThreadStore
import app.room.factory2.RequestFactory
import app.room.factory2.RequestFactoryImpl
import app.room.timeline.DefaultFetchTokenAndPaginateTaskFactory
import app.room.timeline.DefaultGetContextOfEventTaskFactory
import app.room.timeline.DefaultGetEventTaskFactory
import app.room.timeline.DefaultPaginationTaskFactory
import app.room.timeline.GeneratedModelFactory
import app.room.timeline.State
import app.room.timeline.TimelineEventDataSourceFactory
import app.room.timeline.TimelineEventDecryptorFactory
import app.room.timeline.TimelineFactory2
import app.room.timeline.TimelineFactoryImpl
import app.room.timeline.TimelineHelper
import app.room.timeline.Token
import app.room.timeline.TokenChunkEventPersistorFactory
import app.session.AddThreePidTaskFactory
import app.session.BindThreePidsTaskFactory
import app.session.ConfirmUserAddressTaskFactory
import app.session.DefaultProfileServiceFactory
import app.session.DeleteThreePidTaskFactory
import app.session.FinalizeAddingThreePidTaskFactory
import app.session.GetProfileInfoTaskFactory
import app.session.GetPubNonceTaskFactory
import app.session.GetUserBindAddressStatusTaskFactory
import app.session.ProfileApiFactory
import app.session.ProfileStoreFactory
import app.session.RefreshUserThreePidsTaskFactory
import app.session.SetAvatarUrlTaskFactory
import app.session.SetDisplayNameTaskFactory
import app.session.UnbindThreePidsTaskFactory
import app.session.UserBindAddressTaskFactory
import app.session.ValidateSmsCodeTaskFactory
import app.session.di.AccessTokenFactory
import app.session.di.DefaultSessionFactory
import app.session.di.EventSenderFactory
import app.session.di.FileServiceFactory
import app.session.di.HomeServerUrlFactory
import app.session.di.MessageEncrypterFactory as SessionMessageEncrypterFactory
import app.session.di.NetworkStrategyFactory
import app.session.di.ObjectFactory
import app.session.di.RealmConfigFactory
import app.session.di.SessionConfigFactory
import app.session.di.SessionConnectionFactory
import app.session.di.SessionDataFactory
import app.session.di.SessionLifecycle
import app.session.di.SessionStoreFactory
import app.session.di.SessionTaskFactory
import app.session.di.StreamEventsManagerFactory
import app.session.di.StreamEventsManagerProvider
import app.session.di.UserIdFactory
import app.session.di.UserStore
import app.sessioncache.CacheFactory
import app.sessioncache.ManagerFactory
import app.cleanup.CleanupSessionFactory
import app.velrovia.DefaultProcessEventForPushTaskFactory
import app.velrovia.VelroViaSessionIdFactory
import app.velrovia.VelroViaTaskFactory
import auth.DefaultAuthService
import auth.DefaultLoginService
import auth.SessionListener
import auth.Token as AuthToken
import cache.RoomCache
import calls.DefaultCallService
import chunk.ChunkStore
import compose.DraftTask
import compose.TypingTask
import content.ContentManager
import context.AppContext
import crypto.factory.ContextFactory as CryptoContextFactory
import crypto.factory.CredentialsOlmDeviceFactory
import crypto.factory.CryptoRealmFactory
import crypto.factory.CryptoServiceFactory
import crypto.factory.CryptoStoreFactory
import crypto.factory.CryptoStoreProviderFactory
import crypto.factory.DeviceListManagerFactory
import crypto.factory.EventDecryptorFactory
import crypto.factory.InboundGroupSessionStoreFactory
import crypto.factory.IncomingKeyRequestManagerFactory
import crypto.factory.KeyStoreFactory
import crypto.factory.MXOlmDeviceFactory
import crypto.factory.OlmDeviceCredentialsFactory
import crypto.factory.OneTimeKeysUploaderFactory
import crypto.factory.OutgoingKeyRequestManagerFactory
import crypto.factory.PairFactory
import crypto.factory.RateLimiterFactory
import crypto.factory.RealmFactory
import crypto.factory.SecretShareManagerFactory
import crypto.factory.SessionInfoProviderFactory
import crypto.factory.SessionStoreFactory as OlmCryptoStoreFactory
import cryptotasks.VerificationMessageSender
import dagger.internal.DoubleCheck
import database.CryptoDatabase
import database.CryptoRealmMigration
import database.RealmSettings
import deletion.DefaultDeletionFeature
import deletion.DeletionFeature
import directory.DirectoryEvent
import directory.DirectorySession
import directory.DirectoryState
import errors.ErrorListener
import events.DefaultEventService
import filter.DefaultFilterService
import filter.DefaultUploadService
import group.Group
import groups.DefaultGroupSummaryService
import helpers.RustLikeHelper
import inbound.InboundStore
import inbound.SessionRealm
import io.realm.SdkRealmConfiguration
import javax.inject.Provider
import k40.KeysBackupApi
import label.DefaultLabelFeature
import label.LabelFeature
import livedata.Config
import livedata.PusherStore
import livedata.SessionLiveData
import livedata.Store
import locate.LocationTask
import location.DefaultLocationFeature
import location.LocationFeature
import lookup.RoomLookupTask
import media.DefaultMediaService
import megolm.MegolmStore
import member.MembershipTask
import membership.DefaultMembershipFeature
import membership.MembershipFeature
import n40.CreateKeysBackupVersionTaskFactory
import n40.DeleteBackupTaskFactory
import n40.GetKeysBackupLastVersionTaskFactory
import n40.GetKeysBackupVersionTaskFactory
import n40.GetRoomSessionDataTaskFactory
import n40.GetRoomSessionsDataTaskFactory
import n40.GetSessionsDataTaskFactory
import n40.StoreSessionsDataTaskFactory
import n40.UpdateKeysBackupVersionTaskFactory
import networking.TaskScheduler
import olm.AccountRealm
import olm.OlmStore
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.UnRequestedForwardManager
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger
import org.gallarel.android.sdk.internal.session.permalinks.DefaultPermalinkService
import org.gallarel.android.sdk.internal.session.permalinks.ViaParameterFinder
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushRuleService
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService
import org.gallarel.android.sdk.internal.session.room.DefaultReadService
import org.gallarel.android.sdk.internal.session.room.DefaultTagsService
import org.gallarel.android.sdk.internal.session.room.DefaultTimelineService
import org.gallarel.android.sdk.internal.session.room.RoomCreator
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService
import org.gallarel.android.sdk.internal.session.room.location.DefaultLocationSharingService
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.room.threads.local.DefaultThreadsLocalService
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineTaskRunner
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler
import org.gallarel.android.sdk.internal.session.terms.DefaultTermsService
import org.gallarel.android.sdk.internal.session.user.DefaultUserService
import org.gallarel.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource
import outbox.Outbox
import persistence.SessionSaver
import poll.DefaultPollFeature
import poll.PollFeature
import polls.DefaultPollService
import preview.DefaultPreviewService
import providers.Executor
import push.PushRuleManager
import pushrule.DefaultPushRuleFeature
import pushrule.PushRuleFeature
import reaction.DefaultReactionFeature
import reaction.ReactionFeature
import realmconfig.RealmConfigProvider
import receipt.ReadReceiptFeature
import receipts.DefaultReadReceiptService
import related.RelationTask
import relation.DefaultRelationFeature
import relation.RelationFeature
import remote.RemoteClient
import roomdata.StateTask
import roomdata.TagFeature
import roomdata.TimelineTask
import rooms.DefaultGroupService
import roomtasks.AliasTask
import roomtasks.DirectoryTask
import roomtasks.PermalinkTask
import schedule.DefaultScheduleService
import scope.SessionScope
import search.DefaultSearchService
import sender.RoomKeyRequestSender
import settings.Settings
import spaces.DefaultSpaceService
import storage.SessionStore
import storage.StoreRealm
import store.EventStore
import streaming.SyncStreamer
import sync.Sync
import sync.SyncTaskRunner
import syncstate.SyncStateManager
import tagging.TagTask
import tags.DefaultTagService
import tasks.CrossSigningStore
import tasks.DeviceListStore
import tasks.SecretStore
import tasks.SharingStore
import tasks.TaskQueue
import tasks.UserApi
import tasks.VerificationStore
import threads.DefaultThreadService
import thumbnails.DefaultThumbnailService
import time.Clock
import time.DefaultClock
import timeline.TimelineFeature
import typing.DefaultTypingFeature
import typing.SendTask
import typing.TypingFeature
import upload.Uploader
import vote.PollTask
import widgets.DefaultWidgetService
import java.io.File

/**
 * The graph of one session, written by hand where Dagger would have generated it: it builds the
 * session's parts on the SDK's factories, each once per session unless it is made per use.
 */
class SessionComponent(private val matrixComponent: MatrixComponent, val sessionParams: SessionParams) {
    /**
     * Wraps the block in Dagger's DoubleCheck. The block runs on the first get() only, and every
     * later get(), from any thread, returns that same cached object; this is what makes most
     * fields one instance per session. The block does not run when the field is initialised, so it
     * may read fields declared further down, as long as nothing calls get() before construction
     * has finished.
     */
    private fun <T> single(block: () -> T): Provider<T> = DoubleCheck.provider(Provider { block() })
    /**
     * Returns an already built object. The argument is evaluated when the field is initialised,
     * and every get() hands back that one reference, so unlike single, any work done in the
     * argument happens at construction time.
     */
    private fun <T> value(v: T): Provider<T> = Provider { v }
    /** A provider of a subtype, as one of the type it implements. */
    private fun <T> of(provider: Provider<out T>): Provider<T> = Provider { provider.get() }

    /**
     * Read once from the session parameters. It is the source of the user ID, access token, device
     * ID and session ID providers below, and it is also passed whole to UserStore, UserCredentials
     * and several crypto factories.
     */
    private val credentials = sessionParams.credentials
    /**
     * Computed at construction because it names the on-disk directories and derives the Realm key.
     * Service factories such as DefaultSendService and DefaultScheduleService also capture it
     * directly.
     */
    val sessionId: String = credentials.sessionId()
    /**
     * These three are taken from the shared MatrixComponent and exposed here, so callers can reach
     * the process-wide registry, the stored session parameters and the work manager through this
     * component. errorListener uses sessionRegistry to find the session an error belongs to.
     */
    val sessionRegistry = matrixComponent.sessionRegistry
    val sessionParamsStore = matrixComponent.sessionParamsStore
    val workManagerProvider = matrixComponent.workManagerProvider

    private val credentialsProvider = value(credentials)
    /**
     * UserIdFactory and AccessTokenFactory derive their values from credentialsProvider. Because
     * that provider always returns the same object, repeated get() calls see the same credentials.
     */
    private val userId: Provider<String> = UserIdFactory.create(credentialsProvider)
    private val accessToken: Provider<String> = AccessTokenFactory.create(credentialsProvider)
    /**
     * Credentials without a device ID yield an empty string here rather than null. StoreRealm, the
     * message encrypter and the verification factories therefore always receive a non-null String.
     */
    private val deviceId: Provider<String> = value(credentials.deviceId.orEmpty())
    private val sessionIdProvider = value(sessionId)
    /**
     * The base URL from the session parameters goes through HomeServerUrlFactory. The result feeds
     * DefaultContentUrlResolver and the cleanup factory.
     */
    private val homeServerUrl: Provider<String> = HomeServerUrlFactory.create(value(sessionParams.homeServerUrlBase))
    private val homeServerName = value(credentials.userId.substringAfter(':'))
    private val context = value(matrixComponent.context)
    private val configStore = value(matrixComponent.configStore)
    /**
     * One DefaultClock serves the whole session. The verification requests, the timeline data
     * source and factory, the send and location-sharing services and room sessions all read time
     * from it.
     */
    private val clock: Provider<Clock> = value(DefaultClock())
    /**
     * Both directories are resolved at construction from the Android context. For session ID 'abc'
     * they are <filesDir>/sessions/abc and <cacheDir>/sessions/abc. The first holds the session
     * and crypto Realm files. The second holds the cache Realm and is given to the content
     * downloader. The cleanup factory receives both.
     */
    private val sessionDir = File(matrixComponent.context.filesDir, "sessions/$sessionId")
    private val cacheDir = File(matrixComponent.context.cacheDir, "sessions/$sessionId")
    private val taskExecutor = value(matrixComponent.taskExecutor)
    private val moshiAdapters = value(matrixComponent.moshiAdapters)
    /**
     * Created at construction and shared as one object. Some consumers take it directly
     * (SyncStreamer, the send and typing services), others go through sessionScopeProvider, and
     * both paths reach the same instance.
     */
    val sessionScope: SessionScope = SessionScope()
    private val sessionScopeProvider = value(sessionScope)

    // The HTTP client: the homeserver, then the user and identity server, then the request queue.
    private val baseApiClient = value(matrixComponent.apiClient.withAccessToken(credentials.accessToken))
    /**
     * The connection layer starts from the shared client carrying this session's access token and
     * applies the homeserver connection config. userApiClient and apiClient build on it, and each
     * is memoised, so the whole chain is created once, on the first apiClient.get().
     */
    private val connectedApiClient = single { SessionConnectionFactory.create(baseApiClient, value(sessionParams.homeServerConnectionConfig)).get() }
    /**
     * Not memoised: every get() calls identityState.load for this user again.
     * SessionConfigFactory, the bind-three-PIDs task and the disconnect task each read the
     * identity config at the moment they call get().
     */
    private val identityConfig = Provider { matrixComponent.identityState.load(credentials.userId) }
    private val userApiClient = single { SessionConfigFactory.create(connectedApiClient, identityConfig, userId, value(UserStore(credentials)), configStore).get() }
    /**
     * The final client adds a TaskQueue created inside the block, so there is one queue per
     * session. Almost every network consumer below reads this provider. Retrofit interfaces such
     * as UserApi, MatrixApi and KeysBackupApi are created from it.
     */
    private val apiClient: Provider<ApiClient> = single { SessionTaskFactory.create(userApiClient, value(TaskQueue()), configStore).get() }
    /**
     * A plain provider that reads the retrofit property on each call. Because apiClient is
     * memoised, every call resolves to the one client's Retrofit instance. The pushers, VelroVia
     * and profile API factories take it.
     */
    private val retrofit = Provider { apiClient.get().retrofit }
    /**
     * Pairs the access token with the final client. SessionFactory and SessionTokenFactory both
     * start from this one token object.
     */
    private val authToken = single { AuthToken(accessToken.get(), apiClient.get()) }

    // Stores.
    val sessionStore: Provider<SessionStore> = single { SessionStoreFactory.create().get() }
    /**
     * One CryptoDatabase per session. Every crypto store built below, from OlmStore to
     * SharingStore, wraps this same instance, even where several wrapper objects are created
     * around it.
     */
    private val cryptoDatabase = single { CryptoDatabase() }
    /**
     * StoreRealm needs the user ID, the device ID and the database. It is the common source of
     * cryptoStore and of the exposed cryptoStoreProvider.
     */
    private val storeRealm = single { StoreRealm(userId.get(), deviceId.get(), cryptoDatabase.get()) }
    private val cryptoStore: Provider<store.CryptoStore> = single { CryptoStoreFactory.create(storeRealm).get() }
    val cryptoStoreProvider = single { CryptoStoreProviderFactory.create(storeRealm).get() }
    /**
     * Derived once from the session ID at construction and reused for both the session and the
     * cache Realm settings. The global Realm below is built with null in its place. The other
     * RealmSettings arguments are passed through as given.
     */
    private val realmKey = RealmSettings.keyFrom(sessionId)
    /**
     * The session store Realm lives in sessionDir and the cache Realm in cacheDir. The crypto
     * Realm is configured separately through RealmFactory with CryptoRealmMigration, also under
     * sessionDir.
     */
    private val sessionRealmConfig = single { RealmConfigFactory.create(value(RealmSettings(sessionDir, "disk_store.realm", realmKey, 1, null, null))).get() }
    private val cacheRealmConfig = single { RealmConfigFactory.create(value(RealmSettings(cacheDir, "disk_cache.realm", realmKey, 1, null, null))).get() }
    private val cryptoRealmConfig = single { RealmFactory.create(value(sessionDir), sessionIdProvider, value(RealmConfigProvider()), value(CryptoRealmMigration)).get() }
    /**
     * The global Realm sits directly in filesDir, not in a per-session directory, so every
     * session's component points at the same file path. cleanupSession and the session both
     * receive its config.
     */
    private val globalRealmConfig = single {
        RealmConfigFactory.create(value(RealmSettings(matrixComponent.context.filesDir, "matrix-sdk-global.realm", null, 1, null, SdkRealmConfiguration.GLOBAL))).get()
    }
    private val sessionCache = single { CryptoRealmFactory.create(cryptoRealmConfig).get() }
    /**
     * cryptoCache wraps the crypto Realm config and diskCache wraps the session Realm config.
     * diskCache backs the exposed cacheManager, and both caches are handed to cleanupSession.
     */
    private val cryptoCache = single { CacheFactory.create(cryptoRealmConfig).get() }
    private val diskCache = single { CacheFactory.create(sessionRealmConfig).get() }
    val cacheManager = single { ManagerFactory.create(diskCache, taskExecutor).get() }

    /**
     * One event bus per session. The crypto service, the event sender, the push processor, the
     * profile and identity tasks, the identity service and the session all receive this same
     * instance.
     */
    val eventBus = single { EventBus() }
    val streamEventsManager = single { StreamEventsManagerProvider.create().get() }
    /**
     * streamEvents is built on top of streamEventsManager. Crypto, the sync response handler, the
     * token-chunk persistor and the call service use the manager directly.
     */
    val streamEvents = single { StreamEventsManagerFactory.create(streamEventsManager).get() }
    private val syncStateManager = single { SyncStateManager() }
    private val sync = single { Sync() }
    /**
     * Errors are reported by session ID. The registry entry for that ID handles the error only if
     * it is a DefaultSession; a missing entry or another type skips that step. The app-wide
     * listener, when one is set, is then told as well, so both run for the same error.
     */
    private val errorListener: Provider<ErrorListener> = value(ErrorListener { id, error ->
        (sessionRegistry.get(id) as? DefaultSession)?.onGlobalError(error)
        matrixComponent.appErrorListener?.onGlobalError(id, error)
    })
    /**
     * The handler is given the error listener and this session's ID. globalErrorReceiver exposes
     * this same memoised instance to the keys backup tasks and the sync runner.
     */
    private val globalErrorHandler = single { GlobalErrorHandlerFactory.create(taskExecutor, errorListener, sessionIdProvider).get() }
    private val networkStrategy = single { NetworkStrategyFactory.create(matrixComponent.fallbackNetworkCallbackStrategy, matrixComponent.preferredNetworkCallbackStrategy).get() }
    /**
     * The pinger is constructed with apiClient.get(). Building the connectivity checker therefore
     * also builds the full HTTP client chain if it does not exist yet.
     */
    private val connectivityChecker = single {
        NetworkConnectivityCheckerFactory.create(value(HomeServerPinger(apiClient.get())), value(app.networkconfig.NetworkConfig()), value(app.di.providers.ConnectivityStore())).get()
    }

    // Account data, filter, upload, content.
    private val accountDataService: Provider<accountdata.AccountDataService> = single { DefaultAccountDataService(apiClient.get(), userId.get(), sessionStore.get()) }
    /**
     * The filter and account-data services share the client, the user ID and the session store.
     * SyncTaskRunner consumes the filter service. Room creation, the user, terms and identity
     * services and the session use the account-data service.
     */
    private val filterService: Provider<filter.FilterService> = single { DefaultFilterService(apiClient.get(), userId.get(), sessionStore.get()) }
    private val uploadService: Provider<filter.UploadService> = single { DefaultUploadService(apiClient.get()) }
    private val contentUrlResolver: Provider<org.gallarel.android.sdk.api.session.content.ContentUrlResolver> = single { DefaultContentUrlResolver(homeServerUrl.get()) }
    private val contentDownloader: Provider<content.ContentDownloader> = single {
        // Downloads are placed under cacheDir. The downloader also gets cryptoStore and the
        // session scope, and one instance is shared by ContentManager and the session.
        FileServiceFactory.create(context, value(cacheDir), contentUrlResolver, apiClient, cryptoStore, sessionScopeProvider).get()
    }
    private val uploader = single { Uploader(matrixComponent.context) }
    /**
     * FileUploader combines the upload service with the Uploader built on the Android context. The
     * same instance serves room creation and the profile service.
     */
    val fileUploader = single { FileUploader(uploadService.get(), uploader.get()) }
    private val contentManager = single { ContentManager(uploadService.get(), contentDownloader.get()) }

    // Crypto.
    private val cryptoDispatchers = single { CryptoContextFactory.create().get() }
    /**
     * SessionDataFactory is given only the config store. Its result is shared by the incoming and
     * outgoing key request managers and the crypto service.
     */
    private val cryptoTaskRunner = single { SessionDataFactory.create(configStore).get() }
    private val userApi = single { apiClient.get().create(UserApi::class.java) }
    private val matrixApi = single { apiClient.get().create(MatrixApi::class.java) }
    /**
     * RoomKeyRequestSender wraps UserApi and is the common sending object for the session message
     * encrypter, the decryptor, both key request managers, secret sharing, Olm session setup and
     * verification messages.
     */
    private val roomKeyRequestSender = single { RoomKeyRequestSender(userApi.get()) }
    /**
     * The live data reads sessionStore and is the input to the crypto session info provider. The
     * device list manager and the crypto service consume that provider.
     */
    private val sessionLiveData = single { SessionLiveData(sessionStore.get()) }
    private val cryptoSessionInfoProvider = single { SessionInfoProviderFactory.create(sessionLiveData).get() }
    private val olmCryptoStore = single { OlmCryptoStoreFactory.create(cryptoDatabase).get() }
    private val inboundGroupSessionStore = single { InboundGroupSessionStoreFactory.create(cryptoDatabase, cryptoDispatchers, cryptoStore).get() }
    /**
     * The Olm device sits on the database, its session store and the inbound group session store.
     * Most crypto parts below take it, so it is built by whichever of them is asked for first.
     */
    private val olmDevice = single { MXOlmDeviceFactory.create(cryptoDatabase, olmCryptoStore, inboundGroupSessionStore, sessionScopeProvider).get() }
    private val sessionCryptoContext = single { CredentialsOlmDeviceFactory.create(credentialsProvider, cryptoDatabase, olmDevice).get() }
    private val deviceCredentials = single { OlmDeviceCredentialsFactory.create(credentialsProvider, olmDevice).get() }
    private val olmStore = single { OlmStore(cryptoDatabase.get()) }
    private val inboundStore = single { InboundStore(cryptoDatabase.get()) }
    private val keyStore = single { KeyStoreFactory.create(cryptoDatabase, olmStore, inboundStore).get() }
    /**
     * The session realm and account realm wrappers, both over the same database, are paired into
     * one object. The decryptor, the outgoing key request handler and the crypto service use it.
     */
    private val olmSessionStore = single { PairFactory.create(value(SessionRealm(cryptoDatabase.get())), value(AccountRealm(cryptoDatabase.get()))).get() }
    private val deviceListStore = single { DeviceListStore(cryptoDatabase.get()) }
    /**
     * Shared by the decryptor, the outgoing key request manager, verification and the crypto
     * service. Because all of them read the same memoised provider, they work with one device list
     * manager.
     */
    private val deviceListManager = single {
        DeviceListManagerFactory.create(cryptoDatabase, olmDevice, matrixApi, credentialsProvider, deviceListStore, cryptoSessionInfoProvider,
                cryptoStore, taskExecutor, sessionScopeProvider, configStore).get()
    }
    private val messageEncrypter = single { MessageEncrypterFactory.create(userId, deviceId, olmDevice).get() }
    /**
     * Built from the Olm device, the crypto store and the key request sender. This one action
     * object is reused by the decryptor, incoming key requests, secret sharing and the exposed
     * olmSessionEnsurer.
     */
    private val ensureOlmSessions = single { EnsureOlmSessionsForDevicesActionFactory.create(olmDevice, cryptoStore, roomKeyRequestSender).get() }
    val sessionMessageEncrypter = single { SessionMessageEncrypterFactory.create(roomKeyRequestSender, messageEncrypter, cryptoDatabase).get() }
    val olmSessionEnsurer = single { OlmSessionEnsurerFactory.create(olmDevice, cryptoDatabase, ensureOlmSessions).get() }
    /**
     * Shared between the crypto service and the get-event timeline task, so timeline fetches and
     * crypto decrypt through one object.
     */
    private val eventDecryptor = single {
        EventDecryptorFactory.create(cryptoDispatchers, cryptoStore, sessionScopeProvider, olmSessionStore, messageEncrypter, roomKeyRequestSender,
                deviceListManager, ensureOlmSessions, cryptoDatabase).get()
    }
    private val incomingKeyRequestManager = single {
        IncomingKeyRequestManagerFactory.create(credentialsProvider, cryptoDatabase, ensureOlmSessions, olmDevice, cryptoTaskRunner, messageEncrypter,
                cryptoStore, roomKeyRequestSender, sessionScopeProvider).get()
    }
    private val secretShareManager = single {
        SecretShareManagerFactory.create(credentialsProvider, cryptoDatabase, cryptoDispatchers, messageEncrypter, ensureOlmSessions, roomKeyRequestSender,
                cryptoStore, sessionScopeProvider).get()
    }
    /**
     * One-time keys go through UserApi, together with the Olm device and its credentials. The
     * Android context is passed to the factory as well.
     */
    private val oneTimeKeysUploader = single { OneTimeKeysUploaderFactory.create(olmDevice, deviceCredentials, userApi, sessionScopeProvider, context).get() }
    private val keysBackupApi = single { apiClient.get().create(KeysBackupApi::class.java) }
    /**
     * Not memoised itself, but every get() returns the memoised globalErrorHandler, typed as
     * GlobalErrorReceiver.
     */
    private val globalErrorReceiver: Provider<app.di.providers.GlobalErrorReceiver> = Provider { globalErrorHandler.get() }
    /**
     * Each of the nine task factories is resolved with get() inside this block, so each backup
     * task is created once, when the service is first built. All nine share the same KeysBackupApi
     * and error receiver.
     */
    private val keysBackupService: Provider<DefaultKeysBackupService> = single {
        DefaultKeysBackupService(
                userId.get(), cryptoStore.get(), cryptoDatabase.get(), olmDevice.get(), inboundGroupSessionStore.get(),
                CreateKeysBackupVersionTaskFactory.create(keysBackupApi, globalErrorReceiver).get(),
                GetKeysBackupLastVersionTaskFactory.create(keysBackupApi, globalErrorReceiver).get(),
                GetKeysBackupVersionTaskFactory.create(keysBackupApi, globalErrorReceiver).get(),
                UpdateKeysBackupVersionTaskFactory.create(keysBackupApi, globalErrorReceiver).get(),
                DeleteBackupTaskFactory.create(keysBackupApi, globalErrorReceiver).get(),
                StoreSessionsDataTaskFactory.create(keysBackupApi, globalErrorReceiver).get(),
                GetSessionsDataTaskFactory.create(keysBackupApi, globalErrorReceiver).get(),
                GetRoomSessionsDataTaskFactory.create(keysBackupApi, globalErrorReceiver).get(),
                GetRoomSessionDataTaskFactory.create(keysBackupApi, globalErrorReceiver).get()
        )
    }
    /**
     * The rate limiter depends on keysBackupService. Creating the outgoing key request manager
     * therefore also builds the backup service and its nine tasks.
     */
    private val rateLimiter = single { RateLimiterFactory.create(cryptoStore, keysBackupService, cryptoDatabase, sessionScopeProvider).get() }
    private val outgoingKeyRequestManager = single {
        OutgoingKeyRequestManagerFactory.create(userId, deviceId, cryptoDatabase, cryptoStore, cryptoTaskRunner, inboundGroupSessionStore,
                roomKeyRequestSender, deviceListManager, rateLimiter).get()
    }
    /**
     * The exposed handler is built on the outgoing key request manager, the Olm device and the
     * paired session store.
     */
    val outgoingKeyRequestHandler = single {
        OutgoingKeyRequestHandlerFactory.create(olmDevice, olmSessionStore, outgoingKeyRequestManager, cryptoDatabase, sessionScopeProvider).get()
    }
    /**
     * Verification takes this backup controller, which reads keysBackupService. The verification
     * requests and transport below share the session scope and the user ID.
     */
    private val keysBackupController = single { KeysBackupControllerFactory.create(cryptoDatabase, userId, keysBackupService).get() }
    private val verificationStore = single { VerificationStore(cryptoDatabase.get()) }
    private val verificationRequests = single {
        app.verification.factory.DefaultVerificationRequestFactory.create(verificationStore, userId, deviceId, clock, cryptoDispatchers, sessionScopeProvider).get()
    }
    private val verificationTransport = single {
        app.verification.factory.VerificationTransportFactory.create(value(VerificationMessageSender(roomKeyRequestSender.get())), userId, taskExecutor, sessionScopeProvider).get()
    }
    /**
     * The service and its transaction factory refer to each other, so the factory is created after
     * the service and assigned in also. That assignment runs inside the memoised block, so every
     * holder of this provider receives the service with transactions already set.
     */
    private val verificationService: Provider<DefaultVerificationService> = single {
        app.verification.factory.DefaultVerificationServiceFactory.create(userId, deviceId, cryptoDatabase, outgoingKeyRequestManager, secretShareManager,
                sessionCryptoContext, deviceListManager, keysBackupController, cryptoStore, verificationRequests, verificationTransport,
                value(RustLikeHelper()), cryptoDispatchers, taskExecutor, sessionScopeProvider).get().also { service ->
            service.transactions = app.verification.factory.VerificationTransactionFactory.create(value(service), userId, deviceId, sessionScopeProvider).get()
        }
    }
    /**
     * The crypto service collects nearly every part above. The database is wrapped by several
     * separate store objects here, two distinct CrossSigningStore objects among them, all over the
     * same CryptoDatabase. The Olm manager and the app scope come from MatrixComponent, and
     * UnRequestedForwardManager is created new for this session.
     */
    val cryptoService = single {
        CryptoServiceFactory.create(value(matrixComponent.olmManager), userId, deviceId, sessionScopeProvider, sessionCryptoContext, cryptoDatabase, keyStore, olmDevice,
                cryptoTaskRunner, deviceListManager, keysBackupService, deviceCredentials, oneTimeKeysUploader, olmSessionStore, verificationService,
                value(DefaultCrossSigningService(CrossSigningStore(cryptoDatabase.get()))), incomingKeyRequestManager, secretShareManager, outgoingKeyRequestManager,
                value(RoomKeyStore(cryptoDatabase.get())), value(DeviceStore(cryptoDatabase.get())), value(MegolmStore(cryptoDatabase.get())), olmStore, inboundStore,
                value(CrossSigningStore(cryptoDatabase.get())), verificationStore, value(SecretStore(cryptoDatabase.get())), value(SharingStore(cryptoDatabase.get())),
                userApi, value(matrixComponent.appScope), cryptoSessionInfoProvider, cryptoStore, taskExecutor, cryptoDispatchers, eventDecryptor, eventBus,
                streamEventsManager, value(UnRequestedForwardManager())).get()
    }

    // Push rules and pushers.
    private val pusherStore = single { PusherStore(sessionStore.get()) }
    /**
     * Both APIs come from the same Retrofit instance. getVelroViaTask is shared by the push rule
     * service and VelroViaRepository, so both fetch rules through one task.
     */
    private val pushersApi = single { PushersApiFactory.create(retrofit).get() }
    private val velroViaApi = single { VelroViaApiFactory.create(retrofit).get() }
    /**
     * globalTaskExecutor and sessionQueue come from MatrixComponent and are separate from
     * taskExecutor. The push-rule and pusher tasks run on the global executor, and the add and
     * toggle pusher tasks also get sessionQueue.
     */
    private val globalTaskExecutor = value(matrixComponent.globalTaskExecutor)
    private val sessionQueue = value(matrixComponent.sessionQueue)
    private val getVelroViaTask = single { GetVelroViaTaskFactory.create(velroViaApi, value(VelroViaSource(sessionStore.get())), globalTaskExecutor).get() }
    /**
     * Each of the four update tasks is created once here. The save task writes through
     * pusherStore, which the service also receives. pushRuleManager registers this instance as a
     * listener, and that relies on it being a DefaultPushRuleService.
     */
    private val pushRuleService: Provider<org.gallarel.android.sdk.api.session.velrovia.PushRuleService> = single {
        DefaultPushRuleService(getVelroViaTask.get(), SaveVelroViaTaskFactory.create(pusherStore).get(),
                UpdatePushRuleEnableStatusTaskFactory.create(velroViaApi, globalTaskExecutor).get(),
                UpdatePushRuleActionsTaskFactory.create(velroViaApi, globalTaskExecutor).get(),
                AddPushRuleTaskFactory.create(velroViaApi, globalTaskExecutor).get(),
                RemovePushRuleTaskFactory.create(velroViaApi, globalTaskExecutor).get(),
                pusherStore.get())
    }
    /**
     * One add-pusher task serves both pushWorkerDependency and notificationService, so the worker
     * path and the direct path use the same object.
     */
    private val addPusherTask = single { AddPusherTaskFactory.create(pushersApi, pusherStore, sessionQueue, globalTaskExecutor).get() }
    private val getPushersTask = single { GetPushersTaskFactory.create(pushersApi, pusherStore, globalTaskExecutor).get() }
    private val pusherEventStore = single { PusherEventStore() }
    private val pushWorkerDependency = single { PushWorkerDependency(addPusherTask.get(), pusherStore.get(), pusherEventStore.get()) }
    /**
     * Created at construction, but it is given the provider rather than the dependency. Nothing
     * under it is built until the injector first calls get().
     */
    val addPusherWorkerMembersInjector = AddPusherWorkerMembersInjector(pushWorkerDependency)
    /**
     * The worker gets the work manager, the push config, the add-pusher dependency and a sync
     * helper around getPushersTask. notificationService is built on top of it.
     */
    private val pushersWorker = single {
        PusherWorkerFactory.create(value(workManagerProvider), pusherStore, userId, value(PushersSyncHelper(getPushersTask.get())), value(matrixComponent.pushConfig),
                pushWorkerDependency, value(PusherTaskConfig()), pusherEventStore, taskExecutor).get()
    }
    /**
     * The remove and toggle tasks are made once here. The toggle task, like the add task, also
     * receives sessionQueue.
     */
    private val notificationService: Provider<notifications.NotificationService> = single {
        DefaultPushersService(sessionId, pushersWorker.get(), addPusherTask.get(), getPushersTask.get(),
                RemovePusherTaskFactory.create(pushersApi, pusherStore, globalTaskExecutor).get(),
                TogglePusherTaskFactory.create(pushersApi, pusherStore, sessionQueue, globalTaskExecutor).get(),
                pusherStore.get(), taskExecutor.get())
    }
    private val coroutineDispatchers = value(matrixComponent.coroutineDispatchers)
    /**
     * The VelroVia session ID is built from the shared coroutine dispatchers. Both the push
     * processor and the process-event task use it.
     */
    private val velroVia = single { VelroViaSessionIdFactory.create(coroutineDispatchers).get() }
    /**
     * The processor combines rule storage, the fetched rules, a resolver and an event filter tied
     * to the user ID, and the VelroVia session ID. It is reached only through pushRuleManager,
     * which wraps it in a process-event task.
     */
    private val pushProcessor = single {
        VelroViaTaskFactory.create(value(RulesStore(sessionStore.get())), value(VelroViaRepository(getVelroViaTask.get())),
                value(RulesResolver(sessionStore.get(), userId.get())), value(RuleSet()), value(EventFilter(userId.get())), velroVia,
                taskExecutor, coroutineDispatchers, eventBus).get()
    }
    /**
     * The cast succeeds because pushRuleService is built as a DefaultPushRuleService. The listener
     * is added inside the memoised block, once, before the manager is handed to the sync response
     * handler or the session.
     */
    private val pushRuleManager = single {
        PushRuleManager(DefaultProcessEventForPushTaskFactory.create(pushProcessor, velroVia, sessionIdProvider).get())
                .apply { addListener(pushRuleService.get() as DefaultPushRuleService) }
    }
    /**
     * Not memoised: each get() calls PusherFactory again. The inner Provider { session } reads the
     * lazy session only when its own get() is called, so making a data source does not by itself
     * build the session.
     */
    val pusherDataSource: Provider<app.pushers.di.PusherDataSource> = Provider { PusherFactory.create(Provider { session }, userId).get() }

    // Sync.
    private val roomSummaryUpdater = single { RoomSummaryUpdater(userId.get()) }
    /**
     * Crypto is passed as DoubleCheck.lazy, so the crypto service and its whole graph are built
     * only when the handler first calls get() on it. The lazy wraps the memoised provider, so it
     * yields the same instance the session receives.
     */
    private val syncResponseHandler = single {
        SyncResponseHandler(userId.get(), sessionStore.get(), roomSummaryUpdater.get(), DoubleCheck.lazy(cryptoService), streamEventsManager.get(),
                pushRuleManager.get(), syncStateManager.get(), matrixComponent.moshiAdapters.moshi)
    }
    /**
     * The runner joins the client, the session store, the response handler, the sync state, the
     * filter service, Sync and the error receiver. It is exposed and also handed to SyncStreamer
     * and the session.
     */
    val syncTaskRunner = single { SyncTaskRunner(apiClient.get(), sessionStore.get(), syncResponseHandler.get(), syncStateManager.get(), filterService.get(), sync.get(), globalErrorReceiver.get()) }
    private val syncStreamer = single { SyncStreamer(syncTaskRunner.get(), syncStateManager.get(), sessionScope) }

    // Rooms.
    private val eventSender = single { EventSenderFactory.create(apiClient, eventBus, value(TaskScheduler())).get() }
    /**
     * One Outbox per session. sendTask, every room's DefaultSendService and room sessions all read
     * the same outbox.
     */
    val outbox = single { Outbox(sessionStore.get()) }
    val sendTask = single { SendTask(eventSender.get(), outbox.get()) }
    private val stateTask = single { StateTask(apiClient.get(), sessionStore.get()) }
    private val membershipTask = single { MembershipTask(apiClient.get()) }
    private val relationTask = single { RelationTask(eventSender.get()) }
    /**
     * The relation, location and poll tasks and the deletion feature all send through the one
     * eventSender. LocationTask also takes stateTask and the user ID.
     */
    private val locationTask = single { LocationTask(eventSender.get(), stateTask.get(), userId.get()) }
    private val directoryTask = single { DirectoryTask(apiClient.get(), sessionStore.get()) }
    private val aliasTask = single { AliasTask(apiClient.get(), homeServerName.get()) }
    private val draftTask = single { DraftTask(sessionStore.get()) }
    private val typingTask = single { TypingTask(apiClient.get(), userId.get()) }
    private val pollTask = single { PollTask(eventSender.get()) }
    private val tagTask = single { TagTask(apiClient.get(), userId.get()) }
    /**
     * The thread store backs the reaction holder, the threads-local, relation and poll features,
     * the room service, and the thread and poll services.
     */
    private val threadStore = single { ThreadStore(sessionStore.get()) }
    private val roomSummaryDataSource = single { RoomSummaryDataSource(sessionStore.get()) }
    private val stateEventDataSource = single { StateEventDataSource(sessionStore.get()) }
    /**
     * ViaParameterFinder uses the server name and the session store. The permalink service and the
     * room bundle take it.
     */
    private val viaParameterFinder = single { ViaParameterFinder(homeServerName.get(), sessionStore.get()) }
    private val permalinkService: Provider<org.gallarel.android.sdk.api.session.permalinks.PermalinkService> = single { DefaultPermalinkService(viaParameterFinder.get()) }
    /**
     * Both come from authToken. modelCollector feeds the four timeline tasks and the room summary
     * task.
     */
    private val modelCollector = single { SessionFactory.create(authToken).get() }
    val sessionToken = single { SessionTokenFactory.create(authToken).get() }
    private val executor = single { Executor() }
    private val chunkStore = single { ChunkStore(sessionStore.get()) }
    private val store = single { Store(sessionStore.get()) }
    private val timelineToken = single { Token(sessionStore.get()) }
    /**
     * A single Event with this fixed type, created at construction. The token-chunk persistor and
     * the timeline factory both receive this same object.
     */
    private val gapEvent = value(Event(type = "org.gallarel.timeline.gap"))
    /**
     * The persistor gets store, the user ID, gapEvent and the stream events manager. The
     * context-of-event and pagination tasks share it.
     */
    private val tokenChunkEventPersistor = single { TokenChunkEventPersistorFactory.create(store, userId, gapEvent, streamEventsManager, sessionScopeProvider).get() }
    /**
     * The runner receives the four tasks in this order: fetch token and paginate, get event,
     * context of event, pagination. The last two share tokenChunkEventPersistor and chunkStore.
     * All four share one Executor and modelCollector.
     */
    private val timelineTaskRunner = single {
        TimelineTaskRunner(
                DefaultFetchTokenAndPaginateTaskFactory.create(modelCollector, store, chunkStore, timelineToken, executor).get(),
                DefaultGetEventTaskFactory.create(modelCollector, executor, eventDecryptor, sessionScopeProvider).get(),
                DefaultGetContextOfEventTaskFactory.create(modelCollector, chunkStore, tokenChunkEventPersistor, executor).get(),
                DefaultPaginationTaskFactory.create(modelCollector, chunkStore, tokenChunkEventPersistor, executor).get()
        )
    }
    /**
     * The cast changes only the provider's static type. Type arguments are erased at runtime, so
     * no check happens here, and the suppression silences the compiler warning.
     */
    @Suppress("UNCHECKED_CAST")
    private val timelineEventDataSource = single {
        TimelineEventDataSourceFactory.create(timelineTaskRunner as Provider<org.gallarel.android.sdk.internal.task.Task<*, *>>, clock, taskExecutor, store).get()
    }
    private val appContext = value(AppContext(matrixComponent.context))
    /**
     * The decryptor reads the session Realm config and keyStore, not the crypto Realm config.
     */
    private val timelineEventDecryptor = single { TimelineEventDecryptorFactory.create(sessionRealmConfig, appContext, keyStore).get() }
    /**
     * The factory is built once and reused by every room's DefaultTimelineService.
     * timelineEventDataSource is the same instance that the event service uses.
     */
    private val timelineFactory = single {
        TimelineFactoryImpl.provide(TimelineFactory2.create(store, GeneratedModelFactory.getInstance(), value(State()), timelineEventDecryptor, timelineToken,
                value(TimelineHelper()), value(Group()), clock, sync, keyStore, gapEvent, value(EventStore(sessionStore.get())), cryptoStore,
                timelineEventDataSource, sessionScopeProvider, stateEventDataSource)).get()
    }
    /**
     * The exposed request factory is built from the Android context wrapper and a new Settings
     * object.
     */
    val requestFactory = single { RequestFactoryImpl.provide(RequestFactory.create(appContext, value(Settings()))).get() }
    private val reactionHolder = single { ReactionHolderFactory.create(threadStore).get() }
    /**
     * These four feature factories are plain fields, not providers, and each create(roomId) call
     * makes a new feature. They are also called inside the send, relation, membership and
     * location-sharing factories. Each of those services therefore receives its own feature
     * object, separate from any the bundle makes from the factory it is given.
     */
    private val deletionFactory = DeletionFeature.Factory { DefaultDeletionFeature(it, eventSender.get()) }
    private val membershipFeatureFactory = MembershipFeature.Factory { DefaultMembershipFeature(it, sessionStore.get(), membershipTask.get()) }
    private val locationFeatureFactory = LocationFeature.Factory { DefaultLocationFeature(it, sessionStore.get()) }
    private val relationFeatureFactory = RelationFeature.Factory { DefaultRelationFeature(it, threadStore.get()) }
    /**
     * Each entry maps a room ID to a room-level service. The lambdas run only when the bundle
     * creates that room's service, and they read the memoised session-wide tasks and stores. Rooms
     * therefore share tasks but get their own service objects. The send service checks encryption
     * through a lambda, so cryptoService is fetched only when a send asks.
     */
    private val roomServiceBundle = single {
        RoomServiceFactoryBundle.create(
                roomSummaryDataSource,
                value(TimelineFeature.Factory { DefaultTimelineService(it, timelineFactory.get(), timelineEventDataSource.get()) }),
                value(relationFeatureFactory),
                value(DefaultThreadsLocalService.Factory { DefaultThreadsLocalService(it, threadStore.get()) }),
                value(DefaultSendService.Factory { roomId ->
                    DefaultSendService(roomId, sessionId, userId.get(), outbox.get(), workManagerProvider, { cryptoService.get().isRoomEncrypted(it) },
                            deletionFactory.create(roomId), sessionScope, clock.get())
                }),
                value(DefaultDraftService.Factory { DefaultDraftService(it, draftTask.get()) }),
                value(DefaultStateService.Factory { DefaultStateService(it, stateTask.get(), stateEventDataSource.get()) }),
                value(ReadReceiptFeature.Factory { DefaultReadService(it, userId.get(), apiClient.get(), sessionStore.get(), roomSummaryUpdater.get()) }),
                value(ReactionFeature.Factory { DefaultReactionFeature(it, reactionHolder.get(), relationTask.get()) }),
                value(PollFeature.Factory { DefaultPollFeature(it, pollTask.get(), threadStore.get()) }),
                value(TypingFeature.Factory { DefaultTypingFeature(it, sessionStore.get(), userId.get()) }),
                value(DefaultTypingService.Factory { DefaultTypingService(it, typingTask.get(), sessionScope) }),
                value(TagFeature.Factory { DefaultTagsService(it, tagTask.get()) }),
                value(PushRuleFeature.Factory { DefaultPushRuleFeature(it, pushRuleService.get()) }),
                value(DefaultRelationService.Factory { DefaultRelationService(it, relationTask.get(), relationFeatureFactory.create(it)) }),
                value(membershipFeatureFactory),
                value(DefaultMembershipService.Factory { DefaultMembershipService(it, membershipTask.get(), membershipFeatureFactory.create(it)) }),
                value(locationFeatureFactory),
                value(LabelFeature.Factory { DefaultLabelFeature(it, sessionStore.get(), aliasTask.get()) }),
                value(deletionFactory),
                viaParameterFinder,
                value(DefaultLocationSharingService.Factory {
                    // Each location-sharing service gets new location and deletion features for
                    // its room from the factories above, plus the session's one clock.
                    DefaultLocationSharingService(it, userId.get(), locationTask.get(), locationFeatureFactory.create(it), deletionFactory.create(it), sessionStore.get(), clock.get())
                }),
                cryptoStore
        ).get()
    }
    private val roomCache = single { RoomCache() }
    /**
     * RoomClient pairs the bundle with one RoomCache. roomSession reads the same cache through
     * roomCache.get().
     */
    private val roomClient = single { RoomClient(roomServiceBundle.get(), roomCache.get()) }
    private val getRoomSummaryTask = single { TaskFactory.create(modelCollector, value(RemoteClient(apiClient.get()))).get() }
    /**
     * roomGetter and roomCreator are assigned inside the memoised block, so the first caller
     * already gets a service with both set. Creating rooms pulls in the summary task, account data
     * and the file uploader.
     */
    private val roomService: Provider<org.gallarel.android.sdk.api.session.room.RoomService> = single {
        RoomServiceFactory.create(sessionStore, value(directoryTask.get()), aliasTask, membershipTask, relationTask, sendTask, locationTask, stateTask,
                value(TimelineTask(apiClient.get())), draftTask, typingTask, threadStore, roomSummaryDataSource, pollTask, tagTask, roomSummaryUpdater,
                value(PermalinkTask(permalinkService.get()))).get().also { service ->
            service.roomGetter = RoomGetterFactory.create(value(RoomLookupTask(sessionStore.get())), roomClient).get()
            service.roomCreator = RoomCreator(apiClient.get(), getRoomSummaryTask.get(), stateTask.get(), accountDataService.get(), fileUploader.get())
        }
    }
    /**
     * The alias checker combines the alias and directory tasks. The other three values are new
     * objects, made once, when this service is first built.
     */
    private val roomDirectoryService: Provider<org.gallarel.android.sdk.api.session.directory.RoomDirectoryService> = single {
        DirectoryServiceFactory.create(value(DirectorySession(apiClient.get())), value(DirectoryState()), value(DirectoryEvent()),
                value(RoomAliasAvailabilityChecker(aliasTask.get(), directoryTask.get()))).get()
    }
    /** Where the user is in a room, made per room. */
    fun roomSession(roomId: String) = RoomSessionFactory.create(value(roomId), stateEventDataSource, userId, clock, outbox, value(roomCache.get()),
            Provider { SessionHolderFactory.create(cryptoDatabase).get() }, sessionScopeProvider).get()

    /**
     * These holders and scopes are exposed for outside consumers. Each is built once, on first
     * get(); the first two are built from the session store and user ID providers.
     */
    val sessionStoreHolder = single { SessionHolderFactory2.create(sessionStore).get() }
    val userIdHolder = single { StringHolderFactory.create(userId).get() }
    val clientScope = single { ClientScopeFactory.create().get() }
    val eventScope = single { EventScopeFactory.create().get() }
    val roomSessionScope = single { SessionScopeFactory.create().get() }

    // Profile.
    private val profileApi = single { ProfileApiFactory.create(retrofit).get() }
    /**
     * profileConfig pairs the session store with the user ID. The profile-info, three-PID and
     * refresh tasks use it.
     */
    private val profileConfig = single { Config(sessionStore.get(), userId.get()) }
    /**
     * profileStore here and requestQueue below come from getInstance() and take no dependencies
     * from this component.
     */
    private val profileStore = single { ProfileStoreFactory.getInstance().get() }
    /**
     * The identity API is made from the full client, the shared Moshi adapters and the user ID.
     */
    private val identityApi = single { IdentityApiFactory.create(apiClient, moshiAdapters, userId).get() }
    /**
     * One identity client per session, made from the MatrixComponent identity state, the identity
     * API and the user ID. It backs clientHolder, the bind, unbind, token, ensure-token and bulk
     * lookup tasks, and the identity service.
     */
    private val identityClient = single { IdentityClient(matrixComponent.identityState, identityApi.get(), userId.get()) }
    val clientHolder = single { ClientFactory.create(identityClient).get() }
    /**
     * Each task factory is wrapped with of, which only widens the provider's type to the one the
     * profile service factory expects. Every get() still goes through the original factory.
     */
    private val profileService: Provider<org.gallarel.android.sdk.api.session.profile.ProfileService> = single {
        DefaultProfileServiceFactory.create(taskExecutor, profileConfig, cryptoStore,
                of(GetProfileInfoTaskFactory.create(profileApi, eventBus, profileConfig)),
                of(SetAvatarUrlTaskFactory.create(profileApi, eventBus)),
                of(SetDisplayNameTaskFactory.create(profileApi, eventBus)),
                of(UserBindAddressTaskFactory.create(profileApi)),
                of(AddThreePidTaskFactory.create(profileApi, profileConfig, profileStore, eventBus)),
                of(GetUserBindAddressStatusTaskFactory.create(profileApi)),
                of(ConfirmUserAddressTaskFactory.create(profileApi)),
                of(ValidateSmsCodeTaskFactory.create(profileApi, profileConfig, profileStore, eventBus)),
                of(FinalizeAddingThreePidTaskFactory.create(profileApi, profileConfig, profileStore, eventBus)),
                of(RefreshUserThreePidsTaskFactory.create(profileApi, profileConfig, eventBus)),
                of(GetPubNonceTaskFactory.create(profileApi)),
                of(DeleteThreePidTaskFactory.create(profileApi, eventBus)),
                profileStore, uploader, fileUploader).get()
    }

    // Identity.
    private val requestQueue = single { RequestQueueFactory.getInstance().get() }
    private val identityStorage = single { IdentityStorage(matrixComponent.identityState, userId.get()) }
    /**
     * One token store object is given both to the ensure-token task and to the identity service.
     */
    private val identityTokenStore = single { IdentityTokenStore() }
    private val userAccountDataDataSource = single { UserAccountDataDataSource(sessionStore.get()) }
    /**
     * SessionSaver works through the shared sessionParamsStore. The identity service and the
     * session both receive this instance.
     */
    private val sessionSaver = single { SessionSaver(sessionParamsStore) }
    /**
     * IdentityBinding and IdentityStateHolder gather the bind, unbind, token, ping, register,
     * ensure-token and disconnect tasks, each created once here. accountDataService is assigned
     * after creation inside the memoised block, so the instance reaching sessionListeners already
     * has it set.
     */
    private val identityService = single {
        IdentityServiceFactory.create(identityClient, value(IdentityLookupHelper()), identityStorage, value(IdentityParser()), identityTokenStore,
                value(IdentityBinding(BindThreePidsTaskFactory.create(profileApi, identityClient, identityConfig, eventBus).get(),
                        UnbindThreePidsTaskFactory.create(profileApi, identityClient, eventBus).get(),
                        RequestTokenTaskFactory.create(requestQueue, identityClient, userId).get(),
                        SubmitTokenTaskFactory.create(requestQueue, identityClient, userId).get())),
                value(IdentityAdapter()),
                value(IdentityStateHolder(PingTaskFactory.getInstance().get(), RegisterTaskFactory.getInstance().get(),
                        DefaultEnsureIdentityTokenTaskFactory.create(identityClient, moshiAdapters, apiClient, identityStorage, identityTokenStore).get(),
                        DisconnectTaskFactory.create(requestQueue, identityConfig).get())),
                apiClient, apiClient, moshiAdapters, cryptoStore, value(UserCredentials(credentials)), value(SessionDataSource()),
                value(IdentityDataStore(matrixComponent.identityCache, DefaultIdentityBulkLookupTaskFactory.create(requestQueue, identityClient, userId).get())),
                value(sessionParams), requestQueue, userAccountDataDataSource, sessionSaver, value(IdentityListener()), eventBus).get()
                .also { it.accountDataService = accountDataService.get() }
    }
    /**
     * Not memoised: each get() builds a new one-element set, but its element is always the same
     * identity service.
     */
    private val sessionListeners: Provider<Set<SessionListener>> = Provider { setOf(identityService.get()) }

    // Cleanup.
    val cleanupSession = single {
        // Cleanup gets what it needs to reach this session's data: both directories, the crypto
        // and global Realm configs, the disk and crypto caches, and the work manager. It is
        // exposed, but it is not passed to the session here.
        CleanupSessionFactory.create(value(workManagerProvider), userId, value(sessionParams), errorListener, cryptoCache, diskCache, value(sessionDir), value(cacheDir),
                taskExecutor, cryptoRealmConfig, globalRealmConfig, homeServerUrl).get()
    }

    /**
     * Both services read sessionStore. groupService is also the base of the group summary service
     * inside the session.
     */
    private val userService: Provider<org.gallarel.android.sdk.api.session.user.UserService> = single { DefaultUserService(sessionStore.get(), apiClient.get(), accountDataService.get()) }
    private val groupService: Provider<rooms.GroupService> = single { DefaultGroupService(sessionStore.get()) }

    /**
     * Built on first access and then fixed. Kotlin's default lazy is synchronised, so concurrent
     * first reads still produce one session. The inline single { } services are created only while
     * this block runs, and since it runs once, each exists once. The finished session gets this
     * component back through its component field.
     */
    val session: DefaultSession by lazy {
        // DefaultSpaceService receives roomService through DoubleCheck.lazy, so the room service
        // is fetched only when the space service first needs it. apiClient and sessionStore are
        // passed last, as providers.
        DefaultSessionFactory.create(
                eventBus, value(workManagerProvider), globalErrorHandler, sessionIdProvider, cryptoStore,
                sessionRealmConfig, cacheRealmConfig, cryptoRealmConfig, globalRealmConfig, sessionListeners, value(SessionLifecycle()),
                roomService, groupService, pushRuleService, filterService, single { DefaultSearchService(apiClient.get()) }, accountDataService, notificationService,
                syncTaskRunner, syncStateManager, single { DefaultTermsService(apiClient.get(), accountDataService.get()) }, pushRuleManager, cryptoService,
                contentManager, permalinkService, profileService, uploadService, single { DefaultEventService(timelineEventDataSource.get()) },
                single { DefaultThumbnailService(contentUrlResolver.get()) }, contentUrlResolver, errorListener,
                single { DefaultTagService(sessionStore.get(), tagTask.get()) }, single { DefaultReadReceiptService(sessionStore.get()) }, contentDownloader,
                sessionSaver, roomDirectoryService, syncStreamer, single { DefaultPreviewService(apiClient.get()) },
                single { DefaultGroupSummaryService(groupService.get(), sessionStore.get()) }, single { DefaultWidgetService(sessionStore.get()) },
                single { DefaultCallService(apiClient.get(), streamEventsManager.get()) }, single { DefaultScheduleService(workManagerProvider, sessionId) }, userService,
                single { DefaultSpaceService(sessionStore.get(), DoubleCheck.lazy(roomService), stateTask.get()) }, single { DefaultMediaService(apiClient.get()) },
                single { DefaultThreadService(threadStore.get()) }, single { DefaultPollService(threadStore.get()) },
                single { DefaultAuthService(apiClient.get()) }, single { DefaultLoginService(apiClient.get()) }, apiClient, sessionStore
        ).get().also { it.component = this }
    }
}
