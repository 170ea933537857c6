/*
 * Sealed action set where only OpenOrCreateDm carries data: a user id.
 */
package features.userprofile

import platform.SpaceIntent

sealed class UserProfileAction : SpaceIntent {
    object Idle : UserProfileAction()

    object Cancelled : UserProfileAction()

    object Dismissed : UserProfileAction()

    data class OpenOrCreateDm(val userId: String) : UserProfileAction()
}
