/*
 * Parses a phone number typed in international form, using libphonenumber. It returns one of three
 * results: the international code is missing, the number is invalid, or parsing succeeded with a
 * region code and the number as typed.
 */
package im.vector.app.features.onboarding.ftueauth

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject

/** Reads a phone number typed in the international form (+country code, then the number). */
class PhoneNumberParser @Inject constructor(
        private val phoneNumberUtil: PhoneNumberUtil
) {

    fun parseInternationalNumber(rawPhoneNumber: String): Result {
        return when {
            rawPhoneNumber.doesNotStartWithPlus() -> Result.ErrorMissingInternationalCode
            else -> parseNumber(rawPhoneNumber)
        }
    }

    private fun parseNumber(rawPhoneNumber: String) = try {
        // With no default region given, the number has to carry its own country code. Any parse
        // failure becomes ErrorInvalidNumber.
        val phoneNumber = phoneNumberUtil.parse(rawPhoneNumber, null)
        // countryCode gets the region code looked up from the calling code, so calling code 44
        // gives "GB". The phone number is kept exactly as typed.
        Result.Success(phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.countryCode), rawPhoneNumber)
    } catch (e: NumberParseException) {
        Result.ErrorInvalidNumber
    }

    sealed interface Result {
        object ErrorMissingInternationalCode : Result
        object ErrorInvalidNumber : Result
        data class Success(val countryCode: String, val phoneNumber: String) : Result
    }

    private fun String.doesNotStartWithPlus() = !startsWith("+")
}
