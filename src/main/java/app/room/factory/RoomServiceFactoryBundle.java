/*
 * Assembles a RoomServiceBundle from twenty-three dependencies. Twenty of them are Factory types
 * nested in feature and service classes; the other three are a RoomSummaryDataSource, a
 * ViaParameterFinder and a CryptoStore. The constructor and create only store one provider per
 * dependency, so nothing is resolved while the factory is built. Each get call resolves all
 * providers in field order and hands the results to newInstance, which passes them to the
 * RoomServiceBundle constructor. Arguments move by position through the fields, the get call, both
 * parameter lists and the constructor call, so adding or moving a dependency means editing each of
 * them in the same order.
 */
package app.room.factory;

import javax.inject.Provider;

import store.CryptoStore;
import deletion.DeletionFeature;
import label.LabelFeature;
import location.LocationFeature;
import membership.MembershipFeature;
import org.gallarel.android.sdk.internal.session.permalinks.ViaParameterFinder;
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService;
import org.gallarel.android.sdk.internal.session.room.location.DefaultLocationSharingService;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService;
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService;
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.threads.local.DefaultThreadsLocalService;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService;
import poll.PollFeature;
import pushrule.PushRuleFeature;
import reaction.ReactionFeature;
import receipt.ReadReceiptFeature;
import relation.RelationFeature;
import roomdata.TagFeature;
import timeline.TimelineFeature;
import typing.TypingFeature;

public final class RoomServiceFactoryBundle implements dagger.internal.Factory<RoomServiceBundle> {
  /**
   * Position 1 in every argument list. It is one of only three dependencies passed as a ready
   * object rather than a Factory.
   */
  public final Provider<RoomSummaryDataSource> summaryDataSourceProvider;

  /**
   * TimelineFeature.Factory at position 2. Like most fields below, it supplies a Factory object
   * that is fetched only when get runs.
   */
  public final Provider<TimelineFeature.Factory> timelineFactoryProvider;

  /**
   * RelationFeature.Factory at position 3. It differs from the DefaultRelationService.Factory at
   * position 15, so keep the two relation slots apart when editing the lists.
   */
  public final Provider<RelationFeature.Factory> relationFactoryProvider;

  /**
   * DefaultThreadsLocalService.Factory at position 4. The send, draft and state service factories
   * follow at 5, 6 and 7.
   */
  public final Provider<DefaultThreadsLocalService.Factory> threadsFactoryProvider;

  public final Provider<DefaultSendService.Factory> sendFactoryProvider;

  public final Provider<DefaultDraftService.Factory> draftFactoryProvider;

  public final Provider<DefaultStateService.Factory> stateFactoryProvider;

  /**
   * ReadReceiptFeature.Factory at position 8. It is followed by the reaction factory at 9 and the
   * poll factory at 10.
   */
  public final Provider<ReadReceiptFeature.Factory> readReceiptFactoryProvider;

  public final Provider<ReactionFeature.Factory> reactionFactoryProvider;

  public final Provider<PollFeature.Factory> pollFactoryProvider;

  /**
   * TypingFeature.Factory at position 11. The DefaultTypingService.Factory fills the next slot,
   * 12, so the two typing dependencies sit side by side with different types.
   */
  public final Provider<TypingFeature.Factory> typingFactoryProvider;

  public final Provider<DefaultTypingService.Factory> typingServiceProvider;

  /**
   * TagFeature.Factory at position 13. The LabelFeature.Factory held in tagServiceProvider is a
   * separate dependency at position 19.
   */
  public final Provider<TagFeature.Factory> tagFactoryProvider;

  /**
   * PushRuleFeature.Factory at position 14, just before the relation service factory.
   */
  public final Provider<PushRuleFeature.Factory> pushRuleFactoryProvider;

  public final Provider<DefaultRelationService.Factory> relationServiceProvider;

  /**
   * MembershipFeature.Factory at position 16, immediately before DefaultMembershipService.Factory
   * at 17.
   */
  public final Provider<MembershipFeature.Factory> membershipFactoryProvider;

  public final Provider<DefaultMembershipService.Factory> membershipServiceProvider;

  /**
   * LocationFeature.Factory at position 18. The DefaultLocationSharingService.Factory comes later,
   * at 22, after the deletion factory and the via-parameter finder.
   */
  public final Provider<LocationFeature.Factory> locationFactoryProvider;

