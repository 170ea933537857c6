package userdirectory

/** The row of a known user, under the name the room creation form builds it by. */
typealias UserKnownUserItemModel_ = app.userdirectory.UserKnownUserItemModel
