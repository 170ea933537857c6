/*
 * Builds the whole contact-address screen from ThreePidsSettingsViewState. Once the list has
 * loaded, it shows an email section and a phone section, each with its added addresses, its
 * pending ones, and either an add button or the add form. Every user action goes out through
 * interactionListener, which the fragment sets. Text typed in the forms is kept in this controller
 * rather than in state, and is written back into the fields on each rebuild so that typing
 * survives state changes.
 */
package im.vector.app.features.settings.threepids

import android.text.InputType
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.core.epoxy.attributes.ButtonStyle
import im.vector.app.features.discovery.SettingsEditTextItem
import im.vector.app.features.discovery.settingsButtonItem
import im.vector.app.features.discovery.settingsContinueCancelItem
import im.vector.app.features.discovery.settingsEditTextItem
import im.vector.app.features.discovery.settingsInfoItem
import im.vector.app.features.discovery.settingsInformationItem
import im.vector.app.features.discovery.settingsLoadingItem
import im.vector.app.features.discovery.settingsSectionTitleItem
import org.gallarel.android.sdk.api.session.profile.ThreePid
import resources.ColorProvider
import resources.StringProvider

/** Lists the account's email addresses and phone numbers, those being added, and the forms to add one. */
class ThreePidsSettingsController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<ThreePidsSettingsViewState>() {

    /**
     * ThreePidsSettingsFragment maps each callback to one view model action.
     */
    interface InteractionListener {
        fun addEmail()
        fun addMsisdn()
        fun cancelAdding()
        fun doAddEmail(email: String)
        fun doAddMsisdn(msisdn: String)
        fun submitCode(threePid: ThreePid.Msisdn, code: String)
        fun continueThreePid(threePid: ThreePid)
        fun cancelThreePid(threePid: ThreePid)
        fun deleteThreePid(threePid: ThreePid)
    }

    var interactionListener: InteractionListener? = null

    // What the user typed in the forms, kept across rebuilds.
    private var typedAddress = ""
    /**
     * Holds the code typed for each pending phone number. It is written by the field's
     * onTextChange and read back both as the field value and when submitting.
     */
    private val typedCodes = mutableMapOf<ThreePid, String>()

    override fun buildModels(data: ThreePidsSettingsViewState?) {
        // A null state builds no rows.
        data ?: return
        val threePids = data.threePids
        // Shown on top of the content below while a request runs.
        if (data.isLoading) settingsLoadingItem { id("loading") }
        when (threePids) {
            is Success -> {
                // The added and pending lists are each split by subtype, so every address lands in
                // the section of its own type.
                buildSection("email", R.string.settings_three_pid_emails, R.drawable.ic_settings_info, threePids().filterIsInstance<ThreePid.Email>(),
                        data.pendingThreePids.filterIsInstance<ThreePid.Email>(), data)
                buildSection("msisdn", R.string.settings_three_pid_phone_numbers, R.drawable.ic_settings_info, threePids().filterIsInstance<ThreePid.Msisdn>(),
                        data.pendingThreePids.filterIsInstance<ThreePid.Msisdn>(), data)
            }
            is Fail -> settingsInfoItem {
                id("error")
                helperText(errorFormatter.toHumanReadable(threePids.error))
                showCompoundDrawable(true)
            }
            else -> settingsLoadingItem { id("threePidsLoading") }
        }
    }

    /**
     * Rows come in a fixed order: the title, the added addresses, the pending ones, then either
     * the add form or the add button.
     */
    private fun buildSection(kind: String, titleRes: Int, iconRes: Int, added: List<ThreePid>, pending: List<ThreePid>, data: ThreePidsSettingsViewState) {
        val host = this
        settingsSectionTitleItem {
            id("${kind}Title")
            titleResId(titleRes)
        }
        added.forEach { threePid ->
            threePidItem {
                // Added rows use the prefix "added_" and pending rows use "pending_", so the same
                // value in both lists still gets distinct ids.
                id("added_${threePid.value}")
                title(threePid.value)
                iconResId(iconRes)
                // Setting a listener also makes the remove button visible.
                deleteClickListener { host.interactionListener?.deleteThreePid(threePid) }
            }
        }
        pending.forEach { threePid -> buildPending(threePid, iconRes, data) }
        val adding = data.uiState
        // The form appears only in the section whose kind matches uiState. With AddingEmail, the
        // email section shows the form while the phone section shows its add button.
        when {
            kind == "email" && adding is ThreePidsSettingsUiState.AddingEmail ->
                buildAddForm(kind, R.string.settings_three_pid_email_hint, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, adding.error) { host.interactionListener?.doAddEmail(it) }
            kind == "msisdn" && adding is ThreePidsSettingsUiState.AddingPhoneNumber ->
                buildAddForm(kind, R.string.settings_three_pid_msisdn_hint, InputType.TYPE_CLASS_PHONE, adding.error) { host.interactionListener?.doAddMsisdn(it) }
            else -> settingsButtonItem {
                id("${kind}Add")
                colorProvider(host.colorProvider)
                buttonTitleId(if (kind == "email") R.string.settings_three_pid_add_email else R.string.settings_three_pid_add_msisdn)
                buttonClickListener {
                    // typedAddress is shared by both forms, so it is emptied before either one
                    // opens.
                    host.typedAddress = ""
                    if (kind == "email") host.interactionListener?.addEmail() else host.interactionListener?.addMsisdn()
                }
            }
        }
    }

