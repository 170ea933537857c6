/*
 * The last screen of the set-up sheet, reusing the session settings layout. It shows the recovery
 * key from the shared view model's state in a read-only field. Its button sends Completed, which
 * makes the sheet post its result and close.
 */
package im.vector.app.features.crypto.recover

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.SessionSettingsBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import resources.ColorProvider
import javax.inject.Inject

/** The secure backup is set up: shows its key, which opens it as the passphrase does. */
class BootstrapConclusionFragment : VectorBaseFragment<SessionSettingsBinding>() {

    @Inject lateinit var colorProvider: ColorProvider

    /**
     * The sheet's view model, shared with the other set-up screens.
     */
    private val viewModel by parentFragmentViewModel(BootstrapSharedViewModel::class)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as BootstrapConclusionFragment_GeneratedInjector).injectBootstrapConclusionFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SessionSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.appBarLayout.isVisible = false
        views.sessionWarningInfo.isVisible = false
        views.titleText.setText(R.string.bootstrap_conclusion)
        // Not focusable, so the key can be read and copied out by eye but not edited.
        views.textInput.isFocusable = false
        views.textInput.setTextColor(colorProvider.getColor(R.color.bootstrap_text))
        views.textInputLayout.hint = getString(R.string.keys_backup_setup_recovery_key)
        views.actionButton.setText(R.string.keys_backup_setup_done)
        views.actionButton.setOnClickListener { viewModel.handle(BootstrapActions.Completed) }
        // The state holds the key as Base64 text once conclude has run; before that it is null.
        viewModel.onEach { views.textInput.setText(it.recoveryKey) }
    }
}
