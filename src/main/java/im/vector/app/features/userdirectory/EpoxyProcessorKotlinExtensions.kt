package im.vector.app.features.userdirectory

import com.airbnb.epoxy.o0_2

/**
 * The initializer runs on a fresh model before add, so every property it sets is in place when the
 * model is handed over. Each call adds exactly one model.
 */
fun o0_2.actionItem(modelInitializer: ActionItemBuilder.() -> Unit) {
    val model = ActionItem_()
    modelInitializer.invoke(model)
    add(model)
}

/**
 * The other builders follow the same order: configure first, then add once.
 */
fun o0_2.contactDetailItem(modelInitializer: ContactDetailItemBuilder.() -> Unit) {
    val model = ContactDetailItem_()
    modelInitializer.invoke(model)
    add(model)
}

fun o0_2.contactItem(modelInitializer: ContactItemBuilder.() -> Unit) {
    val model = ContactItem_()
    modelInitializer.invoke(model)
    add(model)
}

fun o0_2.inviteByEmailItem(modelInitializer: InviteByEmailItemBuilder.() -> Unit) {
    val model = InviteByEmailItem_()
    modelInitializer.invoke(model)
    add(model)
}

fun o0_2.userDirectoryLetterHeaderItem(modelInitializer: UserDirectoryLetterHeaderItemBuilder.() -> Unit) {
    val model = UserDirectoryLetterHeaderItem_()
    modelInitializer.invoke(model)
    add(model)
}

fun o0_2.userDirectoryUserItem(modelInitializer: UserDirectoryUserItemBuilder.() -> Unit) {
    val model = UserDirectoryUserItem_()
    modelInitializer.invoke(model)
    add(model)
}

fun o0_2.userListHeaderItem(modelInitializer: UserListHeaderItemBuilder.() -> Unit) {
    val model = UserListHeaderItem_()
    modelInitializer.invoke(model)
    add(model)
}
