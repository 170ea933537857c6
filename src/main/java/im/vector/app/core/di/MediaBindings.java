/*
 * Builds the providers of the voice broadcast, emoji, poll, attachment, location, call, widget and
 * media-download objects, and registers the Mavericks factories of their view models. Each field
 * is a javax.inject Provider: those wrapped in DoubleCheck keep the object of their first get()
 * for the app, the per-session one rebuilds when the active session changes, and the rest build
 * afresh on every get(). Providers from SingletonC's common, core, timeline, ui and home bindings
 * are wired in at construction, so those must exist first, and fields here are assigned in
 * dependency order.
 */
package im.vector.app.core.di;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker_Factory;
import im.vector.app.features.voice.MediaRecorderVoiceRecorder;
import im.vector.app.features.voicebroadcast.VoiceBroadcastHelper;
import im.vector.app.features.voicebroadcast.VoiceBroadcastHelper_Factory;
import im.vector.app.features.voicebroadcast.listening.VoiceBroadcastPlayer;
import im.vector.app.features.voicebroadcast.listening.VoiceBroadcastPlayerImpl_Factory;
import im.vector.app.features.voicebroadcast.listening.usecase.GetLiveVoiceBroadcastChunksUseCase_Factory;
import im.vector.app.features.voicebroadcast.recording.MediaRecorderVoiceBroadcastRecorder;
import im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder;
import im.vector.app.features.voicebroadcast.recording.usecase.PauseVoiceBroadcastUseCase_Factory;
import im.vector.app.features.voicebroadcast.recording.usecase.ResumeVoiceBroadcastUseCase_Factory;
import im.vector.app.features.voicebroadcast.recording.usecase.StartVoiceBroadcastUseCase;
import im.vector.app.features.voicebroadcast.recording.usecase.StartVoiceBroadcastUseCase_Factory;
import im.vector.app.features.voicebroadcast.recording.usecase.StopOngoingVoiceBroadcastUseCase;
import im.vector.app.features.voicebroadcast.recording.usecase.StopOngoingVoiceBroadcastUseCase_Factory;
import im.vector.app.features.voicebroadcast.recording.usecase.StopVoiceBroadcastUseCase;
import im.vector.app.features.voicebroadcast.recording.usecase.StopVoiceBroadcastUseCase_Factory;
import im.vector.app.features.voicebroadcast.usecase.GetMostRecentVoiceBroadcastStateEventUseCase;
import im.vector.app.features.voicebroadcast.usecase.GetMostRecentVoiceBroadcastStateEventUseCase_Factory;
import im.vector.app.features.voicebroadcast.usecase.GetOngoingVoiceBroadcastsUseCase;
import im.vector.app.features.voicebroadcast.usecase.GetOngoingVoiceBroadcastsUseCase_Factory;
import im.vector.app.features.reactions.EmojiChooserViewModel;
import im.vector.app.features.reactions.EmojiChooserViewModel_Factory;
import im.vector.app.features.reactions.EmojiRecyclerAdapter;
import im.vector.app.features.reactions.EmojiRecyclerAdapter_Factory;
import im.vector.app.features.reactions.EmojiSearchResultController;
import im.vector.app.features.reactions.EmojiSearchResultController_Factory;
import im.vector.app.features.reactions.EmojiSearchResultViewModel;
import im.vector.app.features.reactions.EmojiSearchResultViewModel_Factory;
import im.vector.app.features.reactions.EmojiSearchResultViewModel_Factory_Impl;
import im.vector.app.features.reactions.data.EmojiDataSource;
import im.vector.app.features.attachments.AttachmentTypeSelectorViewModel;
import im.vector.app.features.attachments.AttachmentTypeSelectorViewModel_Factory;
import im.vector.app.features.attachments.AttachmentTypeSelectorViewModel_Factory_Impl;
import im.vector.app.features.attachments.preview.AttachmentBigPreviewController;
import im.vector.app.features.attachments.preview.AttachmentBigPreviewController_Factory;
import im.vector.app.features.attachments.preview.AttachmentMiniaturePreviewController;
import im.vector.app.features.attachments.preview.AttachmentMiniaturePreviewController_Factory;
import im.vector.app.features.poll.create.CreatePollController;
import im.vector.app.features.poll.create.CreatePollController_Factory;
import im.vector.app.features.poll.create.CreatePollViewModel;
import im.vector.app.features.poll.create.CreatePollViewModel_Factory;
import im.vector.app.features.poll.create.CreatePollViewModel_Factory_Impl;
import im.vector.app.features.location.LocationTracker;
import im.vector.app.features.location.LocationTracker_Factory;
import im.vector.app.features.location.domain.usecase.CompareLocationsUseCase_Factory;
import im.vector.app.features.location.LocationSharingViewModel;
import im.vector.app.features.location.LocationSharingViewModel_Factory;
import im.vector.app.features.location.LocationSharingViewModel_Factory_Impl;
import im.vector.app.features.location.live.GetLiveLocationShareSummaryUseCase;
import im.vector.app.features.location.live.GetLiveLocationShareSummaryUseCase_Factory;
import im.vector.app.features.location.live.tracking.LiveLocationNotificationBuilder;
import im.vector.app.features.location.live.tracking.LiveLocationNotificationBuilder_Factory;
import im.vector.app.features.redaction.CheckIfEventIsRedactedUseCase;
import im.vector.app.features.widgets.WidgetPostAPIHandler_Factory;
import im.vector.app.features.widgets.WidgetPostAPIHandler_Factory_Impl;
import im.vector.app.features.widgets.WidgetViewModel;
import im.vector.app.features.widgets.WidgetViewModel_Factory;
import im.vector.app.features.widgets.WidgetViewModel_Factory_Impl;
import im.vector.app.features.attachments.MultiPickerIncomingFiles;
import im.vector.app.features.attachments.ShareIntentHandler;
import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator;
import im.vector.app.features.home.room.list.ChronologicalRoomComparator;
import im.vector.app.features.share.IncomingShareViewModel;
import im.vector.app.features.share.IncomingShareViewModel_Factory;
import im.vector.app.features.share.IncomingShareViewModel_Factory_Impl;
import im.vector.app.features.location.live.StopLiveLocationShareUseCase;
import im.vector.app.features.location.live.map.GetListOfUserLiveLocationUseCase_Factory;
import im.vector.app.features.location.live.map.LiveLocationMapViewModel;
import im.vector.app.features.location.live.map.LiveLocationMapViewModel_Factory;
import im.vector.app.features.location.live.map.LiveLocationMapViewModel_Factory_Impl;
import im.vector.app.features.location.live.map.UserLiveLocationViewStateMapper_Factory;
import im.vector.app.features.call.webrtc.ScreenCaptureServiceConnection;
import im.vector.app.features.call.webrtc.ScreenCaptureServiceConnection_Factory;
import im.vector.app.features.location.live.tracking.LocationSharingServiceConnection;
import im.vector.app.features.location.live.tracking.LocationSharingServiceConnection_Factory;
import org.gallarel.android.sdk.api.session.Session2;
import vibration.VibrateUseCase;
import im.vector.app.features.call.dialpad.DialPadLookup;
import im.vector.app.features.call.dialpad.DialPadLookup_Factory;
import im.vector.app.features.call.transfer.CallTransferViewModel;
import im.vector.app.features.call.transfer.CallTransferViewModel_Factory;
import im.vector.app.features.call.transfer.CallTransferViewModel_Factory_Impl;
import im.vector.app.features.media.AttachmentProviderFactory;
import im.vector.app.features.media.AttachmentProviderFactory_Factory;
import im.vector.app.features.media.VectorAttachmentViewerViewModel;
import im.vector.app.features.media.VectorAttachmentViewerViewModel_Factory;
import im.vector.app.features.media.VectorAttachmentViewerViewModel_Factory_Impl;
import im.vector.app.features.media.domain.usecase.DownloadMediaUseCase;
import im.vector.app.features.media.domain.usecase.DownloadMediaUseCase_Factory;
import im.vector.app.features.location.preview.LocationPreviewViewModel;
import im.vector.app.features.location.preview.LocationPreviewViewModel_Factory;
import im.vector.app.features.location.preview.LocationPreviewViewModel_Factory_Impl;

