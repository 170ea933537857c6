/*
 * Supplies the members of the room screen's fragments and bottom sheets. Each default method
 * reaches the singleton component through fragmentC().singletonC and takes dependencies from its
 * grouped bindings (common, timeline, core, ui, media, home, rooms, libs). It passes them to the
 * matching generated MembersInjector setters. Several sheets get an epoxy controller built on the
 * spot by its Factory.newInstance, so each injection makes a fresh controller around dependencies
 * read from providers. The static of() reaches these methods from a fragment by casting its Hilt
 * component. An injector method has to run before the fragment reads the members it sets.
 */
package im.vector.app.core.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import im.vector.app.features.attachments.MultiPickerIncomingFiles;
import im.vector.app.features.attachments.ShareIntentHandler;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter;
import im.vector.app.features.home.room.detail.AutoCompleter_Factory;
import im.vector.app.features.home.room.detail.AutoCompleter_Factory_Impl;
import im.vector.app.features.home.room.detail.JoinReplacementRoomBottomSheet;
import im.vector.app.features.home.room.detail.JoinReplacementRoomBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.TimelineFragment;
import im.vector.app.features.home.room.detail.TimelineFragment_MembersInjector;
import im.vector.app.features.home.room.detail.composer.MessageComposerFragment;
import im.vector.app.features.home.room.detail.composer.MessageComposerFragment_MembersInjector;
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBottomSheet;
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.widget.RoomWidgetsController_Factory;
import im.vector.app.features.home.room.threads.ThreadsManager;
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsBottomSheet;
import im.vector.app.features.home.room.detail.search.SearchFragment;
import im.vector.app.features.home.room.detail.search.SearchFragment_MembersInjector;
import im.vector.app.features.home.room.detail.search.SearchResultController_Factory;
import resources.UserPreferences;
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsController_Factory;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryEpoxyController_Factory;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsEpoxyController_Factory;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsEpoxyController_Factory;
import im.vector.app.features.home.room.detail.timeline.format.EventDetailsFormatter;
import im.vector.app.features.html.SpanUtils;
import im.vector.app.features.home.room.detail.composer.voice.VoiceRecorderFragment;
import im.vector.app.features.home.room.detail.composer.voice.VoiceRecorderFragment_MembersInjector;

/** Injects the fragments of the room timeline and composer; FragmentC implements it. */
public interface TimelineFragmentInjectors {

  /**
   * The fragment component the implementer supplies; every default method below reads only its
   * singletonC.
   */
  FragmentC fragmentC();

  /** The injectors of a fragment of the room screen, from the component of its activity (an @AndroidEntryPoint one). */
  static TimelineFragmentInjectors of(Fragment fragment) {
    // A new FragmentComponentManager is made on each call, and the cast throws ClassCastException
    // when the fragment's generated component does not implement this interface.
    return (TimelineFragmentInjectors) new FragmentComponentManager(fragment).generatedComponent();
  }

  default void injectMigrateRoomBottomSheet(MigrateRoomBottomSheet sheet) {
    // Only the error formatter is set, read from the common bindings when the sheet is injected.
    MigrateRoomBottomSheet_MembersInjector.injectErrorFormatter(sheet, fragmentC().singletonC.common.errorFormatter.get());
  }

  default void injectViewEditHistoryBottomSheet(ViewEditHistoryBottomSheet sheet) {
    SingletonC c = fragmentC().singletonC;
    // The controller is created anew for each sheet, while its five arguments come from providers,
    // so whether sheets share them depends on how those providers behave; the arguments follow the
    // factory's parameter order.
    ViewEditHistoryBottomSheet_MembersInjector.injectEpoxyController(sheet, ViewEditHistoryEpoxyController_Factory.newInstance(
        c.common.stringProvider.get(), c.common.colorProvider.get(), c.timeline.eventHtmlRenderer.get(),
        c.timeline.vectorDateFormatter.get(), c.common.clock.get()));
  }

  default void injectViewReactionsBottomSheet(ViewReactionsBottomSheet sheet) {
    SingletonC c = fragmentC().singletonC;
    // The emoji spanifier comes from the timeline bindings and the strings from the common ones;
    // the controller itself is new for each sheet.
    ViewReactionsBottomSheet_MembersInjector.injectEpoxyController(sheet, ViewReactionsEpoxyController_Factory.newInstance(
        c.common.stringProvider.get(), c.timeline.emojiSpanifier.get()));
  }

