/*
 * Applies form edits to CreatePollViewState. On OnCreatePoll it checks the question and answers,
 * builds the poll content and sends it to the state's room. Results reach the fragment only as
 * view events.
 */
package im.vector.app.features.poll.create

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.message.PollType
import platform.VectorViewModel
import vibration.VibrateUseCase
import java.util.UUID

/** The poll being written: its question, its answers and its kind; sent to the room as a poll start event. */
class CreatePollViewModel(
        initialState: CreatePollViewState,
        private val session: Session,
        private val vibrateUseCase: VibrateUseCase,
) : VectorViewModel<CreatePollViewState, CreatePollAction, CreatePollViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<CreatePollViewModel, CreatePollViewState> {
        override fun create(initialState: CreatePollViewState): CreatePollViewModel
    }

    companion object : MavericksViewModelFactory<CreatePollViewModel, CreatePollViewState> by ViewModelFactoryDelegate(CreatePollViewModel::class.java) {
        const val MIN_OPTIONS_COUNT = 2
        const val MAX_OPTIONS_COUNT = 20
        const val POLL_START = "org.matrix.msc3381.poll.start"
        private const val TEXT_KEY = "org.matrix.msc1767.text"
    }

    override fun handle(action: CreatePollAction) {
        when (action) {
            is CreatePollAction.OnQuestionChanged -> setState { copy(question = action.question) }
            is CreatePollAction.OnOptionChanged -> setState { copy(options = options.toMutableList().also { it[action.index] = action.option }) }
            is CreatePollAction.OnDeleteOption -> setState {
                // There is no lower bound here: removing answers below the minimum is caught only
                // when the poll is sent.
                copy(options = options.filterIndexed { index, _ -> index != action.index })
            }
            // At the maximum the state is returned unchanged, so this check agrees with the hidden
            // add button.
            CreatePollAction.OnAddOption -> setState { if (canAddMoreOptions) copy(options = options + "") else this }
            is CreatePollAction.OnPollTypeChanged -> setState { copy(pollType = action.pollType) }
            CreatePollAction.OnCreatePoll -> handleCreatePoll()
        }
    }

    /**
     * Blank answers are dropped before counting, and a blank question is reported first. Example:
     * ["Yes", " ", "No"] passes with 2 answers, while ["Yes", ""] posts NotEnoughOptionsError(2).
     */
    private fun handleCreatePoll() = withState { state ->
        val options = state.options.filter { it.isNotBlank() }
        when {
            state.question.isBlank() -> _viewEvents.post(CreatePollViewEvents.EmptyQuestionError)
            options.size < MIN_OPTIONS_COUNT -> _viewEvents.post(CreatePollViewEvents.NotEnoughOptionsError(MIN_OPTIONS_COUNT))
            else -> {
                // If the room cannot be found, nothing is sent and no event is posted.
                val room = session.roomService().getRoom(state.roomId) ?: return@withState
                room.sendService().sendEvent(POLL_START, pollContent(state.question.trim(), options.map { it.trim() }, state.pollType))
                vibrateUseCase.vibrate()
                _viewEvents.post(CreatePollViewEvents.Success)
            }
        }
    }

    private fun pollContent(question: String, options: List<String>, pollType: PollType): Map<String, Any> {
        val kind = when (pollType) {
            // The stable and unstable types of the same kind map to the same kind string.
            PollType.DISCLOSED_UNSTABLE, PollType.DISCLOSED -> "org.matrix.msc3381.poll.disclosed"
            PollType.UNDISCLOSED_UNSTABLE, PollType.UNDISCLOSED -> "org.matrix.msc3381.poll.undisclosed"
        }
        // Every answer gets a fresh random UUID as its id, so ids differ between polls with the
        // same answers.
        val answers = options.map { mapOf("id" to UUID.randomUUID().toString(), TEXT_KEY to it) }
        // Example: the question Lunch? with Pizza and Salad gives "Lunch?\n1. Pizza\n2. Salad",
        // which is used as both the text and the body of the event, next to the poll under its own
        // key.
        val fallback = question + options.mapIndexed { index, option -> "\n${index + 1}. $option" }.joinToString("")
        // max_selections is always 1, so each poll allows a single choice.
        return mapOf(
                POLL_START to mapOf("question" to mapOf(TEXT_KEY to question), "kind" to kind, "max_selections" to 1, "answers" to answers),
                TEXT_KEY to fallback,
                "body" to fallback
        )
    }
}
