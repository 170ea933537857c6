/*
 * Opens the settings activity with each preference key in its intent and checks the single
 * fragment it shows. For a key it does not know, the test checks that the activity is finishing.
 * Mavericks is initialized when the test instance is built, before any activity starts.
 */
package com.calbenex.app.features.personal

import com.airbnb.mvrx.Mavericks
import com.calbenex.app.features.settings.crypto.SeeMyCryptoAddressFragment
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.settings.locale.LocalePickerFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The screens that the personal center's preferences open, by the preference's key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class PersonalCenterSettingsActivityTest {

    private val app = RuntimeEnvironment.getApplication().also { Mavericks.initialize(it) }

    private fun open(key: String) = Robolectric.buildActivity(
            PersonalCenterSettingsActivity::class.java, PersonalCenterSettingsActivity.newIntent(app, key, null)).setup()

    @Test
    fun eachKeyOpensItsScreen() {
        val language = open("SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY")
        assertTrue(language.get().supportFragmentManager.fragments.single() is LocalePickerFragment)
        val address = open("SETTINGS_SEE_MY_CRYPTO_ADDRESS_PREFERENCE_KEY")
        assertTrue(address.get().supportFragmentManager.fragments.single() is SeeMyCryptoAddressFragment)
        // The address screen's activity is taken through pause, stop and destroy before the next
        // activity opens.
        address.pause().stop().destroy()
        assertTrue(open("SETTINGS_NO_SUCH_SCREEN").get().isFinishing)
    }
}
