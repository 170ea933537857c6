package app.contacts

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/** The title and the icon of the contacts page of the home. */
@Parcelize
data class ContactsListArgs(
        val title: String,
        @DrawableRes val iconRes: Int
) : Parcelable
