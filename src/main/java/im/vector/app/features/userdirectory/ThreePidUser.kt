package im.vector.app.features.userdirectory

import org.gallarel.android.sdk.api.session.user.model.User

/** An email address typed in the search, with the user the identity server bound it to, if any. */
data class ThreePidUser(val email: String, val user: User?)
