/*
 * Builds one of two lists, chosen by selectedStateEventType. With no type selected, it shows a
 * button for each distinct event type with its count. With a type selected, it shows a bold header
 * and a row for each event of that type. Tapping a type sends ShowStateEventType through the
 * listener; event rows have no action.
 */
package im.vector.app.features.devtools

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import org.gallarel.android.sdk.internal.di.MoshiProvider
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The room's state: its event types, then the events of the type picked, with their state keys and content. */
class RoomStateListController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<RoomDevToolViewState>() {

    var interactionListener: DevToolsInteractionListener? = null

    /**
     * Pretty-prints event content with two-space indentation for the event rows.
     */
    private val jsonAdapter = MoshiProvider.providesMoshi().adapter(Any::class.java).indent("  ")

    override fun buildModels(data: RoomDevToolViewState?) {
        val state = data ?: return
        val host = this
        val type = state.selectedStateEventType
        if (type == null) {
            // Events without a type are skipped. For example, types b, a, b give a button for a
            // with count 1 and one for b with count 2.
            val types = state.stateEvents.mapNotNull { it.type }.distinct().sorted()
            // An empty state, or one where no event has a type, shows only the no-events row.
            if (types.isEmpty()) {
                GenericButtonItem().id("none").text(stringProvider.getString(R.string.dev_tools_no_state_events)).addTo(this)
            }
            types.forEach { stateType ->
                val count = state.stateEvents.count { it.type == stateType }
                GenericButtonItem().id(stateType).text(stringProvider.getString(R.string.dev_tools_state_type, stateType, count))
                        .clickAction { host.interactionListener?.processAction(RoomDevToolAction.ShowStateEventType(stateType)) }
                        .addTo(this)
            }
        } else {
            GenericButtonItem().id("type").text(type).bold(true).addTo(this)
            state.stateEvents.filter { it.type == type }.forEach { event ->
                val stateKey = event.stateKey.orEmpty().ifEmpty { stringProvider.getString(R.string.dev_tools_empty_state_key) }
                // The event id keys the row, falling back to the shown state key when the id is
                // null. An empty state key is shown as placeholder text.
                GenericButtonItem().id(event.eventId ?: stateKey).textColor(colorProvider.getColor(R.color.dev_tools_state_key))
                        .text("$stateKey\n${jsonAdapter.toJson(event.content.orEmpty())}").addTo(this)
            }
        }
    }
}
