/*
 * Shows a bottom sheet where the user enters a wallet address, optionally prefilled from its
 * arguments, and submits it to the view model it shares with the host activity. show() stores the
 * arguments under "mavericks:arg", and onViewCreated reads them back from that key. A tap on the
 * button checks the address locally before any view-model action is sent. The view model's events
 * then drive the button's loading state, whether the sheet can be cancelled, the error text and
 * the dismiss on success.
 */
package im.vector.app.features.home

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.activityViewModel
import app.ui.binding.TextEntryBinding
import im.vector.app.core.extensions.bindInputToButton
import im.vector.app.core.extensions.clearErrorOnInput
import im.vector.app.core.extensions.trimmedText
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import strings.R
import utils.showToast

class HomeEditBindAddressBottomSheet : VectorBaseBottomSheetDialogFragment<TextEntryBinding>() {

    val viewModel: HomeActivityViewModel by activityViewModel()

    override val showExpanded = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): TextEntryBinding {
        return TextEntryBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        views.captionText.debouncedClicks { dismiss() }
        // The button's availability follows canSubmit as the text changes, so an empty field
        // cannot be submitted.
        views.inputLayout.bindInputToButton(views.stateButton.button) { canSubmit(it) }

        // Mavericks keeps the fragment arguments under this key
        val args = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getParcelable overload is used; older releases fall back
                // to the untyped call plus a safe cast, which yields null for a wrong type.
                bundle.getParcelable("mavericks:arg", HomeEditBindAddressBottomSheetArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("mavericks:arg") as? HomeEditBindAddressBottomSheetArgs
            }
        }
        // Missing arguments, a missing key or an empty pubAddress leave the field untouched.
        if (!args?.pubAddress.isNullOrEmpty()) {
            views.inputLayout.editText?.setText(args?.pubAddress)
        }

        views.stateButton.setCommonClicked {
            val address = views.inputLayout.trimmedText()
            // Repeats the emptiness check so a click never submits an empty string.
            if (canSubmit(address)) {
                // For example, "0x" followed by 40 hex digits is sent, while 39 digits or a
                // missing "0x" prefix shows the invalid-address error and the view model is not
                // called.
                if (isValidEthAddress(address)) {
                    viewModel.handle(HomeActivityViewActions.SubmitAddress(address))
                } else {
                    onError(INVALID_ADDRESS)
                }
            }
        }

        views.inputLayout.clearErrorOnInput(viewLifecycleOwner)

        views.stateButton.setState(ButtonStateView.State.Normal)

        viewModel.observeViewEvents { handleViewEvents(it) }
    }

    private fun handleViewEvents(it: HomeActivityViewEvents) {
        when (it) {
            is HomeActivityViewEvents.ShowBindProgress -> {
                // The button shows Loading only while show is true and goes back to Normal when it
                // is false.
                views.stateButton.setState(if (it.show) ButtonStateView.State.Loading else ButtonStateView.State.Normal)
                // Can't cancel while binding is in progress
                isCancelable=!it.show;
            }
            is HomeActivityViewEvents.BindHttpError -> onError()

            is HomeActivityViewEvents.AddressAlreadyUsed -> onError(ALREADY_USED)

            is HomeActivityViewEvents.BindSuccess -> {
                // BindSuccess shows a toast and then closes the sheet.
                onSuccess()
            }
            else -> Unit
        }
    }

    private fun canSubmit(address: String): Boolean {
        return address.isNotEmpty()
    }

    private fun isValidEthAddress(address: String): Boolean {
        // The pattern is anchored at both ends and accepts either letter case, so only the length,
        // the prefix and the hex digits are checked.
        val ethAddressPattern = "^0x[0-9a-fA-F]{40}$"
        return Regex(ethAddressPattern).matches(address)
    }

    private fun onSuccess() {
        requireContext().showToast(getString(R.string.bind_address_success))
        dismiss()
    }

    /**
     * The default empty string falls through to the else branch, and BindHttpError relies on that
     * for the generic message.
     */
    fun onError(errorType: String = "") {
        // Returns the button to Normal so the user can correct the input and try again.
        views.stateButton.setState(ButtonStateView.State.Normal)
        views.inputLayout.error = when (errorType) {
            INVALID_ADDRESS -> getString(R.string.wallet_bind_address_error_invalid)
            ALREADY_USED -> getString(R.string.wallet_bind_address_error_used)
            else -> getString(R.string.wallet_bind_address_error_left)
        }
    }

    companion object {
        private const val INVALID_ADDRESS = "INVALID_ADDRESS"
        private const val ALREADY_USED = "ALREADY_USED"
        fun show(fragmentManager: FragmentManager, args: HomeEditBindAddressBottomSheetArgs) {
            val dialog = HomeEditBindAddressBottomSheet().apply {
                // This key must match the one read in onViewCreated, or the field is not
                // prefilled.
                arguments = Bundle().apply { putParcelable("mavericks:arg", args) }
            }
            dialog.show(fragmentManager, "HomeEditBindAddressBottomSheet")
        }
    }
}
