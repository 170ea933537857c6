package im.vector.app.features.roomdirectory

import assets.AssetReader
import javax.inject.Inject

/** Hides the public rooms whose name or topic holds a term of the explicit-content list that the app ships. */
class ExplicitTermFilter @Inject constructor(assetReader: AssetReader) {

    private val explicitTerms: List<String> = assetReader.readAssetFile("forbidden_terms.txt")
            .orEmpty()
            .lines()
            .map { it.trim().lowercase() }
            .filter { it.isNotEmpty() }

    /** Whether the room may be shown: a term counts only as a whole word. */
    fun canSearchFor(term: String): Boolean = explicitTerms.none { term.lowercase().containsWord(it) }

    fun isValid(str: String): Boolean = explicitTerms.none { str.lowercase().containsWord(it) }

    private fun String.containsWord(word: String) = split(WORD_SEPARATOR).any { it == word }

    private companion object {
        val WORD_SEPARATOR = Regex("[^\\p{L}\\p{N}]+")
    }
}
