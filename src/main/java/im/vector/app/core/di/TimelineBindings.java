/*
 * Supplies the room timeline and composer: providers for formatters, renderers and helpers shared
 * across rooms, a method that assembles a full timeline row controller, and the view model
 * factories of the room screens. Most providers are wrapped in DoubleCheck, so each builds one
 * instance at its first get() and returns that instance afterwards. The unwrapped lambdas
 * (session, avatarRenderer, shareIntentHandler) do their work on every get().
 * timelineEventController() builds fresh item factories around the shared instances for each
 * controller. registerViewModels adds seven factories to SingletonC's map.
 */
package im.vector.app.core.di;

import java.util.Map;

import im.vector.app.features.home.room.detail.composer.AudioMessageHelper;
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel;
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel_Factory;
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator;
import im.vector.app.features.voice.VoiceRecorderProvider;
import im.vector.app.features.home.room.detail.timeline.action.CheckIfCanRedactEventUseCase;
import im.vector.app.features.home.room.detail.timeline.action.CheckIfCanReplyEventUseCase;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel_Factory;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel_Factory_Impl;
import android.os.Handler;
import android.os.HandlerThread;
import app.document.DocumentReader;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.factory.*;
import im.vector.app.features.home.room.detail.timeline.helper.*;
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer_Factory;
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer_Factory_Impl;
import im.vector.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase;
import im.vector.app.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider;
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.html.SpanUtils;
import im.vector.app.features.html.VectorHtmlCompressor;
import im.vector.app.features.location.LocationSharingConfig;
import im.vector.app.features.location.UrlMapProvider;
import im.vector.app.features.media.ImageContentRenderer;
import providers.LocaleProvider;
import resources.UserPreferences;
import settings.LightweightSettingsStorage;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import emoji.EmojiSpanifier;
import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter;
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.roomprofile.permissions.RoleFormatter;
import im.vector.app.features.home.room.detail.search.SearchViewModel;
import im.vector.app.features.home.room.detail.search.SearchViewModel_Factory;
import im.vector.app.features.home.room.detail.search.SearchViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel_Factory;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel_Factory;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomViewModel;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomViewModel_Factory;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.upgrade.UpgradeRoomViewModelTask;
import im.vector.app.features.home.room.detail.upgrade.UpgradeRoomViewModelTask_Factory;
import org.gallarel.android.sdk.api.session.Session2;
import im.vector.app.features.attachments.MultiPickerIncomingFiles;
import im.vector.app.features.attachments.ShareIntentHandler;
import im.vector.app.features.call.conference.JitsiActiveConferenceHolder;
import im.vector.app.features.call.conference.JitsiService;
import im.vector.app.features.home.room.detail.ChatEffectManager;
import im.vector.app.features.home.room.detail.TimelineViewModel;
import im.vector.app.features.home.room.detail.TimelineViewModel_Factory;
import im.vector.app.features.home.room.detail.TimelineViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.location.RedactLiveLocationShareEventUseCase;
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler;
import im.vector.app.features.home.room.typing.TypingHelper;
import im.vector.app.features.location.live.StopLiveLocationShareUseCase;
import im.vector.app.features.location.live.tracking.LocationSharingServiceConnection;
import im.vector.app.features.raw.wellknown.CryptoConfig;

/** The singletons of the room timeline and composer, created lazily: a provider's lambda runs at its first get(). */
public final class TimelineBindings {

  /**
   * Kept so that provider lambdas and registerViewModels can reach other bindings when they run.
   */
  private final SingletonC c;

  /** The open session, read when a room's screen needs it. */
  public final Provider<Session2> session;

  public final Provider<VectorDateFormatter> vectorDateFormatter;

  public final Provider<UpgradeRoomViewModelTask> upgradeRoomViewModelTask;

  public final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  public final Provider<AvatarRenderer> avatarRenderer;

  public final Provider<EventHtmlRenderer> eventHtmlRenderer;

