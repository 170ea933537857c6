/*
 * Builds a DefaultSession in three steps. The constructor or create stores the providers, get()
 * resolves or wraps each one, and proxyCreateDefaultSession passes the values by position to the
 * DefaultSession constructor. The factory keeps only providers and never a built session, so each
 * get() returns a new DefaultSession with its own new set of dagger.Lazy wrappers. No provider is
 * called before get() runs. The same positional order appears in the field list, the constructor,
 * create, get() and proxyCreateDefaultSession, so a dependency that is added or moved must be
 * changed in all five places.
 */
package app.session.di;

import io.realm.RealmConfiguration;

import java.util.Set;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService;
import org.gallarel.android.sdk.api.session.profile.ProfileService;
import org.gallarel.android.sdk.api.session.terms.TermsService;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.session.DefaultSession;

import api.ApiClient;

import auth.AuthService;
import auth.LoginService;
import auth.SessionListener;

import sync.SyncTaskRunner;

import rooms.GroupService;
import org.gallarel.android.sdk.api.session.room.RoomService;

import org.gallarel.android.sdk.api.session.velrovia.PushRuleService;

import filter.FilterService;
import filter.UploadService;

import search.SearchService;

import accountdata.AccountDataService;

import notifications.NotificationService;

import syncstate.SyncStateManager;

import push.PushRuleManager;

import content.ContentDownloader;
import content.ContentManager;

import events.EventService;

import thumbnails.ThumbnailService;

import errors.ErrorListener;

import tags.TagService;

import receipts.ReadReceiptService;

import persistence.SessionSaver;

import org.gallarel.android.sdk.api.session.directory.RoomDirectoryService;

import streaming.SyncStreamer;

import preview.PreviewService;

import groups.GroupSummaryService;

import widgets.WidgetService;

import calls.CallService;

import schedule.ScheduleService;

import org.gallarel.android.sdk.api.session.user.UserService;

import spaces.SpaceService;

import media.MediaService;

import threads.ThreadService;

import polls.PollService;

import store.CryptoStore;

import app.di.providers.EventBus;

import storage.SessionStore;

/**
 * Assembles a DefaultSession from 51 dependencies. Of these, 17 are resolved with get() when the
 * session is built and 34 are handed over as providers through dagger.internal.DoubleCheck.lazy.
 */
public final class DefaultSessionFactory implements dagger.internal.Factory<DefaultSession> {
  /**
   * First argument of get(). Java evaluates arguments left to right, so this provider is called
   * before any other. If it throws, none of the later providers are called and no DefaultSession
   * is built.
   */
  public final Provider<EventBus> eventBusProvider;

  /**
   * The javax Provider wraps a WorkManagerProvider, and get() unwraps only that outer layer. The
   * session therefore receives the WorkManagerProvider object itself, not whatever that object
   * provides.
   */
  public final Provider<WorkManagerProvider> workManagerProvider;

  /**
   * Resolved directly at position 3. As with every directly resolved slot, a failure here is
   * thrown from get() itself, not later inside the session.
   */
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  /**
   * Typed Provider<String>, the same type that AccessTokenFactory, UserIdFactory and
   * HomeServerUrlFactory produce. The compiler cannot tell a session-id binding apart from those,
   * and only the provider passed in decides which String becomes sessionId.
   */
  public final Provider<String> sessionIdProvider;

  /**
   * CryptoStore is resolved eagerly at position 5, while cryptoServiceProvider is only wrapped at
   * position 23. A session build therefore calls this provider but does not call
   * cryptoServiceProvider.
   */
  public final Provider<CryptoStore> cryptoStoreProvider;

  /**
   * The four RealmConfiguration providers share one type. Only their position tells them apart, so swapping two
   * in the constructor, create or get() compiles but gives a session the wrong Realm
   * configuration.
   */
  public final Provider<RealmConfiguration> sessionRealmConfigProvider;

  /**
   * Worked position: cacheRealmConfigProvider.get() is the seventh argument of get(). It lands in
   * the cacheRealmConfig parameter of proxyCreateDefaultSession and then becomes the seventh
   * argument of the DefaultSession constructor. sessionRealmConfigProvider is position 6,
   * cryptoRealmConfigProvider 8 and globalRealmConfigProvider 9.
   */
  public final Provider<RealmConfiguration> cacheRealmConfigProvider;

