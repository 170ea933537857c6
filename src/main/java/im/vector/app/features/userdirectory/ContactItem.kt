package im.vector.app.features.userdirectory

/** The contact row of the contacts book, under the name the user directory's models give it. */
abstract class ContactItem : im.vector.app.features.contactsbook.ContactItem()
