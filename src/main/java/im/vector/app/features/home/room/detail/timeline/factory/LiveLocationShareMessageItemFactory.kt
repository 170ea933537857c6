/*
 * Picks one of three map rows for a beacon-info state event and returns null for any other type.
 * It reads the live flag, the start time and the timeout from the decrypted content. It then
 * searches the related events for the last beacon that references this share and takes its geo URI
 * as the current position. An ended or timed-out share gives an inactive row, and a live share
 * with no usable position gives a start row. Otherwise it gives a live row with a static map
 * image, the sender's pin and the end time. All three rows get the same map size from the timeline
 * media size provider.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.relatedTo
import im.vector.app.features.home.room.detail.timeline.item.AbsMessageItem
import im.vector.app.features.home.room.detail.timeline.item.MessageLiveLocationInactiveItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageLiveLocationItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageLiveLocationStartItem_
import im.vector.app.features.location.UrlMapProvider
import im.vector.app.features.location.toLocationData
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import utils.DimensionConverter
import javax.inject.Inject

/**
 * Builds the row of a live location share (an m.beacon_info state): started with no position yet,
 * live on the map at its last position until it times out, or ended.
 */
class LiveLocationShareMessageItemFactory @Inject constructor(
        private val session: Session,
        private val dimensionConverter: DimensionConverter,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val urlMapProvider: UrlMapProvider,
        private val locationPinProvider: LocationPinProvider,
        private val vectorDateFormatter: VectorDateFormatter
) {

    /**
     * The unchecked cast is the one to Map<String, Any> for the location content; a value that is
     * not a map makes the safe cast give null, which is treated as no position.
     */
    @Suppress("UNCHECKED_CAST")
    fun create(params: TimelineItemFactoryParams, highlight: Boolean, attributes: AbsMessageItem.Attributes): EpoxyModel<*>? {
        val event = params.event
        if (event.root.getClearType() != EventType.BEACON_INFO) return null
        val content = event.root.getClearContent().orEmpty()
        // A missing or non-boolean live flag counts as not live, so such a share always shows the
        // inactive row.
        val isLive = content["live"] as? Boolean ?: false
        // The start time prefers "m.ts", then the prefixed key, then the event's server timestamp,
        // then 0. A non-numeric value is skipped as if it were absent.
        val start = ((content["m.ts"] ?: content["org.matrix.msc3488.ts"]) as? Number)?.toLong() ?: event.root.originServerTs ?: 0L
        // With no timeout, end equals start, and the timeout test below is skipped because it
        // needs timeout > 0, so only the live flag can end the share.
        val timeout = (content["timeout"] as? Number)?.toLong() ?: 0L
        // Example: start 1,000,000 and timeout 600,000 give end 1,600,000, which is also the end
        // time shown on the live row.
        val end = start + timeout
        val (width, height) = timelineMediaSizeProvider.getMaxSize()
        val lastBeacon = params.relatedEvents
                .relatedTo(event.eventId, RelationType.REFERENCE)
                .lastOrNull { it.root.getClearType() == EventType.BEACON }
        // The location is read under the stable key first and then under the prefixed key, and
        // only its "uri" string is kept.
        val lastGeoUri = (lastBeacon?.root?.getClearContent()?.let { it["m.location"] ?: it["org.matrix.msc3488.location"] } as? Map<String, Any>)
                ?.get("uri") as? String
        val locationData = lastGeoUri.toLocationData()
        // Expiry is judged against the device clock at the moment the row is built.
        val now = System.currentTimeMillis()
        return when {
            // Example: end 1,600,000 and now 1,700,000 give the inactive row, even though live is
            // still true.
            !isLive || (timeout > 0 && now > end) -> MessageLiveLocationInactiveItem_()
                    .attributes(attributes)
                    .mapWidth(width)
                    .mapHeight(height)
                    .highlighted(highlight)
                    .leftGuideline(avatarSizeProvider.leftGuideline)
            // Reached only for a live, unexpired share whose position could not be made into
            // location data. This happens when no beacon has arrived yet, or when its URI gives
            // null from toLocationData.
            locationData == null -> MessageLiveLocationStartItem_()
                    .attributes(attributes)
                    .mapWidth(width)
                    .mapHeight(height)
                    .highlighted(highlight)
                    .leftGuideline(avatarSizeProvider.leftGuideline)
            else -> MessageLiveLocationItem_()
                    .attributes(attributes)
                    .locationUrl(urlMapProvider.getStaticMapUrl(locationData, UrlMapProvider.MAP_ZOOM, width, height))
                    .mapWidth(width)
                    .mapHeight(height)
                    .locationUserId(event.root.senderId)
                    .currentUserId(session.myUserId)
                    .locationPinProvider(locationPinProvider)
                    .endOfLiveDateTime(LocalDateTime.ofInstant(Instant.ofEpochMilli(end), ZoneId.systemDefault()))
                    .vectorDateFormatter(vectorDateFormatter)
                    .highlighted(highlight)
                    .leftGuideline(avatarSizeProvider.leftGuideline)
        }
    }
}
