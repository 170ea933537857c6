/*
 * Hosts the secure backup set-up in a bottom sheet. The sheet owns the BootstrapSharedViewModel,
 * and its child screens reach that same instance through parentFragmentViewModel. On each state it
 * swaps the child fragment to match the step. On the Dismiss event it sets an empty fragment
 * result under REQUEST_KEY and closes.
 */
package im.vector.app.features.crypto.recover

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/** The set-up of the secure backup, in a sheet: each step of [BootstrapSharedViewModel] shows its own screen inside it. */
class BootstrapBottomSheet : VectorBaseBottomSheetDialogFragment<FrameContainerBinding>() {

    @Inject lateinit var vectorPreferences: VectorPreferences

    private val viewModel: BootstrapSharedViewModel by fragmentViewModel()

    override val showExpanded = true

    override fun onAttach(context: Context) {
        // Members are injected by hand here, before any of them is read.
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as BootstrapBottomSheet_GeneratedInjector).injectBootstrapBottomSheet(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FrameContainerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeViewEvents { event ->
            when (event) {
                BootstrapViewEvents.Dismiss -> {
                    setFragmentResult(REQUEST_KEY, Bundle())
                    dismiss()
                }
            }
        }
        viewModel.onEach { state ->
            val screen = screenFor(state.step)
            // Replaces only when the class differs. SetupPassphrase and ConfirmPassphrase map to
            // the same class, so moving between them keeps the existing fragment rather than
            // recreating it, while moving to Conclusion swaps in a new one.
            if (childFragmentManager.findFragmentById(views.fragmentContainer.id)?.javaClass != screen) {
                childFragmentManager.commit { replace(views.fragmentContainer.id, screen, null) }
            }
        }
    }

    companion object {
        /** The fragment result the sheet sets once the secure backup is set up. */
        const val REQUEST_KEY = "BootstrapBottomSheet"

        /**
         * Each step maps to one screen class; because the when is exhaustive, a new step needs a
         * branch here.
         */
        fun screenFor(step: BootstrapStep): Class<out Fragment> = when (step) {
            BootstrapStep.SetupPassphrase, BootstrapStep.ConfirmPassphrase -> BootstrapEnterPassphraseFragment::class.java
            BootstrapStep.GetBackupSecretForMigration -> BootstrapMigrateBackupFragment::class.java
            BootstrapStep.Conclusion -> BootstrapConclusionFragment::class.java
        }

        /**
         * Shows a fresh sheet under a fixed tag.
         */
        fun show(fragmentManager: FragmentManager) = BootstrapBottomSheet().show(fragmentManager, "BootstrapBottomSheet")
    }
}
