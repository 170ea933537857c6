/*
 * Builds one row of each shared Epoxy item type, as a screen's controller would, and binds the
 * rows in a RecyclerView inside a themed activity. The tests check both what each row shows and
 * that each row's callbacks fire. Callbacks write into the test's lists and counters, which the
 * assertions then read. setUp attaches the controller's adapter, requests a model build, and calls
 * settle. settle drains the main looper so the posted build runs, then lays the list out at a
 * fixed size so every row has a view holder. The second test rebuilds with changed controller
 * fields to see when a bound text field is overwritten.
 */
package im.vector.app.core.epoxy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.epoxy.items.ErrorWithRetryItem
import app.epoxy.items.HelpFooterItem
import app.form.FormEditTextModel
import com.airbnb.epoxy.EpoxyController
import com.calbenex.app.R
import com.google.android.material.switchmaterial.SwitchMaterial
import im.vector.app.features.form.FormSwitchItem_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.epoxy.GenericButtonItemNew

/**
 * A controller of the shared rows, as a screen's controller builds them, shown in a RecyclerView.
 */
@RunWith(RobolectricTestRunner::class)
class SharedEpoxyItemsTest {

    /**
     * Set in setUp, once the activity exists to own the view.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Every text the field's change callback reports, in order; the tests compare it with exact
     * lists.
     */
    private val typed = mutableListOf<String>()
    private val switched = mutableListOf<Boolean>()
    private var buttonClicks = 0
    private var retryClicks = 0

    /**
     * Inner, so its listeners can write to the test's lists and counters.
     */
    private inner class FormController : EpoxyController() {
        /**
         * Bound to the text field on every build; changing it only takes effect after
         * requestModelBuild.
         */
        var roomName = "General"
        /**
         * Copied into forceUpdateValue on each build. While false, a rebuild leaves typed text in
         * place, as the second test shows.
         */
        var forceUpdate = false

        override fun buildModels() {
            // Each model has its own fixed id, so Epoxy matches rows across builds and a rebuild
            // rebinds row 1 in place.
            HelpFooterItem().id("title").text("Room name").addTo(this)
            FormEditTextModel().apply {
                id("name")
                enabled(true)
                value(roomName)
                hint("Name")
                onTextChange { typed += it }
                // Set as a property inside apply rather than through a builder call like the
                // others.
                forceUpdateValue = forceUpdate
            }.addTo(this)
            FormSwitchItem_().id("encrypt").title("Encrypt").summary("Only members can read").switchChecked(false)
                    .listener { switched += it }.addTo(this)
            GenericButtonItemNew().id("friend").text("Add friend").listener { buttonClicks++ }.addTo(this)
            ErrorWithRetryItem().id("error").text("Loading failed").listener { retryClicks++ }.addTo(this)
        }
    }

    /**
     * JUnit makes a new test instance per test method, so each test starts with a fresh controller
     * and empty records.
     */
    private val controller = FormController()

    @Before
    fun setUp() {
        val activityController = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity, so the rows inflate against it.
        activityController.get().setTheme(R.style.Theme_Vector)
        val activity = activityController.setup().get()
        recyclerView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = controller.adapter
        }
        activity.setContentView(recyclerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The build is posted rather than run at once, so settle is needed before any row can be
        // read.
        controller.requestModelBuild()
        settle()
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        // The assertions rely on all five rows fitting in 4000 px, because
        // findViewHolderForAdapterPosition only finds rows that are laid out.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 1080, 4000)
    }

    /**
     * The !! throws if that position has no laid-out view holder.
     */
    private fun row(position: Int): View = recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun rowsShowTheirValuesAndCallBack() {
        assertEquals(5, recyclerView.adapter!!.itemCount)
        assertEquals("Room name", row(0).findViewById<TextView>(R.id.title_text).text.toString())
        val editText = row(1).findViewById<EditText>(R.id.formTextInputTextInputEditText)
        assertEquals("General", editText.text.toString())
        assertEquals("Encrypt", row(2).findViewById<TextView>(R.id.formSwitchTitle).text.toString())
        assertEquals("Add friend", row(3).findViewById<TextView>(R.id.itemGenericButtonNewText).text.toString())
        assertEquals("Loading failed", row(4).findViewById<TextView>(R.id.clickable_text).text.toString())

        // A single setText reports the whole new text once.
        editText.setText("Lounge")
        assertEquals(listOf("Lounge"), typed)

        // Clicking the row itself toggles the switch, so the listener records true.
        row(2).performClick()
        assertTrue(row(2).findViewById<SwitchMaterial>(R.id.formSwitchSwitch).isChecked)
        assertEquals(listOf(true), switched)

        row(3).performClick()
        assertEquals(1, buttonClicks)
        // The retry row reacts to its button rather than to the row.
        row(4).findViewById<Button>(R.id.clickable_button).performClick()
        assertEquals(1, retryClicks)
    }

    @Test
    fun aShownFieldKeepsWhatIsTypedUnlessTheValueIsForced() {
        val editText = row(1).findViewById<EditText>(R.id.formTextInputTextInputEditText)
        editText.setText("Typed")

        controller.roomName = "From state"
        // Only the bound value changed, so the text typed above must survive this rebuild.
        controller.requestModelBuild()
        settle()
        assertEquals("Typed", row(1).findViewById<EditText>(R.id.formTextInputTextInputEditText).text.toString())

        // With forcing on, the rebuild writes the value into the field, and the last assertion
        // checks that the text-change callback did not report it.
        controller.forceUpdate = true
        controller.requestModelBuild()
        settle()
        assertEquals("From state", row(1).findViewById<EditText>(R.id.formTextInputTextInputEditText).text.toString())
        assertFalse("writing the value is not told as typing", typed.contains("From state"))
    }
}
