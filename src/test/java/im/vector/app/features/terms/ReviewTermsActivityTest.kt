/*
 * Puts a privacy policy in the server's identity terms, disconnects Alice from any identity server
 * and opens the discovery settings. Entering the server's own URL in the change form must start
 * ReviewTermsActivity for a result before any identity server is set. The test builds that
 * activity from the intent, ticks the single checkbox and presses the action button. It then
 * checks the OK result and that the server recorded the policy URL as accepted for Alice. Feeding
 * the OK result back to the settings activity must return to the discovery screen with the server
 * in use.
 */
package im.vector.app.features.terms

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.ui.binding.ToolbarListBinding
import com.calbenex.app.R
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.discovery.DiscoverySettingsFragment
import im.vector.app.features.discovery.change.SetIdentityServerFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An identity server with terms: the discovery settings open their review, and use the server once they are accepted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class ReviewTermsActivityTest {

    private val home = SdkHome()

    @After
    fun stop() = home.stop()

    /**
     * RecyclerViews are measured and laid out at 1080 by 4000 before being walked, so their rows
     * exist as children.
     */
    private fun View.all(): List<View> {
        if (this is androidx.recyclerview.widget.RecyclerView) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        return listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
    }

    /**
     * Matches only TextViews that are shown. It returns null on no match, which eventually treats
     * as a reason to retry.
     */
    private fun View.withText(text: String) = all().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown }

    @Test
    fun termsNotAcceptedAreReviewedBeforeTheIdentityServerIsUsed() {
        val app = home.app as CoreTestApplication
        val policyUrl = "${home.server.baseUrl}/privacy.html"
        // The policy has a version and an English entry with a name and a URL. That URL is the one
        // later expected in acceptedTerms.
        home.server.state.identityPolicies["privacy_policy"] = mapOf("version" to "1.0", "en" to mapOf("name" to "Privacy", "url" to policyUrl))
        val alice = runBlocking { home.register("alice") }
        app.graph.common.activeSessionHolder.get().saveSession(alice)
        // Disconnecting first leaves no current identity server, which the assertNull below relies
        // on.
        runBlocking { alice.identityService().disconnect() }
        val settings = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java,
                PersonalCenterSettingsActivity.newIntent(app, "SETTINGS_DISCOVERY_PREFERENCE_KEY", null)).setup().get()
        val discovery = settings.supportFragmentManager.fragments.single() as DiscoverySettingsFragment
        eventually { discovery.requireView().withText(app.getString(R.string.settings_discovery_change_identity_server)) }.performClick()
        // Waits until the change form has replaced discovery as the only fragment.
        val form = eventually { settings.supportFragmentManager.fragments.singleOrNull() as? SetIdentityServerFragment }.requireView()
        eventually { form.all().filterIsInstance<EditText>().firstOrNull() }.setText(home.server.baseUrl)
        // Continue is clicked only once it is enabled after the URL was entered.
        eventually { form.withText(app.getString(R.string.settings_discovery_continue))?.takeIf { it.isEnabled } }.performClick()

        // The terms open first; the server is not used yet.
        val termsIntent = eventually { shadowOf(settings).nextStartedActivityForResult?.intent }
        assertEquals(ReviewTermsActivity::class.java.name, termsIntent.component?.className)
        assertNull(alice.identityService().getCurrentIdentityServerUrl())
        val review = Robolectric.buildActivity(ReviewTermsActivity::class.java, termsIntent).setup().get()
        // Binds the toolbar-list layout to the fragment's root to reach its list and action
        // button.
        val views = ToolbarListBinding.bind((review.supportFragmentManager.fragments.single() as ReviewTermsFragment).requireView())
        // One policy is configured, so exactly one checkbox is expected.
        eventually { views.listView.all().filterIsInstance<CheckBox>().singleOrNull() }.performClick()
        // Waits for the action button to enable after the box is ticked.
        eventually { views.actionButton.takeIf { it.isEnabled } }.performClick()
        eventually { review.takeIf { it.isFinishing } }
        // Reads the result code the review set before it finished.
        assertEquals(Activity.RESULT_OK, shadowOf(review).resultCode)
        assertEquals(setOf(policyUrl), home.server.state.acceptedTerms[alice.myUserId])

        // The two activities were built by hand, so receiveResult hands the OK to settings as the
        // result of the terms launch.
        shadowOf(settings).receiveResult(termsIntent, Activity.RESULT_OK, null)
        eventually { settings.supportFragmentManager.fragments.singleOrNull() as? DiscoverySettingsFragment }
        // Trailing slashes are trimmed on both sides, so stored forms with or without a final
        // slash compare equal.
        assertEquals(home.server.baseUrl.trimEnd('/'), alice.identityService().getCurrentIdentityServerUrl()?.trimEnd('/'))
    }
}
