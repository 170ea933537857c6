/*
 * Opens the text size screen from its intent under Robolectric, with the system size already
 * turned off in the stored preferences. The test waits until the listed sizes bind, one radio
 * button per available scale, all enabled. Choosing the last size must store it. Tapping the
 * system switch must turn system sizing back on. Every result is read straight from the
 * preferences.
 */
package im.vector.app.features.settings.font

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import com.calbenex.app.R
import com.google.android.material.switchmaterial.SwitchMaterial
import im.vector.app.core.CoreTestApplication
import org.gallarel.android.sdk.eventually
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The text size screen, opened by its intent: switching off the system's size and choosing one stores it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class FontScaleSettingTest {

    /**
     * Idles the main looper so posted state updates bind, then lays the list out at 1080 by 1920
     * pixels.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return this
    }

    // The screen restarts its activity after each change; the test reads what was stored before that runs.
    @Test
    fun choosingASizeStoresIt() {
        val app = RuntimeEnvironment.getApplication() as CoreTestApplication
        // Mavericks is initialised with the application before the screen's fragment needs it.
        Mavericks.initialize(app)
        val fontScalePreferences = app.graph.common.fontScalePreferences.get()
        // Turning the system size off before opening makes every size selectable, as the check on
        // isEnabled below expects.
        fontScalePreferences.setUseSystemScale(false)
        val activity = Robolectric.buildActivity(FontScaleSettingActivity::class.java, FontScaleSettingActivity.newIntent(app))
                .create().start().postCreate(null).get()
        // The activity hosts a single fragment, whose root view is the list.
        val fragment = activity.supportFragmentManager.fragments.single() as FontScaleSettingFragment
        val list = fragment.requireView() as RecyclerView

        // The sizes are listed once the screen's state reaches its list.
        val sizes = eventually { list.laidOut().let { l -> (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<RadioButton>(R.id.fontScaleText) } }.takeIf { it.isNotEmpty() } }
        // One radio button per available scale.
        assertEquals(fontScalePreferences.getAvailableScales().size, sizes.size)
        assertTrue(sizes.all { it.isEnabled })
        // Clicking the last button stores the last available scale as the app's value.
        sizes.last().performClick()
        assertEquals(fontScalePreferences.getAvailableScales().last(), fontScalePreferences.getAppFontScaleValue())

        // The switch is found inside the list.
        val useSystem = list.findViewById<SwitchMaterial>(R.id.fontScaleUseSystemSwitch)
        // It starts unchecked because the system size was turned off before the screen opened.
        assertFalse(useSystem.isChecked)
        useSystem.performClick()
        assertTrue(fontScalePreferences.getUseSystemScale())
    }
}
