package im.vector.app.core.di;

import java.util.Map;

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

/** The singletons of the room timeline and composer (P07), created lazily: a provider's lambda runs at its first get(). */
public final class TimelineBindings {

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

  TimelineBindings(SingletonC c) {
    this.c = c;
    session = () -> (Session2) c.common.activeSessionHolder.get().getActiveSession();
    vectorDateFormatter = DoubleCheck.provider(() -> new VectorDateFormatter(c.common.vectorLocaleProvider.get(), c.common.clock.get()));
    upgradeRoomViewModelTask = UpgradeRoomViewModelTask_Factory.create(session, c.common.stringProvider);
    matrixItemColorProvider = DoubleCheck.provider(() -> new MatrixItemColorProvider(c.common.colorProvider.get()));
    avatarRenderer = () -> c.home.avatarRenderer.get();
    eventHtmlRenderer = DoubleCheck.provider(() -> new EventHtmlRenderer(c.common.context.get(), c.common.vectorPreferences.get()));
    emojiSpanifier = DoubleCheck.provider(() -> new EmojiSpanifier(c.ui.fontProvider.get()));
    noticeEventFormatter = DoubleCheck.provider(() -> new NoticeEventFormatter(c.core.sessionDataSource.get(),
        new RoomHistoryVisibilityFormatter(c.common.stringProvider.get()), new RoleFormatter(c.common.stringProvider.get()),
        c.common.vectorPreferences.get(), c.common.stringProvider.get()));
    displayableEventFormatter = DoubleCheck.provider(() -> new DisplayableEventFormatter(c.common.stringProvider.get(),
        c.common.colorProvider.get(), emojiSpanifier.get(), noticeEventFormatter.get(), DoubleCheck.lazy(eventHtmlRenderer)));
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    factories.put(MigrateRoomViewModel.class, MigrateRoomViewModel_Factory_Impl.create(
        MigrateRoomViewModel_Factory.create(session, upgradeRoomViewModelTask)).get());
    factories.put(ViewEditHistoryViewModel.class, ViewEditHistoryViewModel_Factory_Impl.create(
        ViewEditHistoryViewModel_Factory.create(session::get)).get());
    factories.put(ViewReactionsViewModel.class, ViewReactionsViewModel_Factory_Impl.create(
        ViewReactionsViewModel_Factory.create(session, vectorDateFormatter)).get());
    factories.put(SearchViewModel.class, SearchViewModel_Factory_Impl.create(SearchViewModel_Factory.create(session)).get());
  }
}
