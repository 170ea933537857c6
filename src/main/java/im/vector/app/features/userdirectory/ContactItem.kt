package im.vector.app.features.userdirectory

/** The contact row of the contacts book, under the name the user directory's models give it. */
open class ContactItem : im.vector.app.features.contactsbook.ContactItem()
