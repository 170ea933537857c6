package im.vector.app.features.call.conference

import javax.inject.Inject
import javax.inject.Singleton

/** Knows the conference call the user is in, if any; the room screen only holds it. */
@Singleton
class JitsiActiveConferenceHolder @Inject constructor()
