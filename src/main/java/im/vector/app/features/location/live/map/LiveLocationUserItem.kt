/*
 * Renders one row of the live-location user list. The bound attributes fill the avatar, the name,
 * the time left and the time since the last update, and clicks go to the Callback. Epoxy calls
 * bind to fill a recycled holder and unbind to drop its listeners before the holder is reused.
 */
package im.vector.app.features.location.live.map

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.StringProvider
import time.Clock

/** A user who shares their live location: avatar, name, time left and last update; a click centres the map on them. */
abstract class LiveLocationUserItem : VectorEpoxyModel<LiveLocationUserItem.Holder>(R.layout.item_live_location_users_bottom_sheet) {

    /**
     * Implemented by the screen that hosts the list; a row click passes that row user's id, and
     * the stop button passes no argument.
     */
    interface Callback {
        fun onUserSelected(userId: String)
        fun onStopSharingClicked()
    }

    /**
     * DoNotHash keeps these helpers out of the model's equality, so a new callback, renderer,
     * provider or clock alone does not make the row count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var callback: Callback? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var stringProvider: StringProvider? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clock: Clock? = null
    @EpoxyAttribute var remainingTime: String? = null
    @EpoxyAttribute var locationUpdateTimeMillis: Long? = null
    @EpoxyAttribute var showStopSharingButton: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A row needs a matrixItem; without one, bind stops after the base call.
        val item = matrixItem ?: return
        avatarRenderer?.render(item, holder.itemUserAvatarImageView)
        holder.itemUserDisplayNameTextView.text = item.getBestName()
        holder.itemRemainingTimeTextView.text = remainingTime
        holder.itemLastUpdatedAtTextView.text = lastUpdated()
        holder.itemStopSharingButton.isVisible = showStopSharingButton
        holder.itemStopSharingButton.setOnClickListener { callback?.onStopSharingClicked() }
        holder.view.setOnClickListener { callback?.onUserSelected(item.id) }
    }

    /** How long ago the last location came, in seconds or minutes. */
    private fun lastUpdated(): String? {
        // With no update time or no clock the result is null, and the TextView then shows no text.
        val updated = locationUpdateTimeMillis ?: return null
        val now = clock?.epochMillis() ?: return null
        // Whole seconds, floored at zero for a time ahead of the clock. For example, 59 000 ms ago
        // shows 59 seconds, and 125 000 ms ago is 125 s, which shows 2 minutes.
        val seconds = ((now - updated) / 1000).coerceAtLeast(0)
        return if (seconds < 60) stringProvider?.getString(R.string.live_location_last_updated_seconds, seconds)
        else stringProvider?.getString(R.string.live_location_last_updated_minutes, seconds / 60)
    }

    /**
     * Listeners are cleared before the base unbind, so a recycled view never calls back for this
     * row's user.
     */
    override fun unbind(holder: Holder) {
        holder.itemStopSharingButton.setOnClickListener(null)
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val itemUserAvatarImageView by bind<ImageView>(R.id.itemUserAvatarImageView)
        val itemUserDisplayNameTextView by bind<TextView>(R.id.itemUserDisplayNameTextView)
        val itemRemainingTimeTextView by bind<TextView>(R.id.itemRemainingTimeTextView)
        val itemLastUpdatedAtTextView by bind<TextView>(R.id.itemLastUpdatedAtTextView)
        val itemStopSharingButton by bind<Button>(R.id.itemStopSharingButton)
    }
}