    /**
     * Builds the rows for one address awaiting confirmation: the address without a remove button,
     * a note that a code or link was sent, a code field for phone numbers, the last failure if
     * there is one, and continue and cancel buttons.
     */
    private fun buildPending(threePid: ThreePid, iconRes: Int, data: ThreePidsSettingsViewState) {
        val host = this
        threePidItem {
            id("pending_${threePid.value}")
            title(threePid.value)
            iconResId(iconRes)
        }
        settingsInfoItem {
            id("pendingInfo_${threePid.value}")
            helperTextResId(if (threePid is ThreePid.Msisdn) R.string.settings_three_pid_code_sent else R.string.settings_three_pid_link_sent)
        }
        if (threePid is ThreePid.Msisdn) {
            settingsEditTextItem {
                id("code_${threePid.value}")
                hint(host.stringProvider.getString(R.string.settings_three_pid_code_hint))
                // Restores the typed code after a rebuild; it is null when nothing has been typed.
                value(host.typedCodes[threePid])
                inputType(InputType.TYPE_CLASS_NUMBER)
                interactionListener(object : SettingsEditTextItem.Listener {
                    // The safe call yields Unit?, so ?: Unit supplies the Unit the listener must
                    // return. If no code was typed, an empty string is submitted.
                    override fun onValidate() = host.interactionListener?.submitCode(threePid, host.typedCodes[threePid].orEmpty()) ?: Unit
                    override fun onTextChange(text: String) { host.typedCodes[threePid] = text }
                })
            }
        }
        // Present only when the last request for this address failed; request clears it when the
        // next request starts.
        data.pendingFailures[threePid]?.let { failure ->
            settingsInformationItem {
                id("pendingFailure_${threePid.value}")
                message(failure)
                textColor(host.colorProvider.getColor(ButtonStyle.DESTRUCTIVE.textColorRes))
            }
        }
        settingsContinueCancelItem {
            id("pendingActions_${threePid.value}")
            continueText(host.stringProvider.getString(R.string.settings_discovery_continue))
            // Continue is disabled while any request runs.
            canContinue(!data.isLoading)
            continueOnClick {
                // A phone number is confirmed with the typed code. An email needs no code here and
                // goes straight to finalizing.
                if (threePid is ThreePid.Msisdn) host.interactionListener?.submitCode(threePid, host.typedCodes[threePid].orEmpty())
                else host.interactionListener?.continueThreePid(threePid)
            }
            cancelOnClick { host.interactionListener?.cancelThreePid(threePid) }
        }
    }

    /**
     * Builds the field plus continue and cancel buttons for a new address. When error is not null,
     * it shows under the field.
     */
    private fun buildAddForm(kind: String, hintRes: Int, inputType: Int, error: String?, submit: (String) -> Unit) {
        val host = this
        settingsEditTextItem {
            id("${kind}New")
            hint(host.stringProvider.getString(hintRes))
            value(host.typedAddress)
            requestFocus(true)
            // Combines the text class with the given flags, for example the email address
            // variation.
            inputType(InputType.TYPE_CLASS_TEXT or inputType)
            errorText(error)
            interactionListener(object : SettingsEditTextItem.Listener {
                override fun onValidate() = submit(host.typedAddress.trim())
                override fun onTextChange(text: String) { host.typedAddress = text }
            })
        }
        settingsContinueCancelItem {
            id("${kind}NewActions")
            continueText(host.stringProvider.getString(R.string.settings_discovery_continue))
            continueOnClick { submit(host.typedAddress.trim()) }
            cancelOnClick {
                // Clearing the text first means the next form opens empty.
                host.typedAddress = ""
                host.interactionListener?.cancelAdding()
            }
        }
    }
}

/** Adds a [ThreePidItem] built by [modelInitializer] to this controller. */
fun com.airbnb.epoxy.ModelCollector.threePidItem(modelInitializer: ThreePidItemBuilder.() -> Unit) {
    // Applies the builder to a new generated model and adds that model to the ones being built.
    add(ThreePidItem_().apply(modelInitializer))
}
