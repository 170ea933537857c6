/*
 * Builds the account data list from the view state. It adds a loading row until accountData is
 * Success, then an empty-result row if there are no entries, then one clickable row per entry. A
 * tap goes to the listener currently set, and nothing happens when no listener is set.
 */
package im.vector.app.features.settings.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Success
import com.calbenex.app.R
import im.vector.app.features.discovery.settingsInfoItem
import im.vector.app.features.discovery.settingsItem
import im.vector.app.features.discovery.settingsLoadingItem
import resources.StringProvider

/** One row a type of account data; a tap on a row asks to show its content. */
class AccountDataEpoxyController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<AccountDataViewState>() {

    interface InteractionListener {
        fun didTap(type: String, content: Map<String, Any>)
    }

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: AccountDataViewState?) {
        // Captures the controller, because inside the item builders this refers to the model being
        // built.
        val host = this
        // Any state other than Success, including a failure, shows the loading row, and the method
        // returns right after adding it.
        val accountData = data?.accountData as? Success ?: return settingsLoadingItem { id("loading") }
        if (accountData().isEmpty()) {
            settingsInfoItem {
                id("empty")
                helperText(host.stringProvider.getString(R.string.no_result_placeholder))
            }
        }
        accountData().forEach { (type, content) ->
            settingsItem {
                // The type doubles as the Epoxy id, so each row needs a distinct type.
                id(type)
                title(type)
                itemClickListener { host.interactionListener?.didTap(type, content) }
            }
        }
    }
}
