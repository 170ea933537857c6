package im.vector.app.features.invite

/** Whether the app joins the rooms the user is invited to by itself, so that invites need no notification. */
interface AutoAcceptInvites {
    val isEnabled: Boolean
}