  public final Provider<EmojiSpanifier> emojiSpanifier;

  public final Provider<NoticeEventFormatter> noticeEventFormatter;

  public final Provider<DisplayableEventFormatter> displayableEventFormatter;

  public final Provider<ImageContentRenderer> imageContentRenderer;

  public final Provider<MessageColorProvider> messageColorProvider;

  public final Provider<AvatarSizeProvider> avatarSizeProvider;

  public final Provider<UserPreferences> userPreferences;

  public final Provider<LocationPinProvider> locationPinProvider;

  public final Provider<UrlMapProvider> urlMapProvider;

  public final Provider<PillsPostProcessor.Factory> pillsPostProcessorFactory;

  public final Provider<ShareIntentHandler> shareIntentHandler;

  /** The Jitsi conference the user is in, one for the app. */
  public final Provider<JitsiActiveConferenceHolder> jitsiActiveConferenceHolder = DoubleCheck.provider(JitsiActiveConferenceHolder::new);

  /** The thread the timeline's rows are built on, started at its first use. */
  public final Provider<Handler> timelineBackgroundHandler;

  TimelineBindings(SingletonC c) {
    this.c = c;
    // Reads the active session on each get() and casts it. Nothing is cached, so a newly active
    // session is picked up at once, and the cast throws ClassCastException if the session isn't a
    // Session2.
    session = () -> (Session2) c.common.activeSessionHolder.get().getActiveSession();
    // DoubleCheck.provider memoizes: the first get() runs the lambda under a lock, and every later
    // get() returns that same formatter, across threads too.
    vectorDateFormatter = DoubleCheck.provider(() -> new VectorDateFormatter(c.common.vectorLocaleProvider.get(), c.common.clock.get()));
    // c.common.stringProvider is read at construction, which works because common is the first
    // bindings class SingletonC builds.
    upgradeRoomViewModelTask = UpgradeRoomViewModelTask_Factory.create(session, c.common.stringProvider);
    matrixItemColorProvider = DoubleCheck.provider(() -> new MatrixItemColorProvider(c.common.colorProvider.get()));
    // Forwards to home's renderer on each get(); the timeline bindings keep no renderer of their
    // own.
    avatarRenderer = () -> c.home.avatarRenderer.get();
    eventHtmlRenderer = DoubleCheck.provider(() -> new EventHtmlRenderer(c.common.context.get(), c.common.vectorPreferences.get()));
    emojiSpanifier = DoubleCheck.provider(() -> new EmojiSpanifier(c.ui.fontProvider.get()));
    // The history visibility and role formatters are built inline, and only this notice formatter
    // holds them.
    noticeEventFormatter = DoubleCheck.provider(() -> new NoticeEventFormatter(c.core.sessionDataSource.get(),
        new RoomHistoryVisibilityFormatter(c.common.stringProvider.get()), new RoleFormatter(c.common.stringProvider.get()),
        c.common.vectorPreferences.get(), c.common.stringProvider.get()));
    // DoubleCheck.lazy over the memoized eventHtmlRenderer delays building the renderer until the
    // formatter first asks for it; it then yields the one shared renderer.
    displayableEventFormatter = DoubleCheck.provider(() -> new DisplayableEventFormatter(c.common.stringProvider.get(),
        c.common.colorProvider.get(), emojiSpanifier.get(), noticeEventFormatter.get(), DoubleCheck.lazy(eventHtmlRenderer)));
    // The image renderer gets a DocumentReader of its own, made when the renderer is first
    // requested.
    imageContentRenderer = DoubleCheck.provider(() -> new ImageContentRenderer(new DocumentReader(c.common.context.get()),
        c.common.activeSessionHolder.get(), c.common.dimensionConverter.get()));
    messageColorProvider = DoubleCheck.provider(() -> new MessageColorProvider(c.common.colorProvider.get(),
        matrixItemColorProvider.get(), c.common.vectorPreferences.get()));
    // This TimelineLayoutSettingsProvider belongs to the avatar size provider only;
    // timelineEventController builds a separate one for its layout factory.
    avatarSizeProvider = DoubleCheck.provider(() -> new AvatarSizeProvider(c.common.dimensionConverter.get(),
        new TimelineLayoutSettingsProvider(c.common.vectorPreferences.get())));
    userPreferences = DoubleCheck.provider(() -> new UserPreferences(c.common.vectorPreferences.get()));
    // The avatar renderer and color provider are fetched once, at the first get(), and the pin
    // provider keeps them from then on.
    locationPinProvider = DoubleCheck.provider(() -> new LocationPinProvider(c.common.context.get(), c.common.activeSessionHolder.get(),
        c.common.dimensionConverter.get(), avatarRenderer.get(), matrixItemColorProvider.get()));
    // Memoized, so the Session2 passed here is the one active at the first get(); a session that
    // becomes active later doesn't reach this UrlMapProvider.
    urlMapProvider = DoubleCheck.provider(() -> new UrlMapProvider(session.get(), c.home.rawService.get(),
        new LocationSharingConfig(c.common.context.get())));
    pillsPostProcessorFactory = DoubleCheck.provider(() -> new PillsPostProcessor.Factory(c.common.context.get(),
        matrixItemColorProvider.get(), c.common.activeSessionHolder.get()));
    // Not memoized: each get() creates a new handler with its own MultiPickerIncomingFiles.
    shareIntentHandler = () -> new ShareIntentHandler(new MultiPickerIncomingFiles(c.common.context.get()), c.common.context.get());
    timelineBackgroundHandler = DoubleCheck.provider(() -> {
      // start() must come before getLooper(): on a thread that isn't alive getLooper returns null,
      // and on a started thread it waits until the looper is ready. DoubleCheck makes this lambda
      // run once, so only one such thread is started.
      HandlerThread thread = new HandlerThread("timeline_epoxy");
      thread.start();
      return new Handler(thread.getLooper());
    });
  }

