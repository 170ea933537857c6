package im.vector.app.features.autocomplete

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The suggestions of a composer's autocompletion popup: the composer gives it what was typed after
 * the trigger character with [onQuery], shows the list of [instantiateAdapter], and is told of the
 * picked suggestion through [clickListener].
 */
abstract class AutocompletePresenter<T>(protected val context: Context) : AutocompleteClickListener<T> {

    var clickListener: AutocompleteClickListener<T>? = null

    /** The adapter of the popup's list. */
    abstract fun instantiateAdapter(): RecyclerView.Adapter<*>

    /** Shows the suggestions for [query]; a null query is the popup being hidden. */
    abstract fun onQuery(query: CharSequence?)

    override fun onItemClick(t: T) {
        clickListener?.onItemClick(t)
    }

    /** Frees what the presenter holds, when its composer goes away. */
    open fun clear() = Unit
}
