package contacts

import android.net.Uri

/** An email address of a contact of the phone, with the user it is bound to on the identity server, if any. */
data class MappedEmail(val email: String, val matrixId: String? = null)

/** A phone number of a contact of the phone, with the user it is bound to on the identity server, if any. */
data class MappedMsisdn(val phoneNumber: String, val matrixId: String? = null)

/** A contact of the phone's address book, with its email addresses and phone numbers. */
data class MappedContact(
        val id: Long,
        val displayName: String,
        val photoURI: Uri? = null,
        val emails: List<MappedEmail> = emptyList(),
        val msisdns: List<MappedMsisdn> = emptyList()
)
