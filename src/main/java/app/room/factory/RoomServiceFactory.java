/*
 * Assembles a DefaultRoomService from seventeen dependencies: a SessionStore, a ThreadStore, a
 * RoomSummaryDataSource, a RoomSummaryUpdater and thirteen task objects. The constructor and
 * create only keep one provider per dependency. get resolves every provider in declaration order
 * and passes the results to newInstance, which calls the DefaultRoomService constructor with that
 * same order. Arguments are matched by position only, so the field list, both parameter lists, the
 * get call and the final constructor call must all keep one order.
 */
package app.room.factory;

import compose.DraftTask;
import compose.TypingTask;
import locate.LocationTask;
import member.MembershipTask;
import related.RelationTask;
import roomdata.StateTask;
import roomdata.TimelineTask;
import roomtasks.AliasTask;
import roomtasks.DirectoryTask;
import roomtasks.PermalinkTask;
import storage.SessionStore;
import tagging.TagTask;
import typing.SendTask;
import vote.PollTask;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.DefaultRoomService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;

public final class RoomServiceFactory implements dagger.internal.Factory<DefaultRoomService> {
  public final Provider<SessionStore> sessionProvider;

  public final Provider<DirectoryTask> directoryProvider;

  public final Provider<AliasTask> aliasProvider;

  public final Provider<MembershipTask> membershipProvider;

  public final Provider<RelationTask> relationProvider;

  public final Provider<SendTask> sendProvider;

  public final Provider<LocationTask> locationProvider;

  public final Provider<StateTask> stateProvider;

  public final Provider<TimelineTask> timelineProvider;

  public final Provider<DraftTask> draftProvider;

  public final Provider<TypingTask> typingProvider;

  public final Provider<ThreadStore> threadsProvider;

  public final Provider<RoomSummaryDataSource> summaryProvider;

  public final Provider<PollTask> pollProvider;

  public final Provider<TagTask> tagProvider;

  public final Provider<RoomSummaryUpdater> summaryUpdaterProvider;

  public final Provider<PermalinkTask> permalinkProvider;

  /**
   * Stores the providers and nothing else. Building the factory creates or looks up no task or
   * store; that happens only when get runs.
   */
  public RoomServiceFactory(Provider<SessionStore> sessionProvider,
      Provider<DirectoryTask> directoryProvider, Provider<AliasTask> aliasProvider,
      Provider<MembershipTask> membershipProvider,
      Provider<RelationTask> relationProvider, Provider<SendTask> sendProvider,
      Provider<LocationTask> locationProvider, Provider<StateTask> stateProvider,
      Provider<TimelineTask> timelineProvider, Provider<DraftTask> draftProvider,
      Provider<TypingTask> typingProvider, Provider<ThreadStore> threadsProvider,
      Provider<RoomSummaryDataSource> summaryProvider,
      Provider<PollTask> pollProvider, Provider<TagTask> tagProvider,
      Provider<RoomSummaryUpdater> summaryUpdaterProvider,
      Provider<PermalinkTask> permalinkProvider) {
    this.sessionProvider = sessionProvider;
    this.directoryProvider = directoryProvider;
    this.aliasProvider = aliasProvider;
    this.membershipProvider = membershipProvider;
    this.relationProvider = relationProvider;
    this.sendProvider = sendProvider;
    this.locationProvider = locationProvider;
    this.stateProvider = stateProvider;
    this.timelineProvider = timelineProvider;
    this.draftProvider = draftProvider;
    this.typingProvider = typingProvider;
    this.threadsProvider = threadsProvider;
    this.summaryProvider = summaryProvider;
    this.pollProvider = pollProvider;
    this.tagProvider = tagProvider;
    this.summaryUpdaterProvider = summaryUpdaterProvider;
    this.permalinkProvider = permalinkProvider;
  }

  @Override
  public DefaultRoomService get() {
    // Resolves all seventeen providers left to right on each call before the service is built; a
    // provider that throws ends the call with no service created. Whether the returned service
    // shares a SessionStore, ThreadStore or task with an earlier one depends on how each provider
    // is bound.
    return newInstance(sessionProvider.get(), directoryProvider.get(), aliasProvider.get(), membershipProvider.get(), relationProvider.get(), sendProvider.get(), locationProvider.get(), stateProvider.get(), timelineProvider.get(), draftProvider.get(), typingProvider.get(), threadsProvider.get(), summaryProvider.get(), pollProvider.get(), tagProvider.get(), summaryUpdaterProvider.get(), permalinkProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter order, so callers need not
   * use new on the factory.
   */
  public static RoomServiceFactory create(Provider<SessionStore> sessionProvider,
      Provider<DirectoryTask> directoryProvider, Provider<AliasTask> aliasProvider,
      Provider<MembershipTask> membershipProvider,
      Provider<RelationTask> relationProvider, Provider<SendTask> sendProvider,
      Provider<LocationTask> locationProvider, Provider<StateTask> stateProvider,
      Provider<TimelineTask> timelineProvider, Provider<DraftTask> draftProvider,
      Provider<TypingTask> typingProvider, Provider<ThreadStore> threadsProvider,
      Provider<RoomSummaryDataSource> summaryProvider,
      Provider<PollTask> pollProvider, Provider<TagTask> tagProvider,
      Provider<RoomSummaryUpdater> summaryUpdaterProvider,
      Provider<PermalinkTask> permalinkProvider) {
    return new RoomServiceFactory(sessionProvider, directoryProvider, aliasProvider, membershipProvider, relationProvider, sendProvider, locationProvider, stateProvider, timelineProvider, draftProvider, typingProvider, threadsProvider, summaryProvider, pollProvider, tagProvider, summaryUpdaterProvider, permalinkProvider);
  }

  /**
   * Builds the service straight from objects already in hand, bypassing providers. The parameters
   * are listed in the same order that the DefaultRoomService constructor call below uses.
   */
  public static DefaultRoomService newInstance(SessionStore session, DirectoryTask directory,
      AliasTask alias, MembershipTask membership,
      RelationTask relation, SendTask send, LocationTask location,
      StateTask state, TimelineTask timeline, DraftTask draft, TypingTask typing,
      ThreadStore threads, RoomSummaryDataSource summary,
      PollTask poll, TagTask tag, RoomSummaryUpdater summaryUpdater,
      PermalinkTask permalink) {
    return new DefaultRoomService(session, directory, alias, membership, relation, send, location, state, timeline, draft, typing, threads, summary, poll, tag, summaryUpdater, permalink);
  }
}
