/*
 * Takes a phone number at the phone stage of registration, parses it as an international number
 * and posts it as an Msisdn third-party id. Parse failures show under the single input. A server
 * failure replaces that error with its own message. Once the number is sent, FtueAuthVariant
 * prompts for the received code when OnSendMsisdnSuccess arrives.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TextFormBinding
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.onboarding.RegisterAction
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid
import resources.R
import javax.inject.Inject

/** The phone number stage of the sign up: the number gets a code by text message. */
@AndroidEntryPoint
class FtueAuthPhoneEntryFragment : AbstractFtueAuthFragment<TextFormBinding>() {

    @Inject lateinit var phoneNumberParser: PhoneNumberParser

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = TextFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_auth_phone_title)
        views.inputLayout.setHint(R.string.ftue_auth_phone_entry_title)
        views.footer.setText(R.string.ftue_auth_phone_subtitle)
        views.button.setOnClickListener { submit() }
    }

    private fun submit() {
        // The previous error is cleared before parsing, so a corrected number does not keep the
        // old message.
        views.inputLayout.error = null
        // The input is trimmed before parsing. Of the three results, only Success carries the
        // number and country code used for the third-party id.
        when (val result = phoneNumberParser.parseInternationalNumber(views.input.text.toString().trim())) {
            PhoneNumberParser.Result.ErrorInvalidNumber -> views.inputLayout.error = getString(R.string.login_msisdn_error_other)
            // A number without its international prefix gets its own message rather than the
            // generic invalid-number one.
            PhoneNumberParser.Result.ErrorMissingInternationalCode -> views.inputLayout.error = getString(R.string.login_msisdn_error_not_international)
            is PhoneNumberParser.Result.Success -> viewModel.handle(
                    OnboardingAction.PostRegisterAction(RegisterAction.AddThreePid(RegisterThreePid.Msisdn(result.phoneNumber, result.countryCode)))
            )
        }
    }

    override fun onError(throwable: Throwable) {
        // Every failure lands under the one input, with a generic message when the throwable has
        // no localized text.
        views.inputLayout.error = throwable.localizedMessage ?: getString(R.string.unknown_error)
    }
}
