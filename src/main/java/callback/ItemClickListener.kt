package callback

import android.view.View

/**
 * Told of a click on a shard of the shattered glass view: the shard's index, its view's slot and
 * the shard that was selected.
 */
fun interface ItemClickListener {
    fun onItemClick(v: View?, x: Int, y: Int, index: Int)
}
