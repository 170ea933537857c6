/*
 * Rebuilds the soft logout list from the view state on each setData: the logo, a notice naming the
 * server, display name and user id, the password form, and a clear-data notice with two buttons.
 * Every click and edit is forwarded to the Listener, which is read at the moment of the event.
 */
package im.vector.app.features.signout.soft

import com.airbnb.epoxy.TypedEpoxyController
import error.ErrorFormatter
import im.vector.app.features.signout.soft.epoxy.LoginCenterButtonItem_
import im.vector.app.features.signout.soft.epoxy.LoginHeaderItem_
import im.vector.app.features.signout.soft.epoxy.LoginPasswordFormItem_
import im.vector.app.features.signout.soft.epoxy.LoginRedButtonItem_
import im.vector.app.features.signout.soft.epoxy.LoginTitleSmallItem_
import resources.R
import resources.StringProvider
import javax.inject.Inject

/** The soft logout screen: who was signed out, the password to sign in again, and the clearing of the data. */
class SoftLogoutController @Inject constructor(
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<SoftLogoutViewState>() {

    /**
     * Set by SoftLogoutFragment in onViewCreated and cleared in onDestroyView; while it is null,
     * clicks and edits are dropped.
     */
    var listener: Listener? = null

    override fun buildModels(data: SoftLogoutViewState) {
        // Fixed string ids let Epoxy match rows between rebuilds and rebind only what changed.
        LoginHeaderItem_().id("header").addTo(this)
        LoginTitleSmallItem_()
                .id("signText")
                .text(stringProvider.getString(R.string.soft_logout_signin_notice, data.homeServerUrl, data.userDisplayName, data.userId))
                .addTo(this)
        // Submit is enabled only with a non-empty password and no request in flight, so "abc"
        // while submitting stays disabled; a null error gives no error text.
        LoginPasswordFormItem_()
                .id("passwordForm")
                .stringProvider(stringProvider)
                .passwordValue(data.enteredPassword)
                .submitEnabled(data.isPasswordValid() && !data.isSubmitting)
                .errorText(data.error?.let { errorFormatter.toHumanReadable(it) })
                .onPasswordEdited { listener?.passwordEdited(it) }
                .submitClickListener { listener?.submit() }
                .forgetPasswordClickListener { listener?.forgetPasswordClicked() }
                .addTo(this)
        LoginTitleSmallItem_()
                .id("clearDataTitle")
                .text(stringProvider.getString(R.string.soft_logout_clear_data_notice))
                .addTo(this)
        // Both this button and the sign-out one below call clearData, which the fragment confirms
        // before acting.
        LoginRedButtonItem_()
                .id("clearDataSubmit")
                .text(stringProvider.getString(R.string.soft_logout_clear_data_submit))
                .listener { listener?.clearData() }
                .addTo(this)
        LoginCenterButtonItem_()
                .id("signOut")
                .text(stringProvider.getString(R.string.action_sign_out))
                .listener { listener?.clearData() }
                .addTo(this)
    }

    interface Listener {
        fun passwordEdited(password: String)
        fun submit()
        fun forgetPasswordClicked()
        fun clearData()
    }
}
