/*
 * Builds the Epoxy list from the contacts it is given, in the order given. It puts a letter header
 * in front of each run of contacts that share a first letter.
 */
package com.calbenex.app.features.contacts

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.userdirectory.UserDirectoryLetterHeaderItem_
import im.vector.app.features.userdirectory.UserDirectoryUserItem_

/** The contacts, under the first letter of their names. */
class ContactsListController(
        private val avatarRenderer: AvatarRenderer,
        private val onContactClicked: (Contact) -> Unit,
) : TypedEpoxyController<List<Contact>>() {

    override fun buildModels(data: List<Contact>?) {
        // A header is added only when the letter differs from the previous contact's letter, so
        // the input needs to be grouped by letter. For example, Ann, Al, Bob gives header A, Ann,
        // Al, header B, Bob.
        var lastLetter: String? = null
        // Null data builds an empty list.
        data.orEmpty().forEach { contact ->
            val letter = contact.matrixItem.firstLetterOfDisplayName()
            if (letter != lastLetter) {
                lastLetter = letter
                UserDirectoryLetterHeaderItem_()
                        .id("letter_$letter")
                        .letter(letter)
                        .addTo(this)
            }
            // Each row is keyed by the contact's user id. Tapping a row passes that contact, with
            // its room id, back to the fragment.
            UserDirectoryUserItem_()
                    .id(contact.matrixItem.id)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(contact.matrixItem)
                    .selected(false)
                    .clickListener { onContactClicked(contact) }
                    .addTo(this)
        }
    }
}
