/*
 * Shows a bottom sheet where the user types a homeserver URL, then either continues to wallet
 * login or starts the sign-up or sign-in flow. The launch arguments, read back from the bundle
 * under the Mavericks key, choose which of these buttons are visible. The input is prefilled from
 * the view model's default URL. Submitting sends an EditHomeServer action to the activity-scoped
 * view model and opens wallet selection. View events from that shared model drive the loading
 * state and dismissal.
 */
package com.calbenex.app.features.walletconnect

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.ui.binding.InputFormBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.activityViewModel
import im.vector.app.core.extensions.bindSubmitButton
import im.vector.app.core.extensions.clearErrorOnChange
import im.vector.app.core.extensions.content
import im.vector.app.core.extensions.editText
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.core.utils.openUrl
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.onboarding.OnboardingFlow
import im.vector.app.features.onboarding.OnboardingViewEvents
import im.vector.app.features.onboarding.OnboardingViewModel
import app.di.ColorRes
import app.di.StringResources
import util.setupAgreementLinks
import util.showKeyboard
import util.toReducedUrl
import app.wallet.EditHomeServerBottomSheetArgs

class EditHomeServerBottomSheet :
    VectorBaseBottomSheetDialogFragment<InputFormBinding>() {

    companion object {

        private const val FRAGMENT_TAG_EDIT_HOME_SERVER_BOTTOM_SHEET = "EditHomeServerBottomSheet"

        fun show(fragmentManager: FragmentManager, args: EditHomeServerBottomSheetArgs) {
            val dialog = EditHomeServerBottomSheet()
            dialog.setArguments(args)
            dialog.show(fragmentManager, FRAGMENT_TAG_EDIT_HOME_SERVER_BOTTOM_SHEET)
        }
    }

    /**
     * Scoped to the host activity, so actions and events are shared with other screens that use
     * the same activity's model.
     */
    val viewModel: OnboardingViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): InputFormBinding {
        return InputFormBinding.inflate(inflater, container, false)
    }

    /**
     * The sheet always opens fully expanded.
     */
    override val showExpanded: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: EditHomeServerBottomSheetArgs? = arguments?.let {
            // API 33 and above use the typed lookup; older versions cast with as?, so a value of
            // another type gives null and the button visibility stays as the layout sets it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(Mavericks.KEY_ARG, EditHomeServerBottomSheetArgs::class.java)
            else it.getParcelable<Parcelable>(Mavericks.KEY_ARG) as? EditHomeServerBottomSheetArgs
        }

        args?.let {
            // Wallet login shows only the first button; otherwise only the sign-up and cancel
            // buttons show.
            views.secondButton.isVisible = !it.isWalletLogin
            views.cancelButton.isVisible = !it.isWalletLogin
            views.firstButton.isVisible = it.isWalletLogin
        }

        // The submit button is enabled only while canSubmit accepts the text, e.g. an empty field
        // disables it.
        views.inputLayout.bindSubmitButton(views.firstButton.button) {
            canSubmit(it)
        }

        views.firstButton.setCommonClicked {
            // The wallet login asks the typed homeserver for its nonce.
            viewModel.handle(OnboardingAction.HomeServerChange.EditHomeServer(views.inputLayout.content()))
            // Runs after the action is handed to the view model, so the action is sent before the
            // sheet closes.
            openSelectWallet()
        }

        views.helperText.setupAgreementLinks(
            StringResources.agreeTermsText,
            StringResources.termsOfServiceText,
            StringResources.privacyPolicyText,
            ColorRes.accent,
            {
                // Each callback opens a fixed page for its agreement link.
                requireContext().openUrl(null, "https://app.example/terms-of-service.html")
            },
            {
                requireContext().openUrl(null, "https://app.example/privacy.html")
            }
        )

        views.secondButton.setCommonClicked {
            viewModel.handle(OnboardingAction.SplashAction.OnGetStarted(OnboardingFlow.SignUp))
        }

        // Debounced, so quick repeated taps do not send the sign-in action twice.
        views.cancelButton
            .debouncedClicks {
                viewModel.handle(
                    OnboardingAction.SplashAction.OnIAlreadyHaveAnAccount(
                        OnboardingFlow.SignIn
                    )
                )
            }

        // Bound to the view lifecycle, so the listener stops when the view is destroyed.
        views.inputLayout.clearErrorOnChange(viewLifecycleOwner)

        // Ensure the button is in idle state at first launch
        views.firstButton.render(ButtonStateView.State.Idle)
        views.secondButton.render(ButtonStateView.State.Idle)

        prefillServerInput()
        observeViewEvents(viewModel) {
            handleViewEvents(it)
        }
    }

    /**
     * Checks only for non-empty text, so a single space is accepted.
     */
    fun canSubmit(url: String): Boolean {
        return url.isNotEmpty()
    }

    private fun handleViewEvents(it: OnboardingViewEvents) {
        when(it) {
            is OnboardingViewEvents.ShowCreateProgress -> {
                // While creation is in progress, the second button shows loading and the sheet
                // cannot be cancelled; show=false restores both.
                val state = if (it.show) {
                    ButtonStateView.State.Loading
                } else {
                    ButtonStateView.State.Idle
                }
                views.secondButton.render(state)
                isCancelable = !it.show
            }
            is OnboardingViewEvents.Dismiss -> dismiss()
            else -> {
                // ignore
            }
        }
    }

    private fun openSelectWallet() {
        dismiss()
        // If the fragment has no context, no activity is started.
        val intent = this.context?.let {
            SelectWalletActivity.createIntent(it)
        }

        intent?.let(::startActivity)
    }


    private fun prefillServerInput() {
        // Existing text is left untouched; only an empty field gets the default.
        if ((views.inputLayout.content()).isEmpty()) {
            // Pre-fill server url with the default homeserver url.
            val defaultHomeserverUrl = viewModel.defaultHomeserverUrl
            val reducedUrl = defaultHomeserverUrl.toReducedUrlKeepingSchemaIfInsecure()
            views.inputLayout.editText().setText(reducedUrl)
        }
        // Selecting all lets the first keystroke replace the prefilled URL.
        views.inputLayout.editText().selectAll()
        showKeyboard(views.inputLayout.editText(), true)
    }

    // Keeps the schema only when the url uses plain http
    private fun String.toReducedUrlKeepingSchemaIfInsecure(): String {
        return toReducedUrl(startsWith("http://"))
    }

}
