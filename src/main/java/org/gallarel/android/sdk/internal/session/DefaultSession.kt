/*
 * Holds a user's services on one device and drives the session's life: open registers it and
 * starts crypto, push rules and the profile fetch, close stops sync and crypto and unregisters it,
 * and signOut closes it and then wipes its stores and saved params. Most services are dagger.Lazy,
 * built on first get() and then reused. The SessionComponent in component supplies params,
 * registry, scope and cleanup, so it must be set before open or any params access. Listeners hear
 * of start, stop and global errors, the injected SessionListeners before those added through
 * addListener.
 */
package org.gallarel.android.sdk.internal.session

import accountdata.AccountDataService
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import api.ApiClient
import app.di.providers.EventBus
import app.session.di.SessionLifecycle
import auth.AuthService
import auth.LoginService
import auth.SessionListener
import calls.CallService
import content.ContentDownloader
import content.ContentManager
import dagger.Lazy
import errors.ErrorListener
import events.EventService
import filter.FilterService
import filter.UploadService
import groups.GroupSummaryService
import io.realm.RealmConfiguration
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import media.MediaService
import notifications.NotificationService
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.GlobalError
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.directory.RoomDirectoryService
import org.gallarel.android.sdk.api.session.file.FileService
import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.sync.InitialSyncStep
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.velrovia.PushRuleService
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.homeserver.VersionsApi
import persistence.SessionSaver
import polls.PollService
import preview.PreviewService
import push.PushRuleManager
import receipts.ReadReceiptService
import rooms.GroupService
import schedule.ScheduleService
import search.SearchService
import spaces.SpaceService
import storage.SessionStore
import store.CryptoStore
import streaming.SyncStreamer
import sync.SyncTaskRunner
import syncstate.SyncStateManager
import tags.TagService
import threads.ThreadService
import thumbnails.ThumbnailService
import widgets.WidgetService
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A session: the user's services on one device, over its stores. Opening it starts its parts
 * (the crypto, the identity service, the listeners); the sync then runs in the foreground loop, a
 * background worker or the sync service.
 */