  public final Provider<RealmConfiguration> cryptoRealmConfigProvider;

  /**
   * Position 9 is the last RealmConfiguration slot. sessionListenersProvider at 10 has a different
   * type, so a swap across that boundary fails to compile, unlike a swap among positions 6 to 9.
   */
  public final Provider<RealmConfiguration> globalRealmConfigProvider;

  /**
   * Resolved once per get() and passed on as one Set reference. This factory does not filter or
   * check it, so an empty set, or a null from the provider, reaches DefaultSession unchanged.
   */
  public final Provider<Set<SessionListener>> sessionListenersProvider;

  /**
   * Position 11 is the end of the first directly resolved stretch. From position 12 the arguments
   * become dagger.Lazy wrappers.
   */
  public final Provider<SessionLifecycle> sessionLifecycleProvider;

  /**
   * From here through thumbnailServiceProvider, 18 providers are passed through dagger.internal.DoubleCheck.lazy instead
   * of being resolved by this factory.
   */
  public final Provider<RoomService> roomServiceProvider;

  /**
   * Like every wrapped field, this provider is never called by get() itself.
   * dagger.internal.DoubleCheck.lazy wraps it in a Lazy that calls it on the first Lazy.get() and
   * returns the cached value afterwards. A failure in the provider therefore appears at that first
   * use inside the session, not when the session is built.
   */
  public final Provider<GroupService> groupServiceProvider;

  public final Provider<PushRuleService> pushRuleServiceProvider;

  public final Provider<FilterService> filterServiceProvider;

  public final Provider<SearchService> searchServiceProvider;

  public final Provider<AccountDataService> accountDataServiceProvider;

  public final Provider<NotificationService> notificationServiceProvider;

  /**
   * The Lazy for this slot is created inside get(), so caching is per session. Two sessions built
   * by two get() calls each make their own call to this provider on first use.
   */
  public final Provider<SyncTaskRunner> syncTaskRunnerProvider;

  public final Provider<SyncStateManager> syncStateManagerProvider;

  public final Provider<TermsService> termsServiceProvider;

  public final Provider<PushRuleManager> pushRuleManagerProvider;

  /**
   * Typed to the concrete class DefaultCryptoService, not an interface, so the provider passed in
   * must yield that class or a subclass. Its value goes to position 23.
   */
  public final Provider<DefaultCryptoService> cryptoServiceProvider;

  public final Provider<ContentManager> contentManagerProvider;

  public final Provider<PermalinkService> permalinkServiceProvider;

  public final Provider<ProfileService> profileServiceProvider;

  public final Provider<UploadService> uploadServiceProvider;

  public final Provider<EventService> eventServiceProvider;

  public final Provider<ThumbnailService> thumbnailServiceProvider;

  /**
   * contentUrlResolver, errorListener, tagService, readReceiptService and contentDownloader are
   * resolved directly again. Moving one into the dagger.internal.DoubleCheck.lazy group changes its parameter type to
   * dagger.Lazy.
   */
  public final Provider<ContentUrlResolver> contentUrlResolverProvider;

  public final Provider<ErrorListener> errorListenerProvider;

  public final Provider<TagService> tagServiceProvider;

  public final Provider<ReadReceiptService> readReceiptServiceProvider;

  /**
   * Position 34 is the last value of the second directly resolved stretch. These five values are
   * obtained after all the Lazy wrappers of positions 12 to 29 have been created but before any of
   * those wrappers has been read.
   */
  public final Provider<ContentDownloader> contentDownloaderProvider;

  /**
   * From sessionSaverProvider through apiClientProvider, 16 more providers go through dagger.internal.DoubleCheck.lazy.
   */
  public final Provider<SessionSaver> sessionSaverProvider;

  public final Provider<RoomDirectoryService> roomDirectoryServiceProvider;

  /**
   * Position 37. Like syncTaskRunnerProvider and syncStateManagerProvider in the first wrapped
   * block, it is only called when the session first reads its Lazy, so none of the three runs
   * during get().
   */
  public final Provider<SyncStreamer> syncStreamerProvider;

  public final Provider<PreviewService> previewServiceProvider;

