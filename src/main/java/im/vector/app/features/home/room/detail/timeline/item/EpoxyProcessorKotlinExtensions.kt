/*
 * Kotlin builder helpers that let any Epoxy ModelCollector, such as an EpoxyController's
 * buildModels block, declare timeline rows as nested lambdas. Every function has the same shape:
 * it creates a new model of one generated timeline item type, runs the caller's lambda on it
 * through that type's Builder interface, and only then passes it to add. Because each helper is
 * inline, the lambda is inlined into the caller, so no function object is allocated for each row.
 * Nothing is shared between calls; each call produces exactly one fresh model.
 */
package im.vector.app.features.home.room.detail.timeline.item

import com.airbnb.epoxy.ModelCollector

/**
 * apply runs the initializer before add, so every property, including the id, is already set when
 * the collector receives the model. An EpoxyController expects an id on each added model and
 * should not see the model change after it is added. For example, blankItem { id("blank") }
 * creates a BlankItem_, sets its id to "blank", and then adds it.
 */
inline fun ModelCollector.blankItem(modelInitializer: BlankItemBuilder.() -> Unit) {
    add(BlankItem_().apply(modelInitializer))
}

inline fun ModelCollector.callTileTimelineItem(modelInitializer: CallTileTimelineItemBuilder.() -> Unit) {
    add(CallTileTimelineItem_().apply(modelInitializer))
}

inline fun ModelCollector.daySeparatorItem(modelInitializer: DaySeparatorItemBuilder.() -> Unit) {
    add(DaySeparatorItem_().apply(modelInitializer))
}

inline fun ModelCollector.defaultItem(modelInitializer: DefaultItemBuilder.() -> Unit) {
    add(DefaultItem_().apply(modelInitializer))
}

inline fun ModelCollector.mergedRoomCreationItem(modelInitializer: MergedRoomCreationItemBuilder.() -> Unit) {
    add(MergedRoomCreationItem_().apply(modelInitializer))
}

inline fun ModelCollector.mergedSimilarEventsItem(modelInitializer: MergedSimilarEventsItemBuilder.() -> Unit) {
    add(MergedSimilarEventsItem_().apply(modelInitializer))
}

/**
 * The lambda's receiver is the Builder interface rather than the model class, so inside the block
 * only that interface's setters are reachable, not the model's other members.
 */
inline fun ModelCollector.messageAudioItem(modelInitializer: MessageAudioItemBuilder.() -> Unit) {
    add(MessageAudioItem_().apply(modelInitializer))
}

inline fun ModelCollector.messageFileItem(modelInitializer: MessageFileItemBuilder.() -> Unit) {
    add(MessageFileItem_().apply(modelInitializer))
}

inline fun ModelCollector.messageImageVideoItem(modelInitializer: MessageImageVideoItemBuilder.() -> Unit) {
    add(MessageImageVideoItem_().apply(modelInitializer))
}

inline fun ModelCollector.messageLiveLocationInactiveItem(modelInitializer: MessageLiveLocationInactiveItemBuilder.() -> Unit) {
    add(MessageLiveLocationInactiveItem_().apply(modelInitializer))
}

inline fun ModelCollector.messageLiveLocationItem(modelInitializer: MessageLiveLocationItemBuilder.() -> Unit) {
    add(MessageLiveLocationItem_().apply(modelInitializer))
}

inline fun ModelCollector.messageLiveLocationStartItem(modelInitializer: MessageLiveLocationStartItemBuilder.() -> Unit) {
    add(MessageLiveLocationStartItem_().apply(modelInitializer))
}

inline fun ModelCollector.messageLocationItem(modelInitializer: MessageLocationItemBuilder.() -> Unit) {
    add(MessageLocationItem_().apply(modelInitializer))
}

/**
 * If the lambda throws, add is never reached and the collector receives nothing from this call.
 */
inline fun ModelCollector.messageTextItem(modelInitializer: MessageTextItemBuilder.() -> Unit) {
    add(MessageTextItem_().apply(modelInitializer))
}

inline fun ModelCollector.messageVoiceBroadcastListeningItem(modelInitializer: MessageVoiceBroadcastListeningItemBuilder.() -> Unit) {
    add(MessageVoiceBroadcastListeningItem_().apply(modelInitializer))
}

inline fun ModelCollector.messageVoiceBroadcastRecordingItem(modelInitializer: MessageVoiceBroadcastRecordingItemBuilder.() -> Unit) {
    add(MessageVoiceBroadcastRecordingItem_().apply(modelInitializer))
}

inline fun ModelCollector.messageVoiceItem(modelInitializer: MessageVoiceItemBuilder.() -> Unit) {
    add(MessageVoiceItem_().apply(modelInitializer))
}

inline fun ModelCollector.noticeItem(modelInitializer: NoticeItemBuilder.() -> Unit) {
    add(NoticeItem_().apply(modelInitializer))
}

inline fun ModelCollector.pollItem(modelInitializer: PollItemBuilder.() -> Unit) {
    add(PollItem_().apply(modelInitializer))
}

inline fun ModelCollector.readReceiptsItem(modelInitializer: ReadReceiptsItemBuilder.() -> Unit) {
    add(ReadReceiptsItem_().apply(modelInitializer))
}

inline fun ModelCollector.redactedMessageItem(modelInitializer: RedactedMessageItemBuilder.() -> Unit) {
    add(RedactedMessageItem_().apply(modelInitializer))
}

inline fun ModelCollector.roomCreateItem(modelInitializer: RoomCreateItemBuilder.() -> Unit) {
    add(RoomCreateItem_().apply(modelInitializer))
}

inline fun ModelCollector.statusTileTimelineItem(modelInitializer: StatusTileTimelineItemBuilder.() -> Unit) {
    add(StatusTileTimelineItem_().apply(modelInitializer))
}

inline fun ModelCollector.timelineReadMarkerItem(modelInitializer: TimelineReadMarkerItemBuilder.() -> Unit) {
    add(TimelineReadMarkerItem_().apply(modelInitializer))
}

inline fun ModelCollector.typingItem(modelInitializer: TypingItemBuilder.() -> Unit) {
    add(TypingItem_().apply(modelInitializer))
}

inline fun ModelCollector.verificationRequestItem(modelInitializer: VerificationRequestItemBuilder.() -> Unit) {
    add(VerificationRequestItem_().apply(modelInitializer))
}

/**
 * Helpers for any other generated item type should keep the same shape: a fresh model, configured
 * through apply first, and added last.
 */
inline fun ModelCollector.widgetTileTimelineItem(modelInitializer: WidgetTileTimelineItemBuilder.() -> Unit) {
    add(WidgetTileTimelineItem_().apply(modelInitializer))
}
