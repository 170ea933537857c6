package im.vector.app.features.home

import android.os.Parcelable
import im.vector.app.features.onboarding.AuthenticationDescription
import kotlinx.parcelize.Parcelize

/** What the home is opened with: after a login or a registration, from a notification of an invite, ... */
@Parcelize
data class HomeActivityArgs(
        val clearNotification: Boolean,
        val authenticationDescription: AuthenticationDescription? = null,
        val hasExistingSession: Boolean = false,
        val inviteNotificationRoomId: String? = null
) : Parcelable