  public final Provider<GroupSummaryService> groupSummaryServiceProvider;

  public final Provider<WidgetService> widgetServiceProvider;

  public final Provider<CallService> callServiceProvider;

  public final Provider<ScheduleService> scheduleServiceProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<SpaceService> spaceServiceProvider;

  public final Provider<MediaService> mediaServiceProvider;

  public final Provider<ThreadService> threadServiceProvider;

  public final Provider<PollService> pollServiceProvider;

  /**
   * AuthService at 48 and LoginService at 49 are wrapped separately. Each gets its own Lazy and at
   * most one call to its own provider per session.
   */
  public final Provider<AuthService> authServiceProvider;

  public final Provider<LoginService> loginServiceProvider;

  /**
   * Position 50 is the last wrapped value. SessionConfigFactory, SessionConnectionFactory and
   * SessionTaskFactory all produce ApiClient, so the type alone does not decide which of them, if
   * any, backs this provider.
   */
  public final Provider<ApiClient> apiClientProvider;

  /**
   * Position 51 is resolved directly and forms a third direct stretch after the wrapped block that
   * ends at apiClientProvider. Wrapping it would also change the matching parameter of
   * proxyCreateDefaultSession to dagger.Lazy<SessionStore>.
   */
  public final Provider<SessionStore> sessionStoreProvider;

