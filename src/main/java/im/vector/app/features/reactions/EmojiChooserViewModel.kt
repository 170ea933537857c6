package im.vector.app.features.reactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import im.vector.app.features.reactions.data.EmojiDataSource
import im.vector.app.features.reactions.data.EmojiItem
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The emoji picker's shared state: all the emoji, the search the user types, and the emoji picked. */
class EmojiChooserViewModel @Inject constructor(
        private val emojiDataSource: EmojiDataSource
) : ViewModel() {

    val emojis = MutableLiveData<List<EmojiItem>>()

    /** The search typed in the toolbar; empty when the whole list shows. */
    val searchQuery = MutableLiveData("")

    private val _selectedReaction = MutableLiveData<String>()
    val selectedReaction: LiveData<String> = _selectedReaction

    init {
        viewModelScope.launch { emojis.value = emojiDataSource.getAll() }
    }

    fun onReactionSelected(reaction: String) {
        _selectedReaction.value = reaction
    }
}
