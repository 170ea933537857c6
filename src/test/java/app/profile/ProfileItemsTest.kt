/*
 * Builds profile action rows in a real Epoxy controller and compares the resulting model classes
 * in order. This shows where addProfileAction inserts dividers for each background style.
 */
package app.profile

import android.os.Looper
import app.profile.epoxy.ProfileActionItemModel
import app.profile.epoxy.addProfileAction
import com.airbnb.epoxy.EpoxyController
import com.calbenex.app.core.epoxy.profiles.ItemBgStyle
import divider.DividerModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile rows: a divider follows an action only inside a group (top or middle row), never after its last row. */
@RunWith(RobolectricTestRunner::class)
class ProfileItemsTest {

    /**
     * Each style yields one action with id a0, a1 and so on. The result is the built models'
     * classes in adapter order.
     */
    private fun modelsOf(vararg styles: ItemBgStyle?): List<Class<*>> {
        val controller = object : EpoxyController() {
            override fun buildModels() = styles.forEachIndexed { index, style -> addProfileAction("a$index", "Action $index", itemBgStyle = style) }
        }
        controller.requestModelBuild()
        // Running the queued main-looper work lets the requested build finish before the models
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels.map { it.javaClass }
    }

    @Test
    fun dividersSeparateTheRowsOfAGroupOnly() {
        val action = ProfileActionItemModel::class.java
        val divider = DividerModel::class.java
        assertEquals(listOf(action, divider, action, divider, action), modelsOf(ItemBgStyle.TOP, ItemBgStyle.MID, ItemBgStyle.BOTTOM))
        // NORMAL and null styles add no divider.
        assertEquals(listOf(action, action), modelsOf(ItemBgStyle.NORMAL, null))
    }
}
