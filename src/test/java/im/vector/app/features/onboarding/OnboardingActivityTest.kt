package im.vector.app.features.onboarding

import android.os.Looper
import app.ui.binding.InputFormBinding
import app.ui.binding.TabsPagerBinding
import com.calbenex.app.features.walletconnect.EditHomeServerBottomSheet
import com.calbenex.app.features.walletconnect.SelectWalletActivity
import im.vector.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The onboarding as the app starts it with no session: the splash, the home server sheet, then sign-up or the wallet login. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    private fun openSheet(walletLogin: Boolean): Pair<OnboardingActivity, EditHomeServerBottomSheet> {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()
        val splash = activity.supportFragmentManager.fragments.single() as FtueAuthSplashCarouselFragment
        val splashViews = TabsPagerBinding.bind(splash.requireView())
        (if (walletLogin) splashViews.secondButton else splashViews.firstButton).button.performClick()
        idle()
        return activity to splash.childFragmentManager.fragments.single() as EditHomeServerBottomSheet
    }

    @Test
    fun createAccountGoesFromTheHomeServerSheetToTheUseCaseChoice() {
        val (activity, sheet) = openSheet(walletLogin = false)
        InputFormBinding.bind(sheet.requireView()).secondButton.button.performClick()
        val deadline = System.currentTimeMillis() + 5_000
        while (activity.supportFragmentManager.fragments.none { it is FtueAuthUseCaseFragment } && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(activity.supportFragmentManager.fragments.single() is FtueAuthUseCaseFragment)
    }

    @Test
    fun walletLoginOpensTheWalletChoice() {
        val (activity, sheet) = openSheet(walletLogin = true)
        InputFormBinding.bind(sheet.requireView()).firstButton.button.performClick()
        idle()
        assertEquals(SelectWalletActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
