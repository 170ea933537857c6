package im.vector.app.features.invite

import javax.inject.Inject

/** The choice this build makes: invites are not accepted by themselves. */
class CompileTimeAutoAcceptInvites @Inject constructor() : AutoAcceptInvites {
    override val isEnabled = false
}