/** The singletons of media, calls, location, widgets, created lazily: a provider's lambda runs at its first get(). */
public final class MediaBindings {

  /**
   * The singleton graph; constructor lines read its providers at once, while lambdas and
   * registerViewModels read it later, at get() or registration time.
   */
  private final SingletonC c;

  /** The open session, read when a use case is created. */
  public final Provider<Session2> session;

  /** Where each audio message and broadcast of the timeline stands; one for the app. */
  public final Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTracker;

  /**
   * Cached: one recorder for the app, wrapping a MediaRecorderVoiceRecorder built on the app
   * context, shared by the start, pause, resume and stop use cases.
   */
  public final Provider<VoiceBroadcastRecorder> voiceBroadcastRecorder;

  public final Provider<VoiceBroadcastPlayer> voiceBroadcastPlayer;

  /**
   * Built anew on each get() over the active session holder; the start use case and
   * stopOngoingVoiceBroadcastUseCase both take this provider.
   */
  public final Provider<GetOngoingVoiceBroadcastsUseCase> getOngoingVoiceBroadcastsUseCase;

  public final Provider<GetMostRecentVoiceBroadcastStateEventUseCase> getMostRecentVoiceBroadcastStateEventUseCase;

  public final Provider<StopVoiceBroadcastUseCase> stopVoiceBroadcastUseCase;

