/*
 * Renders DiscoverySettingsState into settings rows and reports every tap through Listener without
 * changing the state itself. The identity server's async result decides the layout. On Success the
 * server section is built, and the consent, email and phone sections follow only when a server is
 * set. On Fail only an error row shows; otherwise a loading row shows. Each three-pid section, and
 * each row in it, follows its own async state, and stable ids let Epoxy match rows across
 * rebuilds.
 */
package im.vector.app.features.discovery

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.core.epoxy.attributes.ButtonStyle
import im.vector.app.core.epoxy.attributes.ButtonType
import im.vector.app.core.epoxy.attributes.IconMode
import org.gallarel.android.sdk.api.session.identity.SharedState
import org.gallarel.android.sdk.api.session.profile.ThreePid
import resources.ColorProvider
import resources.StringProvider

/** Lists the discovery settings: the identity server and its policies, the consent, and the sharing of each email address and phone number. */
class DiscoverySettingsController(
        private val colorProvider: ColorProvider,
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<DiscoverySettingsState>() {

    /**
     * One callback for each tap. The flags passed are the new values the user asked for, worked
     * out from the state shown.
     */
    interface Listener {
        fun onTapChangeIdentityServer()
        fun onTapDisconnectIdentityServer()
        fun onTapUpdateUserConsent(newValue: Boolean)
        fun onTapRetryToRetrieveBindings()
        fun onPolicyUrlsExpandedStateToggled(newExpandedState: Boolean)
        fun onPolicyTapped(policy: ServerPolicy)
        fun onTapShare(threePid: ThreePid)
        fun onTapRevoke(threePid: ThreePid)
        fun onTapContinue(threePid: ThreePid)
        fun onTapCancel(threePid: ThreePid)
    }

    var listener: Listener? = null

    override fun buildModels(data: DiscoverySettingsState?) {
        // No rows are built until state is set.
        data ?: return
        when (val identityServer = data.identityServer) {
            is Success -> {
                buildIdentityServerSection(data, identityServer())
                // A Success holding null means there is no identity server. Only its section
                // shows, with the not-defined note and the change button, because consent and
                // sharing need a server.
                if (identityServer() != null) {
                    buildConsentSection(data)
                    buildThreePidSection("email", R.string.settings_discovery_emails_title, R.string.settings_discovery_no_emails, data.emailList)
                    buildThreePidSection("msisdn", R.string.settings_discovery_msisdn_title, R.string.settings_discovery_no_msisdn, data.phoneNumbersList)
                }
            }
            is Fail -> settingsInfoItem {
                // This error row replaces every section.
                id("identityServerError")
                helperText(errorFormatter.toHumanReadable(identityServer.error))
                showCompoundDrawable(true)
            }
            else -> settingsLoadingItem { id("identityServerLoading") }
        }
    }

    private fun buildIdentityServerSection(data: DiscoverySettingsState, server: ServerAndPolicies?) {
        val host = this
        settingsSectionTitleItem {
            id("identityServerTitle")
            titleResId(R.string.settings_identity_server)
        }
        if (server == null) {
            settingsInfoItem {
                id("identityServerNone")
                helperTextResId(R.string.identity_server_not_defined)
            }
        } else {
            settingsItem {
                id("identityServerUrl")
                title(server.serverUrl)
            }
            if (server.policies.isNotEmpty()) {
                settingsTextButtonSingleLineItem {
                    id("policies")
                    stringProvider(host.stringProvider)
                    colorProvider(host.colorProvider)
                    titleResId(R.string.settings_discovery_policies)
                    buttonTitleId(if (data.isIdentityPolicyUrlsExpanded) R.string.settings_discovery_hide_policies else R.string.settings_discovery_show_policies)
                    // The button title and the toggle read the same flag, so a tap asks for the
                    // opposite of what is shown. The list only opens when the state comes back
                    // with the flag flipped.
                    buttonClickListener { host.listener?.onPolicyUrlsExpandedStateToggled(!data.isIdentityPolicyUrlsExpanded) }
                }
                if (data.isIdentityPolicyUrlsExpanded) {
                    // Each policy row is keyed by its address.
                    server.policies.forEach { policy ->
                        discoveryPolicyItem {
                            id("policy_${policy.url}")
                            name(policy.name)
                            url(policy.url)
                            clickListener { host.listener?.onPolicyTapped(policy) }
                        }
                    }
                }
            }
        }
        // Change is always offered. Disconnect is offered only when a server is set, styled as
        // destructive.
        settingsButtonItem {
            id("changeIdentityServer")
            colorProvider(host.colorProvider)
            buttonTitleId(R.string.settings_discovery_change_identity_server)
            buttonClickListener { host.listener?.onTapChangeIdentityServer() }
        }
        if (server != null) {
            settingsButtonItem {
                id("disconnectIdentityServer")
                colorProvider(host.colorProvider)
                buttonTitleId(R.string.settings_discovery_disconnect)
                buttonStyle(ButtonStyle.DESTRUCTIVE)
                buttonClickListener { host.listener?.onTapDisconnectIdentityServer() }
            }
        }
    }

    private fun buildConsentSection(data: DiscoverySettingsState) {
        val host = this
        settingsTextButtonSingleLineItem {
            id("consent")
            stringProvider(host.stringProvider)
            colorProvider(host.colorProvider)
            titleResId(R.string.settings_discovery_consent)
            buttonType(ButtonType.SWITCH)
            // The switch shows userConsent from the state; a change is only reported to the
            // listener.
            checked(data.userConsent)
            switchChangeListener { _, isChecked -> host.listener?.onTapUpdateUserConsent(isChecked) }
        }
    }

    /**
     * kind prefixes every id so the email and phone sections, built by the same code, don't
     * collide: "emailTitle" against "msisdnTitle". The title always shows. Below it comes an empty
     * note, the rows, an error with a retry that fetches the bindings again, or a loading row.
     */
    private fun buildThreePidSection(kind: String, titleRes: Int, emptyRes: Int, pidInfos: com.airbnb.mvrx.Async<List<PidInfo>>) {
        val host = this
        settingsSectionTitleItem {
            id("${kind}Title")
            titleResId(titleRes)
        }
        when (pidInfos) {
            is Success -> {
                if (pidInfos().isEmpty()) {
                    settingsInfoItem {
                        id("${kind}Empty")
                        helperTextResId(emptyRes)
                    }
                }
                pidInfos().forEach { buildPidInfo(it) }
            }
            is Fail -> {
                settingsInfoItem {
                    id("${kind}Error")
                    helperText(host.errorFormatter.toHumanReadable(pidInfos.error))
                    showCompoundDrawable(true)
                }
                settingsButtonItem {
                    id("${kind}Retry")
                    colorProvider(host.colorProvider)
                    buttonTitleId(R.string.global_retry)
                    buttonClickListener { host.listener?.onTapRetryToRetrieveBindings() }
                }
            }
            else -> settingsLoadingItem { id("${kind}Loading") }
        }
    }

    /**
     * Builds one row per three-pid, keyed by its value, and sets its button from isShared. Loading
     * shows an indeterminate button, and Fail shows the error icon mode and a retry. SHARED offers
     * revoke and NOT_SHARED offers share. Anything else, such as BINDING_IN_PROGRESS, has no
     * button.
     */
    private fun buildPidInfo(pidInfo: PidInfo) {
        val host = this
        val threePid = pidInfo.threePid
        val shared = pidInfo.isShared
        settingsTextButtonSingleLineItem {
            id("pid_${threePid.value}")
            stringProvider(host.stringProvider)
            colorProvider(host.colorProvider)
            title(threePid.value)
            when {
                shared is Loading -> buttonIndeterminate(true)
                shared is Fail -> {
                    iconMode(IconMode.ERROR)
                    // This retry fetches all bindings again, the same call as the section-level
                    // retry.
                    buttonTitleId(R.string.global_retry)
                    buttonClickListener { host.listener?.onTapRetryToRetrieveBindings() }
                }
                shared is Success && shared() == SharedState.SHARED -> {
                    buttonTitleId(R.string.settings_discovery_revoke)
                    buttonStyle(ButtonStyle.DESTRUCTIVE)
                    buttonClickListener { host.listener?.onTapRevoke(threePid) }
                }
                shared is Success && shared() == SharedState.NOT_SHARED -> {
                    buttonTitleId(R.string.action_share)
                    buttonClickListener { host.listener?.onTapShare(threePid) }
                }
                else -> buttonType(ButtonType.NO_BUTTON)
            }
        }
        // While a binding is in progress, the row is followed by a prompt to confirm, then the
        // error of a failed final request if there is one, then continue and cancel buttons.
        if (shared is Success && shared() == SharedState.BINDING_IN_PROGRESS) {
            settingsInfoItem {
                id("pidPending_${threePid.value}")
                helperTextResId(R.string.settings_discovery_confirm_binding)
            }
            (pidInfo.finalRequest as? Fail)?.let { failure ->
                settingsInformationItem {
                    id("pidFailure_${threePid.value}")
                    message(host.errorFormatter.toHumanReadable(failure.error))
                    // Reuses the destructive button text color for the error message.
                    textColor(host.colorProvider.getColor(ButtonStyle.DESTRUCTIVE.textColorRes))
                }
            }
            settingsContinueCancelItem {
                id("pidContinue_${threePid.value}")
                continueText(host.stringProvider.getString(R.string.settings_discovery_continue))
                // Continue is disabled while the final request is loading, so the request can't be
                // sent a second time while one is still running.
                canContinue(pidInfo.finalRequest !is Loading)
                continueOnClick { host.listener?.onTapContinue(threePid) }
                cancelOnClick { host.listener?.onTapCancel(threePid) }
            }
        }
    }
}
