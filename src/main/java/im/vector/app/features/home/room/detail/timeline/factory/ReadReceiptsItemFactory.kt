/*
 * Gathers the users whose read receipts sit on an event and drops the signed-in user. Each
 * remaining user is looked up among the members of the room for an avatar and a name. One
 * clickable row of avatars is then built from them.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptsItem
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptsItem_
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.findRoom
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/** Builds the row of the avatars of who read up to an event (the user aside), or nothing when nobody did. */
class ReadReceiptsItemFactory @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val session: Session2
) {

    fun create(
            event: TimelineEvent,
            callback: TimelineEventController.ReadReceiptsCallback?,
            isHidden: Boolean
    ): ReadReceiptsItem? {
        val room = session.findRoom(event.roomId)
        // When the room is not found, or the user is not a member known to it, the receipt keeps
        // only the user id, with no avatar or name.
        val readReceipts = event.readReceipts
                .filter { it != session.myUserId }
                .map { userId ->
                    val member = room?.membershipService()?.getRoomMember(userId)
                    ReadReceiptData(userId, member?.avatarUrl, member?.displayName)
                }
        if (readReceipts.isEmpty()) return null
        // The prefix keeps this id from equalling the id of the event's own row, which uses the
        // bare event id.
        return ReadReceiptsItem_()
                .id("read_receipts_${event.eventId}")
                .eventId(event.eventId)
                .readReceipts(readReceipts)
                .avatarRenderer(avatarRenderer)
                .shouldHideReadReceipts(isHidden)
                .clickListener { callback?.onReadReceiptsClicked(readReceipts) }
    }
}
