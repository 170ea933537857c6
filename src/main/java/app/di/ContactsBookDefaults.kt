package app.di

import androidx.annotation.DrawableRes
import com.calbenex.app.R

/** What the contacts page of the home shows when nothing else is given. */
object ContactsBookDefaults {
    @DrawableRes
    val iconRes: Int = R.drawable.ic_contacts_book
}
