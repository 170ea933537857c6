/*
 * Builds the poll form rows from each CreatePollViewState it is given and forwards every edit,
 * deletion, addition and kind change to callback, which the fragment sets. Each row has an id, so
 * the list can update in place as the state changes.
 */
package im.vector.app.features.poll.create

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.form.FormEditTextItem_
import im.vector.app.features.form.FormEditTextWithDeleteItem_
import im.vector.app.features.form.FormSubmitButtonItem_
import org.gallarel.android.sdk.api.session.room.model.message.PollType
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The rows of the poll being written: its kind, its question, one field for each answer and a button to add one. */
class CreatePollController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : TypedEpoxyController<CreatePollViewState>() {

    var callback: Callback? = null

    override fun buildModels(data: CreatePollViewState?) {
        // No state yet means no rows.
        val state = data ?: return
        val host = this
        PollTypeSelectionItem_()
                .id("poll_type")
                .pollType(state.pollType)
                .pollTypeChangedListener { _, id ->
                    host.callback?.onPollTypeChanged(if (id == R.id.closedPollTypeRadioButton) PollType.UNDISCLOSED_UNSTABLE else PollType.DISCLOSED_UNSTABLE)
                }
                .addTo(this)
        FormEditTextItem_()
                .id("question")
                .hint(stringProvider.getString(R.string.create_poll_question_hint))
                .value(state.question)
                .singleLine(false)
                .maxLength(QUESTION_MAX_LENGTH)
                .onTextChange { host.callback?.onQuestionTextChanged(it) }
                .addTo(this)
        // Ids and hints follow position: the first answer is option_0 with hint number 1, and
        // after a deletion each later answer moves down one id.
        state.options.forEachIndexed { index, option ->
            FormEditTextWithDeleteItem_()
                    .id("option_$index")
                    .hint(host.stringProvider.getString(R.string.create_poll_options_hint, index + 1))
                    .value(option)
                    .maxLength(OPTION_MAX_LENGTH)
                    .onTextChange { host.callback?.onOptionChanged(index, it) }
                    .onDeleteClicked { host.callback?.onDeleteOption(index) }
                    .addTo(this)
        }
        // The add button disappears once the number of answers reaches the maximum.
        if (state.canAddMoreOptions) {
            FormSubmitButtonItem_()
                    .id("add_option")
                    .buttonTitle(stringProvider.getString(R.string.create_poll_add_option))
                    .buttonClickListener { host.callback?.onAddOption() }
                    .addTo(this)
        }
    }

    /**
     * Implemented by CreatePollFragment, which turns each call into a CreatePollAction.
     */
    interface Callback {
        fun onQuestionTextChanged(question: String)
        fun onOptionChanged(index: Int, option: String)
        fun onDeleteOption(index: Int)
        fun onAddOption()
        fun onPollTypeChanged(type: PollType)
    }

    companion object {
        /**
         * Both limits are passed to the text fields as their maximum length.
         */
        private const val QUESTION_MAX_LENGTH = 340
        private const val OPTION_MAX_LENGTH = 340
    }
}
