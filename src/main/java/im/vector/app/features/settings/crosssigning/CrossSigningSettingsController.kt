/*
 * Turns each CrossSigningSettingsViewState into rows, choosing the first matching case in order.
 * While keys upload there is a waiting row. Otherwise, with keys in the account, there is a state
 * notice. Failing both, a not-set-up notice comes with a button that sends InitializeCrossSigning
 * through interactionListener.
 */
package im.vector.app.features.settings.crosssigning

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationWaitingItem
import im.vector.app.features.crypto.verification.epoxy.verificationAction
import im.vector.app.features.crypto.verification.epoxy.verificationNotice
import resources.ColorProvider
import resources.StringProvider
import utils.DimensionConverter
import javax.inject.Inject

/** The rows of the cross-signing settings: its state, and its set-up while the account has none. */
class CrossSigningSettingsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
) : TypedEpoxyController<CrossSigningSettingsViewState>() {

    var interactionListener: ((CrossSigningSettingsAction) -> Unit)? = null

    override fun buildModels(data: CrossSigningSettingsViewState?) {
        // No state yet means no rows.
        val state = data ?: return
        // The builder lambdas below take the model as receiver, so host names the controller
        // explicitly.
        val host = this
        when {
            state.isUploadingKeys -> bottomSheetVerificationWaitingItem {
                id("waiting")
                title(host.stringProvider.getString(R.string.cross_signing_settings_setting_up))
            }
            // With keys in the account, the text tells whether this session is trusted: trusted
            // keys give the trusted text, otherwise the enabled one.
            state.xSigningIsEnableInAccount -> verificationNotice(
                    "state",
                    stringProvider.getString(if (state.xSigningKeysAreTrusted) R.string.cross_signing_settings_trusted else R.string.cross_signing_settings_enabled)
            )
            else -> {
                verificationNotice("state", stringProvider.getString(R.string.cross_signing_settings_not_set_up))
                verificationAction("setUp", stringProvider.getString(R.string.cross_signing_settings_set_up), colorProvider.getColor(R.color.accent)) {
                    // Nothing happens while no listener is set, as between onDestroyView and the
                    // next onViewCreated.
                    interactionListener?.invoke(CrossSigningSettingsAction.InitializeCrossSigning)
                }
            }
        }
    }
}