  /** A new controller of a room's timeline rows, with the item factories of every kind of event. */
  public TimelineEventController timelineEventController() {
    // The session is read once, so every factory of this controller holds the same Session2 even
    // if the active session changes later.
    Session2 s = session.get();
    UserPreferences prefs = userPreferences.get();
    AvatarSizeProvider avatarSize = avatarSizeProvider.get();
    MessageColorProvider colors = messageColorProvider.get();
    // One reactions factory is handed both to the information data factory and to the controller
    // itself, so both work with the same instance.
    ReactionsSummaryFactory reactions = new ReactionsSummaryFactory();
    // informationData, attributes, notices, defaults and avatarSize are created or fetched once
    // here and passed to many of the factories below, so within one controller those factories
    // share them.
    MessageInformationDataFactory informationData = new MessageInformationDataFactory(s, vectorDateFormatter.get(),
        new TimelineMessageLayoutFactory(s, new TimelineLayoutSettingsProvider(c.common.vectorPreferences.get()),
            new LocaleProvider(c.common.resources.get()), c.common.resources.get(), c.common.vectorPreferences.get()), reactions);
    MessageItemAttributesFactory attributes = new MessageItemAttributesFactory(avatarRenderer.get(), colors, avatarSize,
        c.common.stringProvider.get(), displayableEventFormatter.get(), prefs, c.ui.fontProvider.get());
    NoticeItemFactory notices = new NoticeItemFactory(noticeEventFormatter.get(), avatarRenderer.get(), informationData, avatarSize);
    DefaultItemFactory defaults = new DefaultItemFactory(avatarSize, avatarRenderer.get(), c.common.stringProvider.get(), informationData);
    // mediaSize is also passed to the controller at the end, so the controller and the message
    // item factories size media with the same object.
    TimelineMediaSizeProvider mediaSize = new TimelineMediaSizeProvider(c.common.resources.get(), c.common.vectorPreferences.get());
    // The upload and download binders also go to the controller, so its rows and the message items
    // bind progress through the same two objects.
    ContentUploadStateTrackerBinder uploads = new ContentUploadStateTrackerBinder(c.common.activeSessionHolder.get(), colors,
        c.common.errorFormatter.get());
    ContentDownloadStateTrackerBinder downloads = new ContentDownloadStateTrackerBinder(c.common.activeSessionHolder.get());
    TimelineEventVisibilityHelper visibility = new TimelineEventVisibilityHelper(prefs);
    // newInstance passes these arguments straight to the constructor, in its parameter order. The
    // EventTextRenderer factory is built and unwrapped inline, for this controller only.
    MessageItemFactory messages = MessageItemFactory_Factory.newInstance(new DocumentReader(c.common.context.get()),
        c.common.colorProvider.get(), c.common.dimensionConverter.get(), mediaSize, DoubleCheck.lazy(eventHtmlRenderer),
        new VectorHtmlCompressor(), (EventTextRenderer_Factory_Impl.create(EventTextRenderer_Factory.create(c.common.context,
            avatarRenderer, c.common.activeSessionHolder))).get(), c.common.stringProvider.get(), imageContentRenderer.get(),
        informationData, attributes, uploads, downloads, defaults, notices, avatarSize, pillsPostProcessorFactory.get(),
        new LightweightSettingsStorage(c.common.context.get()), new SpanUtils(), s, c.common.clock.get(),
        c.media.audioMessagePlaybackTracker.get(), locationPinProvider.get(), c.common.vectorPreferences.get(), urlMapProvider.get(),
        new LiveLocationShareMessageItemFactory(s, c.common.dimensionConverter.get(), mediaSize, avatarSize, urlMapProvider.get(),
            locationPinProvider.get(), vectorDateFormatter.get()),
        new PollItemViewStateFactory(c.common.stringProvider.get()),
        new VoiceBroadcastItemFactory(s, avatarSize, c.common.colorProvider.get(), c.common.drawableProvider.get(),
            c.media.voiceBroadcastRecorder.get(), c.media.voiceBroadcastPlayer.get(), c.media.audioMessagePlaybackTracker.get(), notices),
        new ProcessBodyOfReplyToEventUseCase(c.common.activeSessionHolder.get(), c.common.stringProvider.get()));
    // The notice and default factories passed here are the same objects the message factory
    // received; visibility is shared with the controller and the merged header factory.
    TimelineItemFactory items = new TimelineItemFactory(messages,
        new EncryptedItemFactory(informationData, attributes, c.common.stringProvider.get(), avatarSize), notices, defaults,
        new EncryptionItemFactory(attributes, colors, c.common.stringProvider.get(), informationData, avatarSize, s),
        new RoomCreateItemFactory(c.common.stringProvider.get(), prefs, s, notices),
        new WidgetItemFactory(informationData, notices, avatarSize, colors, avatarRenderer.get(), prefs),
        new VerificationItemFactory(colors, informationData, attributes, avatarSize, notices, prefs, c.common.stringProvider.get(), s),
        new CallItemFactory(s, prefs, colors, informationData, attributes, avatarSize, notices),
        c.core.decryptionFailureTracker.get(), visibility);
    // timelineBackgroundHandler is the one memoized handler, so all controllers build rows on one
    // background thread while the rest of their parts belong to each controller.
    return new TimelineEventController(vectorDateFormatter.get(), c.common.vectorPreferences.get(), uploads, downloads, items, mediaSize,
        new MergedHeaderItemFactory(c.common.activeSessionHolder.get(), avatarRenderer.get(), avatarSize, visibility), s,
        timelineBackgroundHandler.get(), visibility, new ReadReceiptsItemFactory(avatarRenderer.get(), s), reactions,
        c.common.clock.get(), avatarRenderer.get());
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    // Each entry wraps a dependency factory in its Impl and stores the single assisted factory
    // that get() returns. This code passes providers and requests none of their values itself.
    factories.put(MigrateRoomViewModel.class, MigrateRoomViewModel_Factory_Impl.create(
        MigrateRoomViewModel_Factory.create(session, upgradeRoomViewModelTask)).get());
    // session::get makes a new functional object that calls session.get() each time it is invoked,
    // so it still reads the session current at that moment.
    factories.put(ViewEditHistoryViewModel.class, ViewEditHistoryViewModel_Factory_Impl.create(
        ViewEditHistoryViewModel_Factory.create(session::get)).get());
    factories.put(ViewReactionsViewModel.class, ViewReactionsViewModel_Factory_Impl.create(
        ViewReactionsViewModel_Factory.create(session, vectorDateFormatter)).get());
    // Constructor references and lambdas such as VectorHtmlCompressor::new and the
    // CheckIfCanRedactEventUseCase lambda yield a new helper on each call, unlike the memoized
    // renderer and formatter providers passed beside them.
    factories.put(MessageActionsViewModel.class, MessageActionsViewModel_Factory_Impl.create(MessageActionsViewModel_Factory.create(
        eventHtmlRenderer, VectorHtmlCompressor::new, session::get, noticeEventFormatter, c.common.errorFormatter, c.common.stringProvider,
        pillsPostProcessorFactory, c.common.vectorPreferences, CheckIfCanReplyEventUseCase::new,
        () -> new CheckIfCanRedactEventUseCase(c.common.activeSessionHolder.get()))).get());
    // Each AudioMessageHelper gets its own VoiceRecorderProvider, built from common's context,
    // vectorFeatures and sdkInt.
    factories.put(MessageComposerViewModel.class, MessageComposerViewModel_Factory_Impl.create(MessageComposerViewModel_Factory.create(
        session::get, c.common.stringProvider, c.common.vectorPreferences, c.core.commandParser, RainbowGenerator::new,
        () -> new AudioMessageHelper(c.common.context.get(), c.media.audioMessagePlaybackTracker.get(), c.common.buildMeta.get(),
            new VoiceRecorderProvider(c.common.context.get(), c.common.vectorFeatures.get(), c.common.sdkInt.get())),
        c.common.analyticsTracker, c.media.voiceBroadcastHelper, c.media.vibrateUseCase)).get());
    // jitsiActiveConferenceHolder is memoized, so every TimelineViewModel shares one conference
    // holder. JitsiService, TypingHelper, ChatEffectManager and the other lambdas hand each call a
    // new object. The TimelineFactory lambda reads the session and userPreferences when it is
    // invoked.
    factories.put(TimelineViewModel.class, TimelineViewModel_Factory_Impl.create(TimelineViewModel_Factory.create(
        c.common.vectorPreferences, c.home.vectorDataStore, c.common.stringProvider, session::get, c.home.rawService,
        c.crypto.supportedVerificationMethodsProvider, () -> new StickerPickerActionHandler(session.get()),
        () -> new TypingHelper(c.common.stringProvider.get()), c.common.webRtcCallManager, () -> new ChatEffectManager(c.common.clock.get()),
        c.home.directRoomHelper, JitsiService::new, c.common.analyticsTracker, jitsiActiveConferenceHolder, c.core.decryptionFailureTracker,
        c.core.notificationDrawerManager,
        () -> new LocationSharingServiceConnection(c.common.context.get(), c.common.activeSessionHolder.get()),
        () -> new StopLiveLocationShareUseCase(c.common.activeSessionHolder.get()), RedactLiveLocationShareEventUseCase::new,
        CryptoConfig::new, c.common.buildMeta,
        () -> new TimelineFactory(session.get(), new TimelineSettingsFactory(userPreferences.get())),
        c.common.spaceStateHandler, c.media.voiceBroadcastHelper, c.media.vibrateUseCase)).get());
    // The search view model takes the session provider itself, with no method reference around it.
    factories.put(SearchViewModel.class, SearchViewModel_Factory_Impl.create(SearchViewModel_Factory.create(session)).get());
  }
}
