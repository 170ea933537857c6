package im.vector.app.features.login.terms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A policy of the homeserver, as the registration's terms stage names it, and whether it is accepted. */
@Parcelize
data class LocalizedFlowDataLoginTermsChecked(
        val policyName: String,
        val localizedUrl: String,
        val checked: Boolean = false
) : Parcelable

/** The policies of a terms stage, none accepted yet. */
fun Map<String, String>.toLocalizedLoginTerms() = map { (name, url) -> LocalizedFlowDataLoginTermsChecked(name, url) }
