/*
 * Filters the fixed set of commands for each query and pushes the result into
 * AutocompleteCommandController, whose adapter backs the popup. The presenter registers itself as
 * the controller's listener, so a tapped command reaches clickListener.
 */
package im.vector.app.features.autocomplete.command

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.features.autocomplete.AutocompletePresenter
import im.vector.app.features.command.Command

/**
 * Suggests the slash commands that start with what was typed after the '/'; in a thread, only
 * those that may be used there.
 */
class AutocompleteCommandPresenter @AssistedInject constructor(
        @Assisted val isInThreadTimeline: Boolean,
        context: Context,
        private val controller: AutocompleteCommandController
) : AutocompletePresenter<Command>(context) {

    @AssistedFactory
    interface Factory {
        fun create(isFromThreadTimeline: Boolean): AutocompleteCommandPresenter
    }

    init {
        // Set here and dropped in clear, so taps stop reaching this presenter once its composer
        // goes away.
        controller.listener = this
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> = controller.adapter

    override fun onQuery(query: CharSequence?) {
        // The slash is put back before matching: the query "he" becomes "/he", and a null query
        // becomes "/" alone.
        val typed = "/" + (query ?: "")
        val data = Command.values()
                .filter { !isInThreadTimeline || it.isThreadCommand }
                .filter { it.startsWith(typed) }
        controller.setData(data)
    }

    override fun clear() {
        controller.listener = null
    }
}
