/*
 * Exercises the composer's autocomplete pieces from the app's singleton graph inside a bare
 * activity that uses the app theme. show puts a presenter's adapter into a RecyclerView that fills
 * the activity. settle drains the main looper and lays the list out at a fixed size, so view
 * holders exist for row lookups. The command tests check the popup policy and the presenter's
 * filtering for rooms and for threads. The emoji tests check the emoji presenter, the ranking done
 * by EmojiDataSource.filterWith, and the controller's cut at MAX with a final more-results row.
 */
package im.vector.app.features.autocomplete

import android.os.Looper
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.R
import im.vector.app.core.di.SingletonC
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiController
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter
import im.vector.app.features.command.Command
import im.vector.app.features.reactions.data.EmojiDataSource
import im.vector.app.features.reactions.data.EmojiItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The composer's suggestions of commands and emoji, from what is typed to the picked suggestion.
 */
@RunWith(RobolectricTestRunner::class)
class AutocompleteTest {

    private lateinit var activity: AppCompatActivity
    /**
     * Built lazily from the Robolectric application on first use, so each test instance gets its
     * own graph.
     */
    private val singletonC by lazy { SingletonC(RuntimeEnvironment.getApplication()) }

    @Before
    fun setUp() {
        val activityController = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup runs onCreate, so views inflated later resolve against
        // Theme_Vector.
        activityController.get().setTheme(R.style.Theme_Vector)
        activity = activityController.setup().get()
    }

    private fun show(presenter: AutocompletePresenter<*>): RecyclerView {
        val recyclerView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // The presenter's own adapter is used, so the results of its onQuery show up in this
            // list.
            adapter = presenter.instantiateAdapter()
        }
        activity.setContentView(recyclerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return recyclerView
    }

    private fun RecyclerView.settle() {
        // Idling the main looper first lets posted adapter updates land before the measure pass.
        shadowOf(Looper.getMainLooper()).idle()
        // A fixed 1080 by 8000 pixel size is tall enough to lay out every expected row. A row
        // beyond that height would have no holder, and row() would throw.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }

    /**
     * The !! throws a NullPointerException if the position has no laid-out view holder.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun typedCommandIsSuggestedAndPicked() {
        val policy = singletonC.ui.commandAutocompletePolicy.get()
        val text = SpannableString("/sh")
        // For "/sh" with the cursor at 3, the end of the text, the policy asks for the popup. For
        // "/shrug now" with the cursor at 10, after a space and a word, it asks for a dismiss.
        assertTrue(policy.shouldShowPopup(text, 3))
        assertTrue(policy.shouldDismissPopup(SpannableString("/shrug now"), 10))

        // create(false) gives the presenter used outside threads; the thread test below passes
        // true.
        val presenter = singletonC.ui.autocompleteCommandPresenterFactory.get().create(false)
        val picked = mutableListOf<Command>()
        presenter.clickListener = object : AutocompleteClickListener<Command> {
            override fun onItemClick(t: Command) {
                picked += t
            }
        }
        val recyclerView = show(presenter)
        // getQuery turns the typed text into the presenter's query, and only /shrug matches it, as
        // asserted below.
        presenter.onQuery(policy.getQuery(text))
        recyclerView.settle()

        assertEquals(1, recyclerView.adapter!!.itemCount)
        val row = recyclerView.row(0)
        assertEquals("/shrug", row.findViewById<TextView>(R.id.commandName).text.toString())
        // The parameter column shows the command's argument hint.
        assertEquals("<message>", row.findViewById<TextView>(R.id.commandParameter).text.toString())
        assertEquals(activity.getString(R.string.command_description_shrug), row.findViewById<TextView>(R.id.commandDescription).text.toString())
        // A row click reports the Command enum value, not its text.
        row.performClick()
        assertEquals(listOf(Command.SHRUG), picked)
    }

    @Test
    fun inAThreadOnlyThreadCommandsAreSuggested() {
        val roomPresenter = singletonC.ui.autocompleteCommandPresenterFactory.get().create(false)
        val threadPresenter = singletonC.ui.autocompleteCommandPresenterFactory.get().create(true)
        val roomList = show(roomPresenter)
        // An empty query matches every command in the room presenter, so the count equals the
        // number of enum values.
        roomPresenter.onQuery("")
        roomList.settle()
        assertEquals(Command.values().size, roomList.adapter!!.itemCount)

        val threadList = show(threadPresenter)
        threadPresenter.onQuery("")
        threadList.settle()
        val shown = (0 until threadList.adapter!!.itemCount).map { threadList.row(it).findViewById<TextView>(R.id.commandName).text.toString() }
        // The thread list keeps enum order and shows only the commands flagged isThreadCommand;
        // /join is not among them.
        assertEquals(Command.values().filter { it.isThreadCommand }.map { it.command }, shown)
        assertFalse(shown.contains("/join"))
    }

    @Test
    fun typedEmojiNameIsSuggestedAndPicked() {
        val dataSource = EmojiDataSource(GlobalScope, activity.resources)
        val presenter = AutocompleteEmojiPresenter(activity, dataSource, singletonC.ui.autocompleteEmojiController.get())
        val picked = mutableListOf<String>()
        presenter.clickListener = object : AutocompleteClickListener<String> {
            override fun onItemClick(t: String) {
                picked += t
            }
        }
        val recyclerView = show(presenter)
        runBlocking { dataSource.filterWith("thumbs") }
        presenter.onQuery("thumbs")
        recyclerView.settle()

        // Two emoji match "thumbs". The first row's emoji and name are checked, and clicking it
        // reports the emoji string itself.
        assertEquals(2, recyclerView.adapter!!.itemCount)
        val row = recyclerView.row(0)
        assertEquals("\uD83D\uDC4D", row.findViewById<TextView>(R.id.itemAutocompleteEmoji).text.toString())
        assertEquals("Thumbs Up Sign", row.findViewById<TextView>(R.id.itemAutocompleteEmojiName).text.toString())
        row.performClick()
        assertEquals(listOf("\uD83D\uDC4D"), picked)

        // Names that start with what was typed come first, then names that hold it, then keywords.
        assertEquals(listOf("Ok Hand Sign", "Broken Heart", "Thumbs Up Sign", "Eyes", "White Heavy Check Mark"),
                runBlocking { dataSource.filterWith("OK") }.map { it.name })
    }

    @Test
    fun aLongEmojiListIsCutWithAMoreResultsRow() {
        val controller: AutocompleteEmojiController = singletonC.ui.autocompleteEmojiController.get()
        // This list uses the controller's adapter directly with no presenter, so setData alone
        // drives it.
        val recyclerView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = controller.adapter
        }
        activity.setContentView(recyclerView)
        // Five more items than MAX, all with the same code text, so only the count and the cut
        // matter.
        controller.setData((0 until AutocompleteEmojiController.MAX + 5).map { EmojiItem("Emoji $it", "1F600") })
        recyclerView.settle()
        // MAX rows plus one: the row at index MAX is a plain TextView showing the more-results
        // text.
        assertEquals(AutocompleteEmojiController.MAX + 1, recyclerView.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.p05_autocomplete_more_results),
                (recyclerView.findViewHolderForAdapterPosition(AutocompleteEmojiController.MAX)!!.itemView as TextView).text.toString())
    }
}
