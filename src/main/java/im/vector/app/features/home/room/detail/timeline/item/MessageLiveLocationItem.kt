/*
 * Adds a banner to the live location row saying until when the share lasts. The wording is for the
 * current user when they are the sharer.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/** A live location being shared: the map at the last known location, and until when it is shared. */
abstract class MessageLiveLocationItem : AbsMessageLocationItem<MessageLiveLocationItem.Holder>() {

    @EpoxyAttribute
    var currentUserId: String? = null

    @EpoxyAttribute
    var endOfLiveDateTime: LocalDateTime? = null

    @EpoxyAttribute
    lateinit var vectorDateFormatter: VectorDateFormatter

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The end is a local date-time, read in the device's zone and turned into epoch
        // milliseconds for the formatter; a null end stays null.
        val end = endOfLiveDateTime?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
        holder.bannerTitleView.text = holder.view.context.getString(
                if (locationUserId == currentUserId) R.string.location_share_live_you else R.string.location_share_live_enabled,
                vectorDateFormatter.format(end, DateFormatKind.MESSAGE_SIMPLE)
        )
    }

    class Holder : AbsMessageLocationItem.Holder(R.layout.item_timeline_event_live_location_stub) {
        val bannerTitleView by bind<TextView>(R.id.liveLocationBannerTitle)
    }
}
