package im.vector.app.features.call.conference

import javax.inject.Inject

/** Starts and joins the conference calls of rooms (a widget of the room); the room screen only holds it. */
class JitsiService @Inject constructor()
