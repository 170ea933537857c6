/*
 * Epoxy controller that turns the matching commands into one row each and sends the command of a
 * tapped row to listener.
 */
package im.vector.app.features.autocomplete.command

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.command.Command
import javax.inject.Inject
import resources.StringProvider

/**
 * Lists the commands that match what was typed.
 */
class AutocompleteCommandController @Inject constructor(
        private val stringProvider: StringProvider
) : TypedEpoxyController<List<Command>>() {

    var listener: AutocompleteClickListener<Command>? = null

    override fun buildModels(data: List<Command>?) {
        // Null or empty data builds no rows, which leaves the list blank.
        if (data.isNullOrEmpty()) return
        data.forEach { command ->
            AutocompleteCommandItem_()
                    .id(command.command)
                    .name(command.command)
                    .parameters(command.parameters)
                    .description(stringProvider.getString(command.description))
                    .clickListener { listener?.onItemClick(command) }
                    .addTo(this)
        }
    }
}
