/*
 * Shows the poll form as a list that the injected controller builds from the activity's
 * CreatePollViewModel, and sends each row callback and the send button as actions. Each new state
 * goes to the controller in invalidate. View events close the activity on success or show a toast
 * for a missing question or too few answers.
 */
package im.vector.app.features.poll.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ToolbarListBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.platform.VectorBaseFragment
import org.gallarel.android.sdk.api.session.room.model.message.PollType
import javax.inject.Inject

/** Writes a poll: its question and answers, then sends it to the room and closes. */
class CreatePollFragment : VectorBaseFragment<ToolbarListBinding>(), CreatePollController.Callback {

    @Inject lateinit var controller: CreatePollController

    /**
     * Scoped to the activity, so it is the same instance that CreatePollActivity holds.
     */
    private val viewModel: CreatePollViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ToolbarListBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as CreatePollActivity).injectFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        views.titleText.setText(R.string.create_poll_title)
        views.actionButton.setText(R.string.create_poll_button)
        // Rows call back through this fragment; the link is cleared again in onDestroyView.
        controller.callback = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = controller.adapter
        views.actionButton.setOnClickListener { viewModel.handle(CreatePollAction.OnCreatePoll) }
        viewModel.observeViewEvents { event ->
            when (event) {
                // Success is posted only after the event has been handed to the room's send
                // service, so closing here ends the flow.
                CreatePollViewEvents.Success -> requireActivity().finish()
                CreatePollViewEvents.EmptyQuestionError ->
                    Toast.makeText(requireContext(), R.string.create_poll_empty_question_error, Toast.LENGTH_SHORT).show()
                is CreatePollViewEvents.NotEnoughOptionsError -> Toast.makeText(requireContext(),
                        getString(R.string.create_poll_not_enough_options_error, event.requiredOptionsCount), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter and the callback keeps the controller, which outlives the view,
        // from holding the old list or this fragment.
        views.listView.adapter = null
        controller.callback = null
        super.onDestroyView()
    }

    /**
     * setData rebuilds the rows from the new state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    override fun onQuestionTextChanged(question: String) = viewModel.handle(CreatePollAction.OnQuestionChanged(question))

    override fun onOptionChanged(index: Int, option: String) = viewModel.handle(CreatePollAction.OnOptionChanged(index, option))

    override fun onDeleteOption(index: Int) = viewModel.handle(CreatePollAction.OnDeleteOption(index))

    override fun onAddOption() = viewModel.handle(CreatePollAction.OnAddOption)

    override fun onPollTypeChanged(type: PollType) = viewModel.handle(CreatePollAction.OnPollTypeChanged(type))
}
