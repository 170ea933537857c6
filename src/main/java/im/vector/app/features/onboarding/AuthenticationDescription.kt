package im.vector.app.features.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How the user got their session: logged in, or registered an account (and by which means). */
sealed interface AuthenticationDescription : Parcelable {
    @Parcelize
    object Login : AuthenticationDescription

    @Parcelize
    data class Register(val type: AuthenticationType) : AuthenticationDescription

    enum class AuthenticationType {
        Password,
        Wallet,
        Other
    }
}