  default void injectDisplayReadReceiptsBottomSheet(DisplayReadReceiptsBottomSheet sheet) {
    SingletonC c = fragmentC().singletonC;
    // Uses the same timeline providers for the session and avatar renderer as
    // injectTimelineFragment.
    DisplayReadReceiptsBottomSheet_MembersInjector.injectEpoxyController(sheet, DisplayReadReceiptsController_Factory.newInstance(
        c.timeline.vectorDateFormatter.get(), c.timeline.session.get(), c.timeline.avatarRenderer.get()));
  }

  default void injectSearchFragment(SearchFragment fragment) {
    SingletonC c = fragmentC().singletonC;
    // UserPreferences is built here around the vector preferences, one per search fragment,
    // whereas injectTimelineFragment takes c.timeline.userPreferences from a provider.
    SearchFragment_MembersInjector.injectController(fragment, SearchResultController_Factory.newInstance(c.timeline.session.get(),
        c.timeline.avatarRenderer.get(), c.common.stringProvider.get(), c.timeline.vectorDateFormatter.get(),
        c.timeline.displayableEventFormatter.get(), new UserPreferences(c.common.vectorPreferences.get()), c.common.clock.get()));
  }

  default void injectMessageActionsBottomSheet(MessageActionsBottomSheet sheet) {
    SingletonC c = fragmentC().singletonC;
    // Twelve arguments in the factory's parameter order; SpanUtils and EventDetailsFormatter are
    // constructed fresh for each sheet, the latter with the context from the common bindings.
    MessageActionsBottomSheet_MembersInjector.injectMessageActionsEpoxyController(sheet, MessageActionsEpoxyController_Factory.newInstance(
        c.common.stringProvider.get(), c.timeline.avatarRenderer.get(), c.ui.fontProvider.get(), c.timeline.imageContentRenderer.get(),
        c.common.dimensionConverter.get(), c.common.errorFormatter.get(), new SpanUtils(), new EventDetailsFormatter(c.common.context.get()),
        c.common.vectorPreferences.get(), c.timeline.vectorDateFormatter.get(), c.timeline.urlMapProvider.get(),
        c.timeline.locationPinProvider.get()));
  }

  default void injectVoiceRecorderFragment(VoiceRecorderFragment fragment) {
    SingletonC c = fragmentC().singletonC;
    // The playback tracker comes from the same media provider that injectTimelineFragment uses.
    VoiceRecorderFragment_MembersInjector.injectAudioMessagePlaybackTracker(fragment, c.media.audioMessagePlaybackTracker.get());
    VoiceRecorderFragment_MembersInjector.injectClock(fragment, c.common.clock.get());
  }

  default void injectTimelineFragment(TimelineFragment f) {
    SingletonC c = fragmentC().singletonC;
    TimelineFragment_MembersInjector.injectSession(f, c.timeline.session.get());
    TimelineFragment_MembersInjector.injectAvatarRenderer(f, c.timeline.avatarRenderer.get());
    // Unlike its neighbours, this is a method call on the timeline bindings rather than a
    // provider's get().
    TimelineFragment_MembersInjector.injectTimelineEventController(f, c.timeline.timelineEventController());
    TimelineFragment_MembersInjector.injectPermalinkHandler(f, c.core.permalinkHandler.get());
    TimelineFragment_MembersInjector.injectNotificationDrawerManager(f, c.core.notificationDrawerManager.get());
    TimelineFragment_MembersInjector.injectEventHtmlRenderer(f, c.timeline.eventHtmlRenderer.get());
    TimelineFragment_MembersInjector.injectVectorPreferences(f, c.common.vectorPreferences.get());
    // A new ThreadsManager for each fragment, built from the vector preferences, lightweight
    // settings storage and strings rather than taken from a provider.
    TimelineFragment_MembersInjector.injectThreadsManager(f, new ThreadsManager(c.common.vectorPreferences.get(),
        c.home.lightweightSettingsStorage.get(), c.common.stringProvider.get()));
    TimelineFragment_MembersInjector.injectColorProvider(f, c.common.colorProvider.get());
    TimelineFragment_MembersInjector.injectDimensionConverter(f, c.common.dimensionConverter.get());
    TimelineFragment_MembersInjector.injectUserPreferencesProvider(f, c.timeline.userPreferences.get());
    TimelineFragment_MembersInjector.injectNotificationUtils(f, c.core.notificationUtils.get());
    TimelineFragment_MembersInjector.injectMatrixItemColorProvider(f, c.timeline.matrixItemColorProvider.get());
    TimelineFragment_MembersInjector.injectImageContentRenderer(f, c.timeline.imageContentRenderer.get());
    TimelineFragment_MembersInjector.injectRoomDetailPendingActionStore(f, c.rooms.roomDetailPendingActionStore.get());
    TimelineFragment_MembersInjector.injectPillsPostProcessorFactory(f, c.timeline.pillsPostProcessorFactory.get());
    // The fragment's call manager is the WebRTC call manager from the common bindings.
    TimelineFragment_MembersInjector.injectCallManager(f, c.common.webRtcCallManager.get());
    TimelineFragment_MembersInjector.injectAudioMessagePlaybackTracker(f, c.media.audioMessagePlaybackTracker.get());
    TimelineFragment_MembersInjector.injectShareIntentHandler(f, c.timeline.shareIntentHandler.get());
    TimelineFragment_MembersInjector.injectClock(f, c.common.clock.get());
    TimelineFragment_MembersInjector.injectVectorFeatures(f, c.common.vectorFeatures.get());
    TimelineFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(f, c.libs.galleryOrCameraHelperFactory.get());
    TimelineFragment_MembersInjector.injectPermalinkFactory(f, c.core.permalinkFactory.get());
    // The navigator is assigned to the fragment's field directly, not through the members
    // injector, and after all the injector calls.
    f.navigator = c.core.navigator.get();
  }