  /** One for each session: it hands the recorder's chunks to the room. */
  public final Provider<StartVoiceBroadcastUseCase> startVoiceBroadcastUseCase;

  public final Provider<VoiceBroadcastHelper> voiceBroadcastHelper;

  public final Provider<StopOngoingVoiceBroadcastUseCase> stopOngoingVoiceBroadcastUseCase;

  /** The emoji the app knows, read once. */
  public final Provider<EmojiDataSource> emojiDataSource;

  public final Provider<EmojiChooserViewModel> emojiChooserViewModel;

  public final Provider<EmojiRecyclerAdapter> emojiRecyclerAdapter;

  public final Provider<EmojiSearchResultController> emojiSearchResultController;

  public final Provider<CreatePollController> createPollController;

  public final Provider<VibrateUseCase> vibrateUseCase;

  public final Provider<AttachmentBigPreviewController> attachmentBigPreviewController;

  public final Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewController;

  /** One for the app: the live shares and the location screen follow the same fixes. */
  public final Provider<LocationTracker> locationTracker;

  public final Provider<GetLiveLocationShareSummaryUseCase> getLiveLocationShareSummaryUseCase;

  public final Provider<LiveLocationNotificationBuilder> liveLocationNotificationBuilder;

  public final Provider<CheckIfEventIsRedactedUseCase> checkIfEventIsRedactedUseCase;

  public final Provider<ShareIntentHandler> shareIntentHandler;

  /** One for the app: the screens that follow the live shares hold the same connection. */
  public final Provider<LocationSharingServiceConnection> locationSharingServiceConnection;
  /**
   * Cached like the location connection, so every call activity injected holds the same instance.
   */
  public final Provider<ScreenCaptureServiceConnection> screenCaptureServiceConnection;

  /** Finds the user of a number dialled, for the calls. */
  public final Provider<DialPadLookup> dialPadLookup;

  /** Saves a media of a room to the device. */
  public final Provider<DownloadMediaUseCase> downloadMediaUseCase;

  /** The pages of the attachment viewer. */
  public final Provider<AttachmentProviderFactory> attachmentProviderFactory;

