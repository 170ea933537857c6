/*
 * Parcelable wrapper around an optional authentication description, so state persistence can save
 * it.
 */
package app.wallet

import android.os.Parcelable
import im.vector.app.features.onboarding.AuthenticationDescription
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedAuthenticationState(
    val description: AuthenticationDescription? = null
) : Parcelable