  /**
   * Supplies a LabelFeature.Factory at position 19, between the location feature factory and the
   * deletion factory.
   */
  public final Provider<LabelFeature.Factory> tagServiceProvider;

  /**
   * DeletionFeature.Factory at position 20.
   */
  public final Provider<DeletionFeature.Factory> deleteFactoryProvider;

  /**
   * A ViaParameterFinder passed as an instance, not a factory, at position 21.
   */
  public final Provider<ViaParameterFinder> viaParameterProvider;

  /**
   * DefaultLocationSharingService.Factory at position 22, just ahead of the crypto store.
   */
  public final Provider<DefaultLocationSharingService.Factory> locationServiceProvider;

  /**
   * Holds a CryptoStore provider. The store is the twenty-third and last argument in every list.
   */
  public final Provider<CryptoStore> summaryUpdaterProvider;

  /**
   * Only stores the providers. None is called here, so constructing the factory builds none of the
   * feature factories.
   */
  public RoomServiceFactoryBundle(Provider<RoomSummaryDataSource> summaryDataSourceProvider,
      Provider<TimelineFeature.Factory> timelineFactoryProvider,
      Provider<RelationFeature.Factory> relationFactoryProvider,
      Provider<DefaultThreadsLocalService.Factory> threadsFactoryProvider, Provider<DefaultSendService.Factory> sendFactoryProvider,
      Provider<DefaultDraftService.Factory> draftFactoryProvider, Provider<DefaultStateService.Factory> stateFactoryProvider,
      Provider<ReadReceiptFeature.Factory> readReceiptFactoryProvider,
      Provider<ReactionFeature.Factory> reactionFactoryProvider, Provider<PollFeature.Factory> pollFactoryProvider,
      Provider<TypingFeature.Factory> typingFactoryProvider, Provider<DefaultTypingService.Factory> typingServiceProvider,
      Provider<TagFeature.Factory> tagFactoryProvider, Provider<PushRuleFeature.Factory> pushRuleFactoryProvider,
      Provider<DefaultRelationService.Factory> relationServiceProvider,
      Provider<MembershipFeature.Factory> membershipFactoryProvider,
      Provider<DefaultMembershipService.Factory> membershipServiceProvider,
      Provider<LocationFeature.Factory> locationFactoryProvider, Provider<LabelFeature.Factory> tagServiceProvider,
      Provider<DeletionFeature.Factory> deleteFactoryProvider,
      Provider<ViaParameterFinder> viaParameterProvider,
      Provider<DefaultLocationSharingService.Factory> locationServiceProvider,
      Provider<CryptoStore> summaryUpdaterProvider) {
    this.summaryDataSourceProvider = summaryDataSourceProvider;
    this.timelineFactoryProvider = timelineFactoryProvider;
    this.relationFactoryProvider = relationFactoryProvider;
    this.threadsFactoryProvider = threadsFactoryProvider;
    this.sendFactoryProvider = sendFactoryProvider;
    this.draftFactoryProvider = draftFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
    this.readReceiptFactoryProvider = readReceiptFactoryProvider;
    this.reactionFactoryProvider = reactionFactoryProvider;
    this.pollFactoryProvider = pollFactoryProvider;
    this.typingFactoryProvider = typingFactoryProvider;
    this.typingServiceProvider = typingServiceProvider;
    this.tagFactoryProvider = tagFactoryProvider;
    this.pushRuleFactoryProvider = pushRuleFactoryProvider;
    this.relationServiceProvider = relationServiceProvider;
    this.membershipFactoryProvider = membershipFactoryProvider;
    this.membershipServiceProvider = membershipServiceProvider;
    this.locationFactoryProvider = locationFactoryProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.deleteFactoryProvider = deleteFactoryProvider;
    this.viaParameterProvider = viaParameterProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.summaryUpdaterProvider = summaryUpdaterProvider;
  }

