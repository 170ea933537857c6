/*
 * Holds the poll form state, its launch arguments, and the actions and events exchanged between
 * CreatePollFragment and CreatePollViewModel.
 */
package im.vector.app.features.poll.create

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.room.model.message.PollType
import platform.SpaceIntent

@Parcelize
data class CreatePollArgs(
        val roomId: String,
) : Parcelable

/**
 * Starts with an empty question, two empty answers (the minimum) and a disclosed poll.
 */
data class CreatePollViewState(
        val roomId: String,
        val question: String = "",
        val options: List<String> = List(CreatePollViewModel.MIN_OPTIONS_COUNT) { "" },
        val pollType: PollType = PollType.DISCLOSED_UNSTABLE,
) : MavericksState {

    // Builds the first state from the CreatePollArgs passed as arguments; only the room id is
    // taken.
    constructor(args: CreatePollArgs) : this(roomId = args.roomId)

    // Computed from the list each time it is read; true below 20 answers.
    val canAddMoreOptions: Boolean
        get() = options.size < CreatePollViewModel.MAX_OPTIONS_COUNT
}

sealed class CreatePollAction : SpaceIntent {
    data class OnQuestionChanged(val question: String) : CreatePollAction()
    data class OnOptionChanged(val index: Int, val option: String) : CreatePollAction()
    data class OnDeleteOption(val index: Int) : CreatePollAction()
    object OnAddOption : CreatePollAction()
    data class OnPollTypeChanged(val pollType: PollType) : CreatePollAction()
    object OnCreatePoll : CreatePollAction()
}

sealed class CreatePollViewEvents {
    object Success : CreatePollViewEvents()
    object EmptyQuestionError : CreatePollViewEvents()
    data class NotEnoughOptionsError(val requiredOptionsCount: Int) : CreatePollViewEvents()
}