class DefaultSession(
        private val eventBus: EventBus,
        private val workManagerProvider: WorkManagerProvider,
        private val globalErrorHandler: GlobalErrorHandler,
        override val sessionId: String,
        private val cryptoStore: CryptoStore,
        private val sessionRealmConfig: RealmConfiguration,
        private val cacheRealmConfig: RealmConfiguration,
        private val cryptoRealmConfig: RealmConfiguration,
        private val globalRealmConfig: RealmConfiguration,
        private val sessionListeners: Set<SessionListener>,
        private val sessionLifecycle: SessionLifecycle,
        private val roomService: Lazy<RoomService>,
        private val groupService: Lazy<GroupService>,
        private val pushRuleService: Lazy<PushRuleService>,
        private val filterService: Lazy<FilterService>,
        private val searchService: Lazy<SearchService>,
        private val accountDataService: Lazy<AccountDataService>,
        private val notificationService: Lazy<NotificationService>,
        private val syncTaskRunner: Lazy<SyncTaskRunner>,
        private val syncStateManager: Lazy<SyncStateManager>,
        private val termsService: Lazy<TermsService>,
        private val pushRuleManager: Lazy<PushRuleManager>,
        private val cryptoService: Lazy<DefaultCryptoService>,
        private val contentManager: Lazy<ContentManager>,
        private val permalinkService: Lazy<PermalinkService>,
        private val profileService: Lazy<ProfileService>,
        private val uploadService: Lazy<UploadService>,
        private val eventService: Lazy<EventService>,
        private val thumbnailService: Lazy<ThumbnailService>,
        private val contentUrlResolver: ContentUrlResolver,
        private val errorListener: ErrorListener,
        private val tagService: TagService,
        private val readReceiptService: ReadReceiptService,
        private val contentDownloader: ContentDownloader,
        private val sessionSaver: Lazy<SessionSaver>,
        private val roomDirectoryService: Lazy<RoomDirectoryService>,
        private val syncStreamer: Lazy<SyncStreamer>,
        private val previewService: Lazy<PreviewService>,
        private val groupSummaryService: Lazy<GroupSummaryService>,
        private val widgetService: Lazy<WidgetService>,
        private val callService: Lazy<CallService>,
        private val scheduleService: Lazy<ScheduleService>,
        private val userService: Lazy<UserService>,
        private val spaceService: Lazy<SpaceService>,
        private val mediaService: Lazy<MediaService>,
        private val threadService: Lazy<ThreadService>,
        private val pollService: Lazy<PollService>,
        private val authService: Lazy<AuthService>,
        private val loginService: Lazy<LoginService>,
        private val apiClient: Lazy<ApiClient>,
        private val sessionStore: SessionStore
) : Session, Session2 {

    /** The graph this session was made by; set by it, for the workers that run in its name. */
    lateinit var component: SessionComponent

    // Iteration works on a snapshot, so a listener that adds or removes listeners inside a
    // callback does not disturb the loop.
    private val listeners = CopyOnWriteArrayList<Session.Listener>()

    // Read through component on each access; before component is set this throws
    // UninitializedPropertyAccessException.
    override val sessionParams: SessionParams get() = component.sessionParams
    override val myUserId: String get() = sessionParams.userId
    override val isOpenable: Boolean get() = sessionParams.isTokenValid

    override fun open() {
        // When the lifecycle refuses the open, the method returns before registering or telling
        // any listener.
        if (!sessionLifecycle.open()) return
        // The registry learns of the session before any listener is told it started.
        component.sessionRegistry.register(this)
        sessionListeners.forEach { it.onSessionStarted(this) }
        listeners.forEach { it.onSessionStarted(this) }
        // The three steps run one after another in the session scope; each has its own
        // runCatching, so a failing crypto start still lets push rules and the profile load, and
        // every failure is dropped.
        component.sessionScope.launch {
            runCatching { cryptoService.get().start() }
            runCatching { pushRuleService.get().fetchPushRules() }
            runCatching { profileService.get().getProfile(myUserId) }
        }
    }

    /** Tells the session's listeners of a global error (a refused token), and keeps the token refused. */
    fun onGlobalError(globalError: GlobalError) {
        if (globalError is GlobalError.InvalidToken) {
            // A refused token is saved against the session id and the sync state becomes
            // InvalidToken before the listeners hear of it.
            sessionSaver.get().setTokenInvalid(sessionId)
            syncStateManager.get().update(SyncState.InvalidToken)
        }
        // Every error reaches the added listeners, not only token errors.
        listeners.forEach { it.onGlobalError(this, globalError) }
    }

    override fun close() {
        // Mirrors open: when the lifecycle refuses the close, nothing is stopped.
        if (!sessionLifecycle.close()) return
        // Sync stops before crypto closes, and the session leaves the registry last, after every
        // listener was told.
        stopSync()
        cryptoService.get().close()
        sessionListeners.forEach { it.onSessionStopped(this) }
        listeners.forEach { it.onSessionStopped(this) }
        component.sessionRegistry.unregister(sessionId)
    }

    override fun startSync(fromForeground: Boolean) {
        // From the foreground, background sync is stopped first and then the streamer starts;
        // otherwise the schedule service gets SYNC_TIMEOUT_SECONDS (6) and SYNC_DELAY_SECONDS
        // (60).
        if (fromForeground) {
            scheduleService.get().stopAnyBackgroundSync()
            syncStreamer.get().start()
        } else {
            scheduleService.get().startAutomaticBackgroundSync(SYNC_TIMEOUT_SECONDS, SYNC_DELAY_SECONDS)
        }
    }

    override fun stopSync() {
        // Stops only the streamer started by a foreground startSync.
        syncStreamer.get().stop()
    }

    // One sync through the task runner, waiting up to timeoutMillis.
    override suspend fun syncOnce(timeoutMillis: Long) = syncTaskRunner.get().sync(timeoutMillis)

    // A stored sync token means at least one sync has been saved.
    override fun hasAlreadySynced(): Boolean = sessionStore.syncToken != null

    override fun syncState(): StateFlow<SyncState> = syncStateManager.get().syncState

    override fun getSyncStateLive(): LiveData<SyncState> = syncStateManager.get().syncState.asLiveData()

    override fun initialSyncStep(): StateFlow<InitialSyncStep?> = syncStateManager.get().initialSyncStep

    override fun roomService(): RoomService = roomService.get()
    override fun roomDirectoryService(): RoomDirectoryService = roomDirectoryService.get()
    override fun profileService(): ProfileService = profileService.get()
    override fun userService(): UserService = userService.get()
    override fun pushRuleService(): PushRuleService = pushRuleService.get()
    // The notification service serves as the pushers service.
    override fun pushersService(): PushersService = notificationService.get()
    // The first session listener that is also an IdentityService; with none, firstNotNullOf throws
    // NoSuchElementException.
    override fun identityService(): IdentityService = sessionListeners.firstNotNullOf { it as? IdentityService }
    override fun cryptoService(): CryptoService = cryptoService.get()
    override fun fileService(): FileService = contentDownloader
    override fun contentUrlResolver(): ContentUrlResolver = contentUrlResolver

    // Each accessor builds its service on first call; later calls return the same instance.
    fun groupService() = groupService.get()
    fun groupSummaryService() = groupSummaryService.get()
    fun filterService() = filterService.get()
    fun searchService() = searchService.get()
    override fun accountDataService(): AccountDataService = accountDataService.get()
    override fun termsService(): TermsService = termsService.get()
    fun pushRuleManager() = pushRuleManager.get()
    fun contentManager() = contentManager.get()
    override fun permalinkService() = permalinkService.get()
    fun uploadService() = uploadService.get()
    fun eventService() = eventService.get()
    fun thumbnailService() = thumbnailService.get()
    // Tag, read receipt and downloader services are injected built, not Lazy.
    fun tagService() = tagService
    fun readReceiptService() = readReceiptService
    override fun previewService() = previewService.get()
    fun widgetService() = widgetService.get()
    override fun callService(): CallService = callService.get()
    fun scheduleService() = scheduleService.get()
    fun spaceService() = spaceService.get()
    fun mediaService() = mediaService.get()
    fun threadService() = threadService.get()
    fun pollService() = pollService.get()
    fun loginService() = loginService.get()
    // Order is session, cache, crypto, global.
    fun realmConfigurations() = listOf(sessionRealmConfig, cacheRealmConfig, cryptoRealmConfig, globalRealmConfig)

    override fun accountService(): AuthService = authService.get()

    override suspend fun homeServerVersions(): List<String> =
            (executeRequest(null) { apiClient.get().create(VersionsApi::class.java).versions() }["versions"] as? List<*>)
                    .orEmpty().map { it.toString() }

    override suspend fun signOut(signOutFromHomeserver: Boolean) {
        // A failed homeserver logout is ignored, so local sign-out still goes on.
        if (signOutFromHomeserver) runCatching { authService.get().logout() }
        close()
        // Active tasks stop before cleanup, the stores are then cleared, and the saved params are
        // deleted last.
        val cleanup = component.cleanupSession.get()
        cleanup.stopActiveTasks(sessionId)
        cleanup.cleanup()
        sessionStore.clear()
        cryptoStore.clear()
        component.sessionParamsStore.delete(sessionId)
    }

    override fun addListener(listener: Session.Listener) {
        // Adding the same listener twice makes it called twice; removeListener then drops one of
        // the two.
        listeners.add(listener)
    }

    override fun removeListener(listener: Session.Listener) {
        listeners.remove(listener)
    }

    companion object {
        /**
         * Passed to startAutomaticBackgroundSync for background sync.
         */
        private const val SYNC_TIMEOUT_SECONDS = 6L
        private const val SYNC_DELAY_SECONDS = 60L
    }
}
