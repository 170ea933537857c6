/*
 * Drives the discovery settings end to end against a test home. The test registers a user, stores
 * its session and disconnects any identity server, then opens the settings activity straight on
 * the discovery screen. From there it clicks change, enters the server's base URL and continues.
 * It checks both the identity service's URL and its display in the list, and eventually waits out
 * asynchronous loading at each step.
 */
package com.calbenex.app.features.personal

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.R
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.discovery.DiscoverySettingsFragment
import im.vector.app.features.discovery.change.SetIdentityServerFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The personal center's discovery entry opens the discovery settings; changing the identity server there goes to the homeserver's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class DiscoverySettingsScreenTest {

    /**
     * Each test instance gets its own home, stopped after the test.
     */
    private val home = SdkHome()

    @After
    fun stop() = home.stop()

    private fun RecyclerView.views(): List<View> {
        // Measuring and laying out at a fixed 1080 by 4000 pixels makes the list bind its rows
        // before the tree is walked, so off-screen rows still show up as children.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        return all()
    }

    /**
     * isShown drops matching texts whose view or an ancestor is hidden.
     */
    private fun RecyclerView.withText(text: String) = views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown }

    @Test
    fun settingAnIdentityServerShowsIt() {
        val app = home.app as CoreTestApplication
        val alice = runBlocking { home.register("alice") }
        app.graph.common.activeSessionHolder.get().saveSession(alice)
        runBlocking { alice.identityService().disconnect() }
        val activity = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java,
                PersonalCenterSettingsActivity.newIntent(app, "SETTINGS_DISCOVERY_PREFERENCE_KEY", null)).setup().get()
        val discovery = activity.supportFragmentManager.fragments.single() as DiscoverySettingsFragment
        val list = discovery.requireView() as RecyclerView

        eventually { list.withText(app.getString(R.string.identity_server_not_defined)) }
        list.withText(app.getString(R.string.settings_discovery_change_identity_server))!!.performClick()
        val change = eventually { activity.supportFragmentManager.fragments.singleOrNull() as? SetIdentityServerFragment }
        val form = change.requireView() as RecyclerView
        // The form's first EditText takes the server URL.
        eventually { form.views().filterIsInstance<EditText>().firstOrNull() }.setText(home.server.baseUrl)
        // Continue is tapped only once it is enabled.
        eventually { form.withText(app.getString(R.string.settings_discovery_continue))?.takeIf { it.isEnabled } }.performClick()

        eventually { activity.supportFragmentManager.fragments.singleOrNull() as? DiscoverySettingsFragment }
        // Trailing slashes are trimmed on both sides, so URLs with and without one compare equal.
        assertEquals(home.server.baseUrl.trimEnd('/'), alice.identityService().getCurrentIdentityServerUrl()?.trimEnd('/'))
        val shown = eventually { (activity.supportFragmentManager.fragments.single().requireView() as RecyclerView).withText(alice.identityService().getCurrentIdentityServerUrl()!!) }
        assertEquals(View.VISIBLE, shown.visibility)
    }
}
