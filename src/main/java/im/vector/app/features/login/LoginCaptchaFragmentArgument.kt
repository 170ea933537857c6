/*
 * Parcelable holder for a single site key string, generated by Parcelize.
 */
package im.vector.app.features.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginCaptchaFragmentArgument(val siteKey: String) : Parcelable
