/*
 * getContacts builds contacts in up to three content-resolver queries. The first reads the address
 * book sorted by name into a map keyed by contact id. Email and phone rows are then joined onto
 * those entries by contact id, and rows whose id is not in the map are dropped. The result keeps
 * the name order and excludes any contact that has neither an email nor a number.
 */
package contacts

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.annotation.WorkerThread
import javax.inject.Inject

/** Reads the contacts of the phone's address book (the READ_CONTACTS permission is needed), with their emails and numbers. */
class ContactsDataSource @Inject constructor(private val context: Context) {

    /**
     * The queries block, so this must not run on the main thread.
     */
    @WorkerThread
    fun getContacts(withEmails: Boolean, withMsisdn: Boolean): List<MappedContact> {
        // Insertion order is kept, so the result stays in the query's name order.
        val contacts = linkedMapOf<Long, MappedContact>()
        val resolver = context.contentResolver
        // A null cursor skips this step, and the method then returns an empty list.
        resolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, ContactsContract.Contacts.PHOTO_URI),
                null, null,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // A contact with no name is skipped, and so are all of its emails and numbers.
                val name = cursor.getString(1) ?: continue
                contacts[id] = MappedContact(id = id, displayName = name, photoURI = cursor.getString(2)?.let(Uri::parse))
            }
        }
        // Each row replaces the contact with a copy holding one more email, and duplicate
        // addresses are kept.
        if (withEmails) {
            resolver.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.ADDRESS),
                    null, null, null
            )?.use { cursor -> cursor.forEachRow { id, value -> contacts[id]?.let { contacts[id] = it.copy(emails = it.emails + MappedEmail(value)) } } }
        }
        // Phone numbers are joined in the same way, so a contact with three numbers is copied
        // three times.
        if (withMsisdn) {
            resolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER),
                    null, null, null
            )?.use { cursor -> cursor.forEachRow { id, value -> contacts[id]?.let { contacts[id] = it.copy(msisdns = it.msisdns + MappedMsisdn(value)) } } }
        }
        // A contact with no email and no number cannot be reached: it is left out.
        return contacts.values.filter { it.emails.isNotEmpty() || it.msisdns.isNotEmpty() }
    }

    /**
     * Column 0 is the contact id and column 1 the value. Rows with a null value are skipped.
     */
    private inline fun Cursor.forEachRow(block: (Long, String) -> Unit) {
        while (moveToNext()) {
            val value = getString(1) ?: continue
            block(getLong(0), value)
        }
    }
}
