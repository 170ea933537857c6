/*
 * Lets Epoxy model-building code declare each user-directory list item with a builder block: every
 * function makes a fresh model, lets the caller's block configure it, then adds it to the
 * receiving ModelCollector.
 */
package im.vector.app.features.userdirectory

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.actionItem(modelInitializer: ActionItemBuilder.() -> Unit) {
    // A new instance on each call means calling the function twice adds two separate models.
    val model = ActionItem_()
    modelInitializer.invoke(model)
    // Adding only after the block has run means the collector receives an already configured
    // model; every function below keeps this order.
    add(model)
}

fun ModelCollector.contactDetailItem(modelInitializer: ContactDetailItemBuilder.() -> Unit) {
    val model = ContactDetailItem_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.contactItem(modelInitializer: ContactItemBuilder.() -> Unit) {
    val model = ContactItem_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.inviteByEmailItem(modelInitializer: InviteByEmailItemBuilder.() -> Unit) {
    val model = InviteByEmailItem_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.userDirectoryLetterHeaderItem(modelInitializer: UserDirectoryLetterHeaderItemBuilder.() -> Unit) {
    val model = UserDirectoryLetterHeaderItem_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.userDirectoryUserItem(modelInitializer: UserDirectoryUserItemBuilder.() -> Unit) {
    val model = UserDirectoryUserItem_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.userListHeaderItem(modelInitializer: UserListHeaderItemBuilder.() -> Unit) {
    val model = UserListHeaderItem_()
    modelInitializer.invoke(model)
    add(model)
}
