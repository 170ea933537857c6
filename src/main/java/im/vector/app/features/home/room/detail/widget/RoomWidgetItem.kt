/*
 * Epoxy model that shows one room widget as a row and forwards clicks on the whole row to the
 * widgetClicked callback. bind fills the name, URL and icon from the widget and iconRes. unbind
 * removes the click listener so that a recycled view no longer calls this model's callback.
 */
package im.vector.app.features.home.room.detail.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import widgets.RoomWidget

/** A widget of the room: its icon, name and URL; a click opens it. */
abstract class RoomWidgetItem : VectorEpoxyModel<RoomWidgetItem.Holder>(R.layout.item_room_widget) {

    @EpoxyAttribute lateinit var widget: RoomWidget
    /**
     * DoNotHash keeps the lambda out of the model's equality, so a new callback instance on its
     * own does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var widgetClicked: ((View) -> Unit)? = null
    @EpoxyAttribute @DrawableRes var iconRes: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A widget with no name shows its type instead.
        holder.widgetName.text = widget.name ?: widget.type
        holder.widgetUrl.text = widget.url
        // With no iconRes set, the generic widget icon is used.
        holder.iconImage.setImageResource(iconRes ?: R.drawable.ic_timeline_widget)
        holder.view.setOnClickListener { widgetClicked?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val widgetName by bind<TextView>(R.id.roomWidgetName)
        val widgetUrl by bind<TextView>(R.id.roomWidgetUrl)
        val iconImage by bind<ImageView>(R.id.roomWidgetAvatar)
    }
}
