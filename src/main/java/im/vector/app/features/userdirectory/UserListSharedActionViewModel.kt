/*
 * A view model that carries UserListSharedAction messages from the user list to its host activity.
 */
package im.vector.app.features.userdirectory

import im.vector.app.core.platform.VectorSharedActionViewModel
import javax.inject.Inject

class UserListSharedActionViewModel @Inject constructor() : VectorSharedActionViewModel<UserListSharedAction>()
