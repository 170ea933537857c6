/*
 * Opens the emoji picker for an event id and waits for the full grid to fill. It then searches,
 * clicks the first result and checks the result the activity returns: RESULT_OK, the emoji shown
 * in that row, and the same event id. waitFor polls while idling the main looper, because the
 * lists fill only as posted work runs.
 */
package im.vector.app.features.reactions

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.core.CoreTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The emoji picker: the grid of all emoji, the search, and the emoji picked going back with the event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class EmojiReactionPickerTest {

    /**
     * Returns at the 10-second deadline without failing; the assertions after it fail if the
     * condition never held.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aSearchedEmojiIsPickedAndGoesBackWithTheEvent() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(EmojiReactionPickerActivity::class.java, EmojiReactionPickerActivity.intent(app, "\$event1")).setup()
        val activity = controller.get()
        // The grid is the first child of the whole-list container; more than ten items shows the
        // full list was loaded.
        val grid = activity.views.emojiPickerWholeListFragmentContainer.getChildAt(0) as RecyclerView
        waitFor { (grid.adapter?.itemCount ?: 0) > 0 }
        assertTrue(grid.adapter!!.itemCount > 10)

        // false sets the query without submitting it, which is enough to show the filtered list.
        activity.views.emojiPickerSearchView.setQuery("thumbs", false)
        val results = activity.views.emojiPickerFilteredListFragmentContainer.getChildAt(0) as RecyclerView
        // Waits for both adapter items and a laid-out child row, because the first child row is
        // read next.
        waitFor { (results.adapter?.itemCount ?: 0) > 0 && results.childCount > 0 }
        assertTrue(activity.views.emojiPickerFilteredListFragmentContainer.isShown)
        val first = results.getChildAt(0)
        // The emoji is read from the row before the click, so the returned extra can be compared
        // with what was shown.
        val picked = first.findViewById<TextView>(com.calbenex.app.R.id.item_emoji_tv).text.toString()
        first.performClick()
        waitFor { activity.isFinishing }

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(picked, result.resultIntent.getStringExtra(EmojiReactionPickerActivity.EXTRA_REACTION_RESULT))
        assertEquals("\$event1", result.resultIntent.getStringExtra(EmojiReactionPickerActivity.EXTRA_EVENT_ID))
    }
}
