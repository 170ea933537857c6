/*
 * Fills the dependency fields of a TimelineFragment for Dagger. The constructor, or the static
 * create that calls it, stores twenty-three providers, one for each fragment field. injectMembers
 * calls get on each provider once and passes each result to a matching static setter, which
 * assigns the field directly. Code that already holds a value can also call a setter on its own,
 * without a provider. Adding or removing a dependency means changing the fields, both parameter
 * lists, the create call and injectMembers together, in the same order.
 */
package im.vector.app.features.home.room.detail;

import im.vector.app.features.VectorFeatures;
import im.vector.app.features.attachments.ShareIntentHandler;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.home.room.threads.ThreadsManager;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.permalink.PermalinkFactory;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import dialogs.GalleryOrCameraHelperFactory;

import resources.ColorProvider;
import resources.UserPreferences;

import time.Clock;

import org.gallarel.android.sdk.api.session.Session;

import utils.DimensionConverter;

import dagger.MembersInjector;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  /**
   * Resolved once per injectMembers call; the provider's binding decides whether that call yields
   * a shared Session or a new one.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<TimelineEventController> timelineEventControllerProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ThreadsManager> threadsManagerProvider;

  /**
   * Unlike its neighbours, this name has no Provider suffix, but it still holds a provider; its
   * get yields the ColorProvider that is set on the fragment.
   */
  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  /**
   * Its value goes to the fragment field named userPreferencesProvider, which holds a
   * UserPreferences object, not a provider.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  /**
   * The name matches the fragment field it fills, so it has no Provider suffix even though it
   * wraps a MatrixItemColorProvider provider.
   */
  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  /**
   * Whether the fragment shares this store with other users depends on the scope of its binding,
   * not on this class.
   */
  private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  /**
   * Provides the factory type itself, so the fragment receives a PillsPostProcessor.Factory rather
   * than a processor.
   */
  private final Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;

  /**
   * The type is WebRtcCallManager, while the field, parameter and setter all use the name
   * callManager.
   */
  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider;

  private final Provider<ShareIntentHandler> shareIntentHandlerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  /**
   * The type is GalleryOrCameraHelperFactory, while the field, parameter and setter say
   * galleryOrCameraDialogHelperFactory, so a search for one name will not find the other.
   */
  private final Provider<GalleryOrCameraHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  private final Provider<PermalinkFactory> permalinkFactoryProvider;

  /**
   * Every parameter has a distinct type, so arguments passed in the wrong position fail to
   * compile. No provider is called here, so building the injector resolves nothing yet.
   */
  public TimelineFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<TimelineEventController> timelineEventControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ThreadsManager> threadsManagerProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider, Provider<Clock> clockProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<GalleryOrCameraHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    // Each assignment only stores the provider; values are fetched later, in injectMembers, every
    // time a fragment is injected.
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.timelineEventControllerProvider = timelineEventControllerProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.threadsManagerProvider = threadsManagerProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
    this.callManagerProvider = callManagerProvider;
    this.audioMessagePlaybackTrackerProvider = audioMessagePlaybackTrackerProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
    this.clockProvider = clockProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  public static MembersInjector<TimelineFragment> create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<TimelineEventController> timelineEventControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ThreadsManager> threadsManagerProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider, Provider<Clock> clockProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<GalleryOrCameraHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    // Forwards all providers to the constructor in the same order as they are declared.
    return new TimelineFragment_MembersInjector(sessionProvider, avatarRendererProvider,
        timelineEventControllerProvider, permalinkHandlerProvider, notificationDrawerManagerProvider, eventHtmlRendererProvider, vectorPreferencesProvider, threadsManagerProvider, colorProvider, dimensionConverterProvider, userPreferencesProvider, notificationUtilsProvider, matrixItemColorProvider, imageContentRendererProvider, roomDetailPendingActionStoreProvider, pillsPostProcessorFactoryProvider, callManagerProvider, audioMessagePlaybackTrackerProvider, shareIntentHandlerProvider, clockProvider, vectorFeaturesProvider, galleryOrCameraDialogHelperFactoryProvider, permalinkFactoryProvider);
  }

  /**
   * Providers are resolved in field declaration order, one get per field per call. If a provider
   * throws, the fields before it are already assigned and those after it stay untouched. Calling
   * this again on the same fragment reassigns every field with fresh results from the providers.
   */
  @Override
  public void injectMembers(TimelineFragment instance) {
    // No step in this method reads a field set by an earlier step, so the order only decides which
    // provider runs first.
    injectSession(instance, sessionProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectTimelineEventController(instance, timelineEventControllerProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectEventHtmlRenderer(instance, eventHtmlRendererProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectThreadsManager(instance, threadsManagerProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    // The setter is named after the fragment field userPreferencesProvider, even though the value
    // passed is a UserPreferences.
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectMatrixItemColorProvider(instance, matrixItemColorProvider.get());
    injectImageContentRenderer(instance, imageContentRendererProvider.get());
    injectRoomDetailPendingActionStore(instance, roomDetailPendingActionStoreProvider.get());
    injectPillsPostProcessorFactory(instance, pillsPostProcessorFactoryProvider.get());
    injectCallManager(instance, callManagerProvider.get());
    injectAudioMessagePlaybackTracker(instance, audioMessagePlaybackTrackerProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
    injectClock(instance, clockProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectPermalinkFactory(instance, permalinkFactoryProvider.get());
  }

  /**
   * Plain field write with no null check, so a null from a provider is stored in the field as is;
   * every setter below follows the same pattern.
   */
  public static void injectSession(TimelineFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectAvatarRenderer(TimelineFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectTimelineEventController(TimelineFragment instance,
      TimelineEventController timelineEventController) {
    instance.timelineEventController = timelineEventController;
  }

  public static void injectPermalinkHandler(TimelineFragment instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }

  public static void injectNotificationDrawerManager(TimelineFragment instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectEventHtmlRenderer(TimelineFragment instance,
      EventHtmlRenderer eventHtmlRenderer) {
    instance.eventHtmlRenderer = eventHtmlRenderer;
  }

  public static void injectVectorPreferences(TimelineFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectThreadsManager(TimelineFragment instance,
      ThreadsManager threadsManager) {
    instance.threadsManager = threadsManager;
  }

  /**
   * Inside this static method the name colorProvider means the resolved ColorProvider value, not
   * the injector's provider field of the same name.
   */
  public static void injectColorProvider(TimelineFragment instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectDimensionConverter(TimelineFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectUserPreferencesProvider(TimelineFragment instance,
      UserPreferences userPreferencesProvider) {
    // Stores a UserPreferences object in a field whose name ends in Provider; readers of that
    // field get the object directly, with no get call.
    instance.userPreferencesProvider = userPreferencesProvider;
  }

  public static void injectNotificationUtils(TimelineFragment instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectMatrixItemColorProvider(TimelineFragment instance,
      MatrixItemColorProvider matrixItemColorProvider) {
    instance.matrixItemColorProvider = matrixItemColorProvider;
  }

  public static void injectImageContentRenderer(TimelineFragment instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }

  public static void injectRoomDetailPendingActionStore(TimelineFragment instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    // The same store object reaches the fragment only if its binding is scoped; otherwise each
    // injection gets a new one from the factory.
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }

  public static void injectPillsPostProcessorFactory(TimelineFragment instance,
      PillsPostProcessor.Factory pillsPostProcessorFactory) {
    // Assigns the factory only; no post-processor is created at injection time.
    instance.pillsPostProcessorFactory = pillsPostProcessorFactory;
  }

  public static void injectCallManager(TimelineFragment instance,
      WebRtcCallManager callManager) {
    // The value is typed as WebRtcCallManager, so the fragment field must accept that type or a
    // supertype of it.
    instance.callManager = callManager;
  }

  public static void injectAudioMessagePlaybackTracker(TimelineFragment instance,
      AudioMessagePlaybackTracker audioMessagePlaybackTracker) {
    instance.audioMessagePlaybackTracker = audioMessagePlaybackTracker;
  }

  public static void injectShareIntentHandler(TimelineFragment instance,
      ShareIntentHandler shareIntentHandler) {
    instance.shareIntentHandler = shareIntentHandler;
  }

  public static void injectClock(TimelineFragment instance, Clock clock) {
    // The Clock uses the same binding type that ChatEffectManager_Factory reads; whether both
    // receive one instance depends on that binding.
    instance.clock = clock;
  }

  public static void injectVectorFeatures(TimelineFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectGalleryOrCameraDialogHelperFactory(TimelineFragment instance,
      GalleryOrCameraHelperFactory galleryOrCameraDialogHelperFactory) {
    // Parameter and field use the Dialog name while the type is GalleryOrCameraHelperFactory; a
    // rename has to keep the field name and this setter in step.
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  public static void injectPermalinkFactory(TimelineFragment instance,
      PermalinkFactory permalinkFactory) {
    // The last setter called by injectMembers, so its field is set only after every earlier
    // provider has returned without throwing.
    instance.permalinkFactory = permalinkFactory;
  }
}
