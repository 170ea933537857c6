/*
 * Screen where the user edits and saves a session's name. Each text change is forwarded as
 * EditLocally and enables the save button only for non-blank text. The view model answers with
 * events that fill the field, close the activity after a save, or toast a failure. On resume, an
 * empty field asks the view model to resend the last edited name.
 */
package im.vector.app.features.settings.devices.v2.rename

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doOnTextChanged
import app.ui.binding.SessionSettingsBinding
import com.airbnb.mvrx.fragmentViewModel
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import javax.inject.Inject

/** Renames a session: the name is edited, then saved. */
class RenameSessionFragment : VectorBaseFragment<SessionSettingsBinding>() {

    @Inject lateinit var viewNavigator: RenameSessionViewNavigator

    private val viewModel: RenameSessionViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        // viewNavigator is set only here, so it must not be used before onAttach has run.
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RenameSessionFragment_GeneratedInjector).injectRenameSessionFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): SessionSettingsBinding =
            SessionSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar)
        views.titleText.setText(R.string.device_manager_session_rename)
        views.actionButton.setText(R.string.device_manager_session_rename_save)
        views.actionButton.setOnClickListener { viewModel.handle(RenameSessionAction.SaveModifications) }
        // Setting the text from a ShowModifiedSessionName event also fires this listener, so the
        // view model receives the same name back as an edit.
        views.textInput.doOnTextChanged { text, _, _, _ ->
            viewModel.handle(RenameSessionAction.EditLocally(text.toString()))
            // Spaces-only text disables saving; the view model trims whatever it saves.
            views.actionButton.isEnabled = !text.isNullOrBlank()
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is RenameSessionViewEvent.ShowModifiedSessionName -> views.textInput.setText(event.sessionName)
                // The rename use case has already refreshed the device list by the time this event
                // arrives.
                RenameSessionViewEvent.SessionRenamed -> viewNavigator.goBack(requireActivity())
                is RenameSessionViewEvent.Failure -> Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only an empty field triggers this, so text already typed is not overwritten when the
        // screen comes back.
        if (views.textInput.text.isNullOrEmpty()) viewModel.handle(RenameSessionAction.InitWithLastEditedName)
    }
}
