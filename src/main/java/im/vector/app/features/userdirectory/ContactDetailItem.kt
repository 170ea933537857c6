package im.vector.app.features.userdirectory

/** The contact detail row of the contacts book, under the name the user directory's models give it. */
abstract class ContactDetailItem : im.vector.app.features.contactsbook.ContactDetailItem()