  /**
   * The order of the assignments matters: a field passed as a plain Provider or as field::get is
   * read at that line, so it must already be set. session comes first because most use cases below
   * take it; moved later, a null would be passed or session::get would throw a
   * NullPointerException.
   */
  MediaBindings(SingletonC c) {
    this.c = c;
    // Not cached: each get() asks the holder for the session active right then and casts it to
    // Session2, so after a sign-out and sign-in the next get() returns the new session; a session
    // of another type would fail the cast.
    session = () -> (Session2) c.common.activeSessionHolder.get().getActiveSession();
    audioMessagePlaybackTracker = DoubleCheck.provider(AudioMessagePlaybackTracker_Factory.create());
    voiceBroadcastRecorder = DoubleCheck.provider(() -> new MediaRecorderVoiceBroadcastRecorder(new MediaRecorderVoiceRecorder(c.common.context.get())));
    getOngoingVoiceBroadcastsUseCase = GetOngoingVoiceBroadcastsUseCase_Factory.create(c.common.activeSessionHolder);
    getMostRecentVoiceBroadcastStateEventUseCase = GetMostRecentVoiceBroadcastStateEventUseCase_Factory.create(session::get);
    // The DoubleCheck wraps the generated factory, and ::get adapts it to a plain Provider that
    // still delegates to the cached one, so one player is built for the app; it shares
    // audioMessagePlaybackTracker and the most-recent-state use case with the chunk use case built
    // inline here.
    voiceBroadcastPlayer = DoubleCheck.provider(VoiceBroadcastPlayerImpl_Factory.create(c.common.activeSessionHolder, audioMessagePlaybackTracker,
        getMostRecentVoiceBroadcastStateEventUseCase,
        GetLiveVoiceBroadcastChunksUseCase_Factory.create(c.common.activeSessionHolder, getMostRecentVoiceBroadcastStateEventUseCase))::get);
    // Rebuilt on each get() but always over the one cached recorder, so stopping reaches the same
    // recorder that started the broadcast.
    stopVoiceBroadcastUseCase = StopVoiceBroadcastUseCase_Factory.create(session, voiceBroadcastRecorder);
    // Wrapped by perSession, so within one session every get() returns the same instance, and a
    // session change releases it before a new one is built; context and buildMeta are passed as
    // providers.
    startVoiceBroadcastUseCase = perSession(StartVoiceBroadcastUseCase_Factory.create(session, voiceBroadcastRecorder,
        c.common.context, c.common.buildMeta, getOngoingVoiceBroadcastsUseCase, stopVoiceBroadcastUseCase));
    // Not cached: each get() builds a helper, but its start use case comes through perSession and
    // its recorder and player are the cached ones, so helpers built at different times act on the
    // same broadcast state.
    voiceBroadcastHelper = VoiceBroadcastHelper_Factory.create(startVoiceBroadcastUseCase,
        PauseVoiceBroadcastUseCase_Factory.create(session, voiceBroadcastRecorder), ResumeVoiceBroadcastUseCase_Factory.create(session, voiceBroadcastRecorder),
        stopVoiceBroadcastUseCase, voiceBroadcastPlayer);
    // Must follow voiceBroadcastHelper, whose field is read at this line.
    stopOngoingVoiceBroadcastUseCase = StopOngoingVoiceBroadcastUseCase_Factory.create(c.common.activeSessionHolder,
        getOngoingVoiceBroadcastsUseCase, voiceBroadcastHelper);
    // Cached, so the emoji list is loaded once, built with the global scope and resources from the
    // core and common bindings at the first get().
    emojiDataSource = DoubleCheck.provider(() -> new EmojiDataSource(c.core.globalScope.get(), c.common.resources.get()));
    emojiChooserViewModel = EmojiChooserViewModel_Factory.create(emojiDataSource);
    emojiRecyclerAdapter = EmojiRecyclerAdapter_Factory.create();
    emojiSearchResultController = EmojiSearchResultController_Factory.create(c.common.stringProvider, c.ui.fontProvider);
    createPollController = CreatePollController_Factory.create(c.common.stringProvider, c.common.colorProvider);
    // A new VibrateUseCase on each get(), over the app context; the poll and incoming-share view
    // models take this provider.
    vibrateUseCase = () -> new VibrateUseCase(c.common.context.get());
    attachmentBigPreviewController = AttachmentBigPreviewController_Factory.create();
    attachmentMiniaturePreviewController = AttachmentMiniaturePreviewController_Factory.create();
    // Cached: the location-sharing service and the location-sharing view model both get this one
    // tracker.
    locationTracker = DoubleCheck.provider(LocationTracker_Factory.create(c.common.context, c.common.activeSessionHolder, c.common.buildMeta));
    // The lambda reads the session field at each call, so the use case gets the session active
    // when it is created.
    getLiveLocationShareSummaryUseCase = GetLiveLocationShareSummaryUseCase_Factory.create(() -> session.get());
    liveLocationNotificationBuilder = LiveLocationNotificationBuilder_Factory.create(c.common.context, c.common.stringProvider,
        c.common.clock, c.core.notificationActionIds);
    locationSharingServiceConnection = DoubleCheck.provider(LocationSharingServiceConnection_Factory.create(c.common.context, c.common.activeSessionHolder));
    screenCaptureServiceConnection = DoubleCheck.provider(ScreenCaptureServiceConnection_Factory.create(c.common.context));
    // New on each get(): a ShareIntentHandler with its own MultiPickerIncomingFiles, both over the
    // app context.
    shareIntentHandler = () -> new ShareIntentHandler(new MultiPickerIncomingFiles(c.common.context.get()), c.common.context.get());
    downloadMediaUseCase = DownloadMediaUseCase_Factory.create(c.common.context, session, c.core.notificationUtils, c.common.clock);
    // Its session lambda returns getActiveSession() without the Session2 cast that the session
    // field applies.
    attachmentProviderFactory = AttachmentProviderFactory_Factory.create(c.timeline.imageContentRenderer, c.timeline.vectorDateFormatter,
        c.common.stringProvider, () -> c.common.activeSessionHolder.get().getActiveSession());
    // New on each get(), given the session active at that moment as an object, not a provider of
    // it.
    checkIfEventIsRedactedUseCase = () -> new CheckIfEventIsRedactedUseCase(c.common.activeSessionHolder.get().getActiveSession());
    // c.home.directRoomHelper is read at this line, so the home bindings must be built before
    // these.
    dialPadLookup = DialPadLookup_Factory.create(session::get, c.common.webRtcCallManager, c.home.directRoomHelper);
  }

