/*
 * Turns the pusher list state into rows: a loading row until the list arrives, an error row if
 * loading it failed, and otherwise one row per pusher, preceded by an info row when the list is
 * empty. Taps on a row's remove button go to interactionListener, which the hosting fragment sets.
 */
package im.vector.app.features.settings.push

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.calbenex.app.R
import im.vector.app.features.discovery.settingsInfoItem
import im.vector.app.features.discovery.settingsLoadingItem
import resources.StringProvider

/** Lists the pushers of the account, or says there is none. */
class PushGateWayController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<PushGatewayViewState>() {

    /**
     * Handed to every pusher row when it is built; rows built while this is null do nothing when
     * their remove button is tapped.
     */
    var interactionListener: PushGatewayItemInteractions? = null

    override fun buildModels(data: PushGatewayViewState?) {
        // Kept because inside a builder lambda such as settingsInfoItem, `this` is the model
        // builder and not the controller.
        val host = this
        // A null state, or any value other than Success or Fail (such as Uninitialized), falls
        // through to the loading row.
        when (val pushers = data?.pushGateways) {
            is Success -> {
                if (pushers().isEmpty()) {
                    settingsInfoItem {
                        id("empty")
                        helperText(host.stringProvider.getString(R.string.push_gateway_none))
                    }
                }
                // The model id joins appId and pushKey, so appId "app" with pushKey "key1" gives
                // "app|key1". Epoxy uses this id to tell pushers apart when diffing.
                pushers().forEach { pusher ->
                    PushGatewayItem_()
                            .id("${pusher.appId}|${pusher.pushKey}")
                            .pusher(pusher)
                            .interactions(interactionListener)
                            .addTo(this)
                }
            }
            is Fail -> settingsInfoItem {
                id("error")
                helperText(pushers.error.localizedMessage)
                showCompoundDrawable(true)
            }
            else -> settingsLoadingItem { id("loading") }
        }
    }
}
