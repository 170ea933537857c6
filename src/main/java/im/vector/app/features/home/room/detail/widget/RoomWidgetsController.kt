/*
 * Epoxy controller that turns a list of room widgets into one RoomWidgetItem each, keyed by widget
 * id, with clicks forwarded to the listener.
 */
package im.vector.app.features.home.room.detail.widget

import com.airbnb.epoxy.TypedEpoxyController
import resources.ColorProvider
import resources.StringProvider
import widgets.RoomWidget
import javax.inject.Inject

/** Builds the list of the room's widgets. */
class RoomWidgetsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<List<RoomWidget>>() {

    var listener: Listener? = null

    override fun buildModels(widgets: List<RoomWidget>) {
        // The click lambda reads host.listener at click time, so a listener set or cleared after
        // the build still applies. Widget ids should be distinct because they serve as model ids.
        val host = this
        widgets.forEach { widget ->
            RoomWidgetItem_()
                    .id(widget.widgetId)
                    .widget(widget)
                    .widgetClicked { host.listener?.didSelectWidget(widget) }
                    .addTo(this)
        }
    }

    interface Listener {
        fun didSelectWidget(widget: RoomWidget)
    }
}