  @Override
  public RoomServiceBundle get() {
    // Resolves all twenty-three providers left to right on each call, before the bundle exists. A
    // provider that throws ends the call with no bundle built. Whether repeated calls share the
    // same Factory objects depends on how each provider is bound.
    return newInstance(summaryDataSourceProvider.get(), timelineFactoryProvider.get(), relationFactoryProvider.get(), threadsFactoryProvider.get(), sendFactoryProvider.get(), draftFactoryProvider.get(), stateFactoryProvider.get(), readReceiptFactoryProvider.get(), reactionFactoryProvider.get(), pollFactoryProvider.get(), typingFactoryProvider.get(), typingServiceProvider.get(), tagFactoryProvider.get(), pushRuleFactoryProvider.get(), relationServiceProvider.get(), membershipFactoryProvider.get(), membershipServiceProvider.get(), locationFactoryProvider.get(), tagServiceProvider.get(), deleteFactoryProvider.get(), viaParameterProvider.get(), locationServiceProvider.get(), summaryUpdaterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static RoomServiceFactoryBundle create(
      Provider<RoomSummaryDataSource> summaryDataSourceProvider,
      Provider<TimelineFeature.Factory> timelineFactoryProvider,
      Provider<RelationFeature.Factory> relationFactoryProvider,
      Provider<DefaultThreadsLocalService.Factory> threadsFactoryProvider, Provider<DefaultSendService.Factory> sendFactoryProvider,
      Provider<DefaultDraftService.Factory> draftFactoryProvider, Provider<DefaultStateService.Factory> stateFactoryProvider,
      Provider<ReadReceiptFeature.Factory> readReceiptFactoryProvider,
      Provider<ReactionFeature.Factory> reactionFactoryProvider, Provider<PollFeature.Factory> pollFactoryProvider,
      Provider<TypingFeature.Factory> typingFactoryProvider, Provider<DefaultTypingService.Factory> typingServiceProvider,
      Provider<TagFeature.Factory> tagFactoryProvider, Provider<PushRuleFeature.Factory> pushRuleFactoryProvider,
      Provider<DefaultRelationService.Factory> relationServiceProvider,
      Provider<MembershipFeature.Factory> membershipFactoryProvider,
      Provider<DefaultMembershipService.Factory> membershipServiceProvider,
      Provider<LocationFeature.Factory> locationFactoryProvider, Provider<LabelFeature.Factory> tagServiceProvider,
      Provider<DeletionFeature.Factory> deleteFactoryProvider,
      Provider<ViaParameterFinder> viaParameterProvider,
      Provider<DefaultLocationSharingService.Factory> locationServiceProvider,
      Provider<CryptoStore> summaryUpdaterProvider) {
    return new RoomServiceFactoryBundle(summaryDataSourceProvider, timelineFactoryProvider, relationFactoryProvider, threadsFactoryProvider, sendFactoryProvider, draftFactoryProvider, stateFactoryProvider, readReceiptFactoryProvider, reactionFactoryProvider, pollFactoryProvider, typingFactoryProvider, typingServiceProvider, tagFactoryProvider, pushRuleFactoryProvider, relationServiceProvider, membershipFactoryProvider, membershipServiceProvider, locationFactoryProvider, tagServiceProvider, deleteFactoryProvider, viaParameterProvider, locationServiceProvider, summaryUpdaterProvider);
  }

  /**
   * Builds the bundle from objects already in hand, skipping providers. The same positional order
   * applies.
   */
  public static RoomServiceBundle newInstance(RoomSummaryDataSource summaryDataSource,
      TimelineFeature.Factory timelineFactory,
      RelationFeature.Factory relationFactory,
      DefaultThreadsLocalService.Factory threadsFactory, DefaultSendService.Factory sendFactory, DefaultDraftService.Factory draftFactory,
      DefaultStateService.Factory stateFactory, ReadReceiptFeature.Factory readReceiptFactory,
      ReactionFeature.Factory reactionFactory, PollFeature.Factory pollFactory,
      TypingFeature.Factory typingFactory, DefaultTypingService.Factory typingService,
      TagFeature.Factory tagFactory, PushRuleFeature.Factory pushRuleFactory,
      DefaultRelationService.Factory relationService,
      MembershipFeature.Factory membershipFactory,
      DefaultMembershipService.Factory membershipService,
      LocationFeature.Factory locationFactory, LabelFeature.Factory tagService,
      DeletionFeature.Factory deleteFactory, ViaParameterFinder viaParameterFinder,
      DefaultLocationSharingService.Factory locationService, CryptoStore summaryUpdater) {
    // Only place in this class where RoomServiceBundle is constructed. Its argument order mirrors
    // the parameter list above.
    return new RoomServiceBundle(summaryDataSource, timelineFactory, relationFactory, threadsFactory, sendFactory, draftFactory, stateFactory, readReceiptFactory, reactionFactory, pollFactory, typingFactory, typingService, tagFactory, pushRuleFactory, relationService, membershipFactory, membershipService, locationFactory, tagService, deleteFactory, viaParameterFinder, locationService, summaryUpdater);
  }
}
