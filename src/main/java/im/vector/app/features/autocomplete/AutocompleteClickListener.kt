package im.vector.app.features.autocomplete

/**
 * Told of the suggestion the user picked in an autocompletion list.
 */
interface AutocompleteClickListener<T> {
    fun onItemClick(t: T)
}
