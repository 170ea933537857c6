/*
 * Keeps the address list in step with the room's m.room.canonical_alias state event and edits it.
 * The init block rereads that event on each room summary change. AddAlias, SetCanonicalAlias and
 * UnpublishAlias each end in publish, which sends new content for that event. publish failures
 * become Failure view events, while a failed add lands in newAliasError.
 */
package im.vector.app.features.roomprofile.alias

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.directory.RoomAliasError
import platform.VectorViewModel

private const val CANONICAL_ALIAS = "m.room.canonical_alias"

/**
 * Shows a room's published addresses as the sync keeps them; adds an address on the user's homeserver and publishes it
 * (as the main address when the room has none), makes another one the main address, or unpublishes one.
 */
class RoomAliasViewModel @AssistedInject constructor(
        @Assisted initialState: RoomAliasViewState,
        private val session: Session2
) : VectorViewModel<RoomAliasViewState, RoomAliasAction, RoomAliasViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomAliasViewModel, RoomAliasViewState> {
        override fun create(initialState: RoomAliasViewState): RoomAliasViewModel
    }

    companion object : MavericksViewModelFactory<RoomAliasViewModel, RoomAliasViewState> by ViewModelFactoryDelegate(RoomAliasViewModel::class.java)

    private val room = session.roomService().getRoom(initialState.roomId)

    init {
        room?.getRoomSummaryLive()?.asFlow()
                ?.onEach {
                    val content = room.stateService().getStateEvent(CANONICAL_ALIAS)?.content
                    @Suppress("UNCHECKED_CAST")
                    setState { copy(canonicalAlias = content?.get("alias") as? String, altAliases = (content?.get("alt_aliases") as? List<String>).orEmpty()) }
                }
                ?.launchIn(viewModelScope)
    }

    override fun handle(action: RoomAliasAction) {
        // SetCanonicalAlias makes the chosen address main and keeps all the others, the old main
        // included, as alternatives: with main #a and alts [#b], choosing #b gives main #b and
        // alts [#a].
        when (action) {
            is RoomAliasAction.SetNewAliasLocalPart -> setState { copy(newAliasLocalPart = action.aliasLocalPart, newAliasError = null) }
            RoomAliasAction.AddAlias -> addAlias()
            is RoomAliasAction.SetCanonicalAlias -> withState { publish(action.alias, it.allAliases - action.alias) }
            is RoomAliasAction.UnpublishAlias -> withState { state ->
                val rest = state.allAliases - action.alias
                // The main address is kept unless it is the one removed, and it is left out of the
                // rest. With main #a and alts [#b, #c], unpublishing #a gives no main and alts
                // [#b, #c]; unpublishing #b gives main #a and alts [#c].
                publish(state.canonicalAlias.takeIf { it != action.alias }, rest - state.canonicalAlias.orEmpty())
            }
        }
    }

    private fun addAlias() = withState { state ->
        val localPart = state.newAliasLocalPart.trim()
        if (localPart.isEmpty()) return@withState setState { copy(newAliasError = RoomAliasError.AliasIsBlank) }
        // The full alias takes the server part of the user's own id: local part x for user id @u:s
        // gives #x:s.
        val alias = "#$localPart:${session.myUserId.substringAfter(':')}"
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                session.roomDirectoryService().addAlias(state.roomId, localPart)
                setState { copy(newAliasLocalPart = "") }
                // Publishing uses the state captured before the launch: with no main address the
                // new one becomes main, otherwise it is appended to the alternatives.
                if (state.canonicalAlias == null) publish(alias, state.altAliases) else publish(state.canonicalAlias, state.altAliases + alias)
            } catch (failure: Throwable) {
                setState { copy(newAliasError = failure) }
            }
            // This runs after success or failure, so the form is re-enabled either way; publish
            // runs in its own coroutine and is not waited for.
            setState { copy(isLoading = false) }
        }
    }

    private fun publish(canonicalAlias: String?, altAliases: List<String>) {
        // A null canonicalAlias is left out of the content rather than sent as null; the !! only
        // narrows the type after that filter.
        val body = mapOf("alias" to canonicalAlias, "alt_aliases" to altAliases).filterValues { it != null }.mapValues { it.value!! }
        viewModelScope.launch {
            try {
                room?.stateService()?.sendStateEvent(CANONICAL_ALIAS, "", body)
            } catch (failure: Throwable) {
                _viewEvents.post(RoomAliasViewEvents.Failure(failure))
            }
        }
    }
}