  /**
   * Stores each provider in the field of the same name and calls none of them, so constructing the
   * factory resolves nothing. No provider is checked for null here, so a null provider is only
   * noticed once get() runs.
   */
  public DefaultSessionFactory(Provider<EventBus> eventBusProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<GlobalErrorHandler> globalErrorHandlerProvider, Provider<String> sessionIdProvider,
      Provider<CryptoStore> cryptoStoreProvider,
      Provider<RealmConfiguration> sessionRealmConfigProvider,
      Provider<RealmConfiguration> cacheRealmConfigProvider,
      Provider<RealmConfiguration> cryptoRealmConfigProvider,
      Provider<RealmConfiguration> globalRealmConfigProvider,
      Provider<Set<SessionListener>> sessionListenersProvider,
      Provider<SessionLifecycle> sessionLifecycleProvider, Provider<RoomService> roomServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<PushRuleService> pushRuleServiceProvider,
      Provider<FilterService> filterServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<SyncTaskRunner> syncTaskRunnerProvider,
      Provider<SyncStateManager> syncStateManagerProvider,
      Provider<TermsService> termsServiceProvider, Provider<PushRuleManager> pushRuleManagerProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<ContentManager> contentManagerProvider,
      Provider<PermalinkService> permalinkServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UploadService> uploadServiceProvider, Provider<EventService> eventServiceProvider,
      Provider<ThumbnailService> thumbnailServiceProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider,
      Provider<ErrorListener> errorListenerProvider, Provider<TagService> tagServiceProvider,
      Provider<ReadReceiptService> readReceiptServiceProvider,
      Provider<ContentDownloader> contentDownloaderProvider,
      Provider<SessionSaver> sessionSaverProvider,
      Provider<RoomDirectoryService> roomDirectoryServiceProvider,
      Provider<SyncStreamer> syncStreamerProvider, Provider<PreviewService> previewServiceProvider,
      Provider<GroupSummaryService> groupSummaryServiceProvider,
      Provider<WidgetService> widgetServiceProvider, Provider<CallService> callServiceProvider,
      Provider<ScheduleService> scheduleServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SpaceService> spaceServiceProvider,
      Provider<MediaService> mediaServiceProvider, Provider<ThreadService> threadServiceProvider,
      Provider<PollService> pollServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<LoginService> loginServiceProvider, Provider<ApiClient> apiClientProvider,
      Provider<SessionStore> sessionStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.workManagerProvider = workManagerProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.sessionRealmConfigProvider = sessionRealmConfigProvider;
    this.cacheRealmConfigProvider = cacheRealmConfigProvider;
    this.cryptoRealmConfigProvider = cryptoRealmConfigProvider;
    this.globalRealmConfigProvider = globalRealmConfigProvider;
    this.sessionListenersProvider = sessionListenersProvider;
    this.sessionLifecycleProvider = sessionLifecycleProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.pushRuleServiceProvider = pushRuleServiceProvider;
    this.filterServiceProvider = filterServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.syncTaskRunnerProvider = syncTaskRunnerProvider;
    this.syncStateManagerProvider = syncStateManagerProvider;
    this.termsServiceProvider = termsServiceProvider;
    this.pushRuleManagerProvider = pushRuleManagerProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.permalinkServiceProvider = permalinkServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.thumbnailServiceProvider = thumbnailServiceProvider;
    this.contentUrlResolverProvider = contentUrlResolverProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.readReceiptServiceProvider = readReceiptServiceProvider;
    this.contentDownloaderProvider = contentDownloaderProvider;
    this.sessionSaverProvider = sessionSaverProvider;
    this.roomDirectoryServiceProvider = roomDirectoryServiceProvider;
    this.syncStreamerProvider = syncStreamerProvider;
    this.previewServiceProvider = previewServiceProvider;
    this.groupSummaryServiceProvider = groupSummaryServiceProvider;
    this.widgetServiceProvider = widgetServiceProvider;
    this.callServiceProvider = callServiceProvider;
    this.scheduleServiceProvider = scheduleServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.spaceServiceProvider = spaceServiceProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.pollServiceProvider = pollServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.apiClientProvider = apiClientProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Each call evaluates its arguments left to right. The direct providers are called in order,
   * mixed with the creation of new Lazy wrappers that call nothing yet, and only then does
   * proxyCreateDefaultSession run. A direct provider that throws aborts the build, while a wrapped
   * one throws later, when the session first reads its Lazy. Because the wrappers are new on each
   * call, their caches belong to one session, not to the factory.
   */
  @Override
  public DefaultSession get() {
    // The argument order must match proxyCreateDefaultSession exactly. Several slots share a type
    // (four RealmConfiguration, and the wrapped services where the compiler cannot see a mismatch among
    // same-typed slots), so a misplaced argument may still compile.
    return proxyCreateDefaultSession(eventBusProvider.get(), workManagerProvider.get(), globalErrorHandlerProvider.get(), sessionIdProvider.get(), cryptoStoreProvider.get(), sessionRealmConfigProvider.get(), cacheRealmConfigProvider.get(), cryptoRealmConfigProvider.get(), globalRealmConfigProvider.get(), sessionListenersProvider.get(), sessionLifecycleProvider.get(), dagger.internal.DoubleCheck.lazy(roomServiceProvider), dagger.internal.DoubleCheck.lazy(groupServiceProvider), dagger.internal.DoubleCheck.lazy(pushRuleServiceProvider), dagger.internal.DoubleCheck.lazy(filterServiceProvider), dagger.internal.DoubleCheck.lazy(searchServiceProvider), dagger.internal.DoubleCheck.lazy(accountDataServiceProvider), dagger.internal.DoubleCheck.lazy(notificationServiceProvider), dagger.internal.DoubleCheck.lazy(syncTaskRunnerProvider), dagger.internal.DoubleCheck.lazy(syncStateManagerProvider), dagger.internal.DoubleCheck.lazy(termsServiceProvider), dagger.internal.DoubleCheck.lazy(pushRuleManagerProvider), dagger.internal.DoubleCheck.lazy(cryptoServiceProvider), dagger.internal.DoubleCheck.lazy(contentManagerProvider), dagger.internal.DoubleCheck.lazy(permalinkServiceProvider), dagger.internal.DoubleCheck.lazy(profileServiceProvider), dagger.internal.DoubleCheck.lazy(uploadServiceProvider), dagger.internal.DoubleCheck.lazy(eventServiceProvider), dagger.internal.DoubleCheck.lazy(thumbnailServiceProvider), contentUrlResolverProvider.get(), errorListenerProvider.get(), tagServiceProvider.get(), readReceiptServiceProvider.get(), contentDownloaderProvider.get(), dagger.internal.DoubleCheck.lazy(sessionSaverProvider), dagger.internal.DoubleCheck.lazy(roomDirectoryServiceProvider), dagger.internal.DoubleCheck.lazy(syncStreamerProvider), dagger.internal.DoubleCheck.lazy(previewServiceProvider), dagger.internal.DoubleCheck.lazy(groupSummaryServiceProvider), dagger.internal.DoubleCheck.lazy(widgetServiceProvider), dagger.internal.DoubleCheck.lazy(callServiceProvider), dagger.internal.DoubleCheck.lazy(scheduleServiceProvider), dagger.internal.DoubleCheck.lazy(userServiceProvider), dagger.internal.DoubleCheck.lazy(spaceServiceProvider), dagger.internal.DoubleCheck.lazy(mediaServiceProvider), dagger.internal.DoubleCheck.lazy(threadServiceProvider), dagger.internal.DoubleCheck.lazy(pollServiceProvider), dagger.internal.DoubleCheck.lazy(authServiceProvider), dagger.internal.DoubleCheck.lazy(loginServiceProvider), dagger.internal.DoubleCheck.lazy(apiClientProvider), sessionStoreProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor. Unlike ObjectFactory and
   * SessionStoreFactory, which share one instance through InstanceHolder, each call here returns a
   * new factory.
   */
  public static DefaultSessionFactory create(Provider<EventBus> eventBusProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<GlobalErrorHandler> globalErrorHandlerProvider, Provider<String> sessionIdProvider,
      Provider<CryptoStore> cryptoStoreProvider,
      Provider<RealmConfiguration> sessionRealmConfigProvider,
      Provider<RealmConfiguration> cacheRealmConfigProvider,
      Provider<RealmConfiguration> cryptoRealmConfigProvider,
      Provider<RealmConfiguration> globalRealmConfigProvider,
      Provider<Set<SessionListener>> sessionListenersProvider,
      Provider<SessionLifecycle> sessionLifecycleProvider, Provider<RoomService> roomServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<PushRuleService> pushRuleServiceProvider,
      Provider<FilterService> filterServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<SyncTaskRunner> syncTaskRunnerProvider,
      Provider<SyncStateManager> syncStateManagerProvider,
      Provider<TermsService> termsServiceProvider, Provider<PushRuleManager> pushRuleManagerProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<ContentManager> contentManagerProvider,
      Provider<PermalinkService> permalinkServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UploadService> uploadServiceProvider, Provider<EventService> eventServiceProvider,
      Provider<ThumbnailService> thumbnailServiceProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider,
      Provider<ErrorListener> errorListenerProvider, Provider<TagService> tagServiceProvider,
      Provider<ReadReceiptService> readReceiptServiceProvider,
      Provider<ContentDownloader> contentDownloaderProvider,
      Provider<SessionSaver> sessionSaverProvider,
      Provider<RoomDirectoryService> roomDirectoryServiceProvider,
      Provider<SyncStreamer> syncStreamerProvider, Provider<PreviewService> previewServiceProvider,
      Provider<GroupSummaryService> groupSummaryServiceProvider,
      Provider<WidgetService> widgetServiceProvider, Provider<CallService> callServiceProvider,
      Provider<ScheduleService> scheduleServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SpaceService> spaceServiceProvider,
      Provider<MediaService> mediaServiceProvider, Provider<ThreadService> threadServiceProvider,
      Provider<PollService> pollServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<LoginService> loginServiceProvider, Provider<ApiClient> apiClientProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new DefaultSessionFactory(eventBusProvider, workManagerProvider, globalErrorHandlerProvider, sessionIdProvider, cryptoStoreProvider, sessionRealmConfigProvider, cacheRealmConfigProvider, cryptoRealmConfigProvider, globalRealmConfigProvider, sessionListenersProvider, sessionLifecycleProvider, roomServiceProvider, groupServiceProvider, pushRuleServiceProvider, filterServiceProvider, searchServiceProvider, accountDataServiceProvider, notificationServiceProvider, syncTaskRunnerProvider, syncStateManagerProvider, termsServiceProvider, pushRuleManagerProvider, cryptoServiceProvider, contentManagerProvider, permalinkServiceProvider, profileServiceProvider, uploadServiceProvider, eventServiceProvider, thumbnailServiceProvider, contentUrlResolverProvider, errorListenerProvider, tagServiceProvider, readReceiptServiceProvider, contentDownloaderProvider, sessionSaverProvider, roomDirectoryServiceProvider, syncStreamerProvider, previewServiceProvider, groupSummaryServiceProvider, widgetServiceProvider, callServiceProvider, scheduleServiceProvider, userServiceProvider, spaceServiceProvider, mediaServiceProvider, threadServiceProvider, pollServiceProvider, authServiceProvider, loginServiceProvider, apiClientProvider, sessionStoreProvider);
  }

  /**
   * Here errorListener arrives in the parameter named pushRuleErrorListener. Mixed plain and
   * dagger.Lazy parameters must line up with get(): position 12 through 29 and 35 through 50 are
   * wrapped.
   */
  public static DefaultSession proxyCreateDefaultSession(EventBus eventBus,
      WorkManagerProvider workManager, GlobalErrorHandler globalErrorHandler, String sessionId,
      CryptoStore cryptoStore, RealmConfiguration sessionRealmConfig,
      RealmConfiguration cacheRealmConfig, RealmConfiguration cryptoRealmConfig,
      RealmConfiguration globalRealmConfig, Set<SessionListener> listeners,
      SessionLifecycle sessionLifecycle, dagger.Lazy<RoomService> roomService,
      dagger.Lazy<GroupService> groupService, dagger.Lazy<PushRuleService> pushRuleService,
      dagger.Lazy<FilterService> filterService, dagger.Lazy<SearchService> searchService,
      dagger.Lazy<AccountDataService> accountDataService, dagger.Lazy<NotificationService> notificationService,
      dagger.Lazy<SyncTaskRunner> syncTaskRunner, dagger.Lazy<SyncStateManager> syncStateManager,
      dagger.Lazy<TermsService> termsService, dagger.Lazy<PushRuleManager> pushRuleManager,
      dagger.Lazy<DefaultCryptoService> cryptoService, dagger.Lazy<ContentManager> contentManager,
      dagger.Lazy<PermalinkService> permalinkService, dagger.Lazy<ProfileService> profileService,
      dagger.Lazy<UploadService> uploadService, dagger.Lazy<EventService> eventService,
      dagger.Lazy<ThumbnailService> thumbnailService, ContentUrlResolver contentUrlResolver,
      ErrorListener pushRuleErrorListener, TagService tagService,
      ReadReceiptService readReceiptService, ContentDownloader contentDownloader,
      dagger.Lazy<SessionSaver> sessionSaver, dagger.Lazy<RoomDirectoryService> roomDirectoryService,
      dagger.Lazy<SyncStreamer> syncStreamer, dagger.Lazy<PreviewService> previewService,
      dagger.Lazy<GroupSummaryService> groupSummaryService, dagger.Lazy<WidgetService> widgetService,
      dagger.Lazy<CallService> callService, dagger.Lazy<ScheduleService> scheduleService,
      dagger.Lazy<UserService> userService, dagger.Lazy<SpaceService> spaceService,
      dagger.Lazy<MediaService> mediaService, dagger.Lazy<ThreadService> threadService,
      dagger.Lazy<PollService> pollService, dagger.Lazy<AuthService> authService,
      dagger.Lazy<LoginService> loginService, dagger.Lazy<ApiClient> apiClient, SessionStore sessionStore) {
    // Builds the session with new, so it cannot return null and no checkNotNullFromProvides is
    // applied; any null argument reaches DefaultSession as given. A direct caller must supply the
    // wrapped slots as dagger.Lazy values, which dagger.internal.DoubleCheck.lazy over a Provider
    // produces just as get() does.
    return new DefaultSession(eventBus, workManager, globalErrorHandler, sessionId, cryptoStore, sessionRealmConfig, cacheRealmConfig, cryptoRealmConfig, globalRealmConfig, listeners, sessionLifecycle, roomService, groupService, pushRuleService, filterService, searchService, accountDataService, notificationService, syncTaskRunner, syncStateManager, termsService, pushRuleManager, cryptoService, contentManager, permalinkService, profileService, uploadService, eventService, thumbnailService, contentUrlResolver, pushRuleErrorListener, tagService, readReceiptService, contentDownloader, sessionSaver, roomDirectoryService, syncStreamer, previewService, groupSummaryService, widgetService, callService, scheduleService, userService, spaceService, mediaService, threadService, pollService, authService, loginService, apiClient, sessionStore);
  }
}