  /**
   * Keeps one StartVoiceBroadcastUseCase for the session it was built in. Example: the first get()
   * under session A builds an instance and records A; later gets under A return it; after a switch
   * to session B, the next get() releases the A instance, builds a new one and records B.
   */
  private Provider<StartVoiceBroadcastUseCase> perSession(Provider<StartVoiceBroadcastUseCase> factory) {
    return new Provider<StartVoiceBroadcastUseCase>() {
      private Session2 owner;
      private StartVoiceBroadcastUseCase instance;

      @Override
      public synchronized StartVoiceBroadcastUseCase get() {
        // Read on every get(), even when an instance exists, so a change is noticed at the first
        // call after it.
        Session2 current = session.get();
        // Compares by identity, not equals(); synchronized keeps two threads from both building a
        // new instance on the same change.
        if (instance == null || owner != current) {
          // The old instance is released before it is dropped; on the first call instance is null
          // and nothing is released.
          if (instance != null) instance.release();
          instance = factory.get();
          owner = current;
        }
        return instance;
      }
    };
  }

  /**
   * Adds one assisted factory per view model class: each _Factory_Impl.create wraps the generated
   * factory, and get() yields the MavericksAssistedViewModelFactory stored under that class.
   * Map.put replaces any earlier factory for the same class, so the last registration wins.
   * Dependencies are handed over as providers, not as resolved objects.
   */
  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    factories.put(CallTransferViewModel.class, CallTransferViewModel_Factory_Impl.create(
        CallTransferViewModel_Factory.create(c.common.webRtcCallManager, dialPadLookup)).get());
    factories.put(EmojiSearchResultViewModel.class, EmojiSearchResultViewModel_Factory_Impl.create(
        EmojiSearchResultViewModel_Factory.create(emojiDataSource)).get());
    factories.put(AttachmentTypeSelectorViewModel.class, AttachmentTypeSelectorViewModel_Factory_Impl.create(
        AttachmentTypeSelectorViewModel_Factory.create()).get());
    factories.put(CreatePollViewModel.class, CreatePollViewModel_Factory_Impl.create(
        CreatePollViewModel_Factory.create(session::get, vibrateUseCase)).get());
    // The session goes in twice in different forms: uncast through the holder lambda, and as the
    // Session2 field inside CompareLocationsUseCase; locationTracker is the cached tracker.
    factories.put(LocationSharingViewModel.class, LocationSharingViewModel_Factory_Impl.create(
        LocationSharingViewModel_Factory.create(locationTracker, c.timeline.locationPinProvider, () -> c.common.activeSessionHolder.get().getActiveSession(),
            CompareLocationsUseCase_Factory.create(() -> session.get()), c.common.vectorPreferences)).get());
    // The comparator lambda builds a fresh breadcrumbs-over-chronological comparator each time it
    // is asked.
    factories.put(IncomingShareViewModel.class, IncomingShareViewModel_Factory_Impl.create(IncomingShareViewModel_Factory.create(
        session::get, () -> new BreadcrumbsRoomComparator(new ChronologicalRoomComparator()), vibrateUseCase)).get());
    // The stop use case is built with the session holder rather than a session, while the
    // user-location use case takes the Session2 field.
    factories.put(LiveLocationMapViewModel.class, LiveLocationMapViewModel_Factory_Impl.create(LiveLocationMapViewModel_Factory.create(
        GetListOfUserLiveLocationUseCase_Factory.create(() -> session.get(),
            UserLiveLocationViewStateMapper_Factory.create(c.timeline.locationPinProvider, c.common.activeSessionHolder)),
        locationSharingServiceConnection, () -> new StopLiveLocationShareUseCase(c.common.activeSessionHolder.get()))).get());
    factories.put(VectorAttachmentViewerViewModel.class, VectorAttachmentViewerViewModel_Factory_Impl.create(
        VectorAttachmentViewerViewModel_Factory.create(session::get, downloadMediaUseCase)).get());
    factories.put(LocationPreviewViewModel.class, LocationPreviewViewModel_Factory_Impl.create(LocationPreviewViewModel_Factory.create()).get());
    // The post-API handler factory and the view model each receive their own session::get, both
    // reading the active session at call time.
    factories.put(WidgetViewModel.class, WidgetViewModel_Factory_Impl.create(WidgetViewModel_Factory.create(
        WidgetPostAPIHandler_Factory_Impl.create(WidgetPostAPIHandler_Factory.create(c.common.stringProvider, session::get)),
        c.common.stringProvider, session::get)).get());
  }
}