  default void injectMessageComposerFragment(MessageComposerFragment f) {
    SingletonC c = fragmentC().singletonC;
    // The AutoCompleter factory is assembled from providers. The command policy and presenter
    // factory providers are passed as objects, not resolved, and the lambda makes a new
    // AutocompleteEmojiPresenter each time it is invoked. The Impl wrapper's get() then yields the
    // assisted factory the fragment keeps.
    MessageComposerFragment_MembersInjector.injectAutoCompleterFactory(f, AutoCompleter_Factory_Impl.create(AutoCompleter_Factory.create(
        c.ui.commandAutocompletePolicy, c.ui.autocompleteCommandPresenterFactory, () -> new AutocompleteEmojiPresenter(
            c.common.context.get(), c.media.emojiDataSource.get(), c.ui.autocompleteEmojiController.get()))).get());
    MessageComposerFragment_MembersInjector.injectAvatarRenderer(f, c.timeline.avatarRenderer.get());
    MessageComposerFragment_MembersInjector.injectShareIntentHandler(f, c.timeline.shareIntentHandler.get());
    MessageComposerFragment_MembersInjector.injectVectorPreferences(f, c.common.vectorPreferences.get());
    MessageComposerFragment_MembersInjector.injectVectorFeatures(f, c.common.vectorFeatures.get());
    MessageComposerFragment_MembersInjector.injectBuildMeta(f, c.common.buildMeta.get());
    MessageComposerFragment_MembersInjector.injectSession(f, c.timeline.session.get());
    // As in injectTimelineFragment, the navigator goes straight into the field.
    f.navigator = c.core.navigator.get();
  }

  default void injectRoomWidgetsBottomSheet(RoomWidgetsBottomSheet sheet) {
    SingletonC c = fragmentC().singletonC;
    // colorProvider.get() is called twice, once for the controller and once for the sheet; whether
    // the two calls give one instance depends on that provider.
    RoomWidgetsBottomSheet_MembersInjector.injectEpoxyController(sheet, RoomWidgetsController_Factory.newInstance(
        c.common.stringProvider.get(), c.common.colorProvider.get()));
    RoomWidgetsBottomSheet_MembersInjector.injectColorProvider(sheet, c.common.colorProvider.get());
    // Here the navigator goes through the members injector, unlike the two fragments above, which
    // set the field directly.
    RoomWidgetsBottomSheet_MembersInjector.injectNavigator(sheet, c.core.navigator.get());
  }

  default void injectJoinReplacementRoomBottomSheet(JoinReplacementRoomBottomSheet sheet) {
    // As in injectMigrateRoomBottomSheet, only the error formatter is set.
    JoinReplacementRoomBottomSheet_MembersInjector.injectErrorFormatter(sheet, fragmentC().singletonC.common.errorFormatter.get());
  }
}
