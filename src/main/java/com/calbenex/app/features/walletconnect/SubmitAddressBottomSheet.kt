/*
 * Shows a bottom sheet form where the user types or confirms a wallet address and submits it to
 * the shared wallet view model. Optional arguments can prefill the field. On submit, an empty
 * field is ignored, text that fails the Ethereum format check shows an inline error, and a valid
 * address is sent as a SubmitAddress action. Events coming back from the view model drive the
 * button's loading state, whether the sheet can be cancelled, the field's error text, and
 * dismissal on success.
 */
package com.calbenex.app.features.walletconnect

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.activityViewModel
import app.ui.binding.FormFieldBinding
import im.vector.app.core.extensions.bindSubmitButton
import im.vector.app.core.extensions.clearErrorOnChange
import im.vector.app.core.extensions.content
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import resources.R
import ui.showMessage
import app.wallet.SubmitAddressBottomSheetArgs
import app.wallet.WalletAction
import app.wallet.WalletViewState

/**
 * Bottom sheet for submitting a wallet address.
 */
class SubmitAddressBottomSheet : VectorBaseBottomSheetDialogFragment<FormFieldBinding>() {

    /**
     * The view model is scoped to the host activity, so this sheet sends actions to the same
     * instance the activity uses and receives its events.
     */
    val viewModel: SelectWalletViewModel by activityViewModel()

    override val showExpanded = true

    /**
     * Get data from arguments and assign it to views
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        debouncedClicks(views.closeButton) { dismiss() }
        // The submit button stays enabled only while canSubmit accepts the current text.
        views.fieldTextView.bindSubmitButton(views.buttonStateView.button) { text ->
            canSubmit(text)
        }

        // On API 33 and later the typed getParcelable is used; on older versions the untyped call
        // is cast safely. In either case a missing or wrongly typed value yields null, and the
        // prefill is skipped.
        val arguments = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("mavericks:arg", SubmitAddressBottomSheetArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("mavericks:arg") as? SubmitAddressBottomSheetArgs
            }
        }
        // An empty pubAddress leaves the field untouched rather than overwriting what the user
        // sees.
        arguments?.let { args ->
            if (args.pubAddress.isNotEmpty()) {
                views.fieldTextView.editText?.setText(args.pubAddress)
            }
        }

        // The content is checked twice: an empty field does nothing at all, while non-empty text
        // that fails the format check shows the invalid-address error without calling the view
        // model.
        views.buttonStateView.commonClicked = {
            val address = views.fieldTextView.content()
            if (canSubmit(address)) {
                if (isValidEthAddress(address)) {
                    viewModel.handle(
                        WalletAction.SubmitAddress(
                            address
                        )
                    )
                } else {
                    onError("INVALID_ADDRESS")
                }
            }
        }

        // Any error shown below the field is cleared as soon as the user edits the text.
        views.fieldTextView.clearErrorOnChange(viewLifecycleOwner)
        views.buttonStateView.render(ButtonStateView.State.Idle)
        // Each event from the view model is passed to renderState until the view lifecycle ends.
        observeViewEvents(viewModel) { renderState(it) }
    }

    /**
     * Handles view events from the view model.
     */
    private fun renderState(state: WalletViewState) {
        when (state) {
            is WalletViewState.ShowBindProgress -> {
                // A progress event with show set to false puts the button back to Idle so the user
                // can retry.
                if (state.show) views.buttonStateView.render(ButtonStateView.State.Loading)
                else views.buttonStateView.render(ButtonStateView.State.Idle)
                // While the bind is in progress, the sheet cannot be dismissed by the back key or
                // by tapping outside it.
                isCancelable = !state.show
            }
            is WalletViewState.Error -> onError()
            is WalletViewState.Bound -> onError("ALREADY_USED")
            is WalletViewState.BindSuccess -> onSuccess()
            else -> {  /* do nothing */ }
        }
    }

    /**
     * Handle Error State.
     */
    fun onError(errorType: String = "") {
        // The button returns to Idle before the message is set, so a failed attempt never leaves
        // the spinner showing.
        views.buttonStateView.render(ButtonStateView.State.Idle)
        // Any key other than the two known ones, including the empty default passed for the Error
        // event, falls through to the generic error message.
        views.fieldTextView.error = when (errorType) {
            "INVALID_ADDRESS" -> getString(R.string.submit_address_invalid)
            "ALREADY_USED" -> getString(R.string.submit_address_already_used)
            else -> getString(R.string.submit_address_error)
        }
    }

    /**
     * Handle Success State.
     */
    fun onSuccess() {
        // The message is shown through the activity context before dismissal.
        requireContext().showMessage(getString(R.string.submit_address_success_title))
        dismiss()
    }

    /**
     * Btn inactive if input blank.
     */
    private fun canSubmit(url: String): Boolean {
        // Only empty text is rejected; text made of spaces passes this check and is left to the
        // format check.
        return url.isNotEmpty()
    }

    /**
     * Check for valid Ethereum address
     */
    private fun isValidEthAddress(address: String): Boolean {
        // The pattern needs "0x" in lower case followed by exactly 40 hex digits of either case,
        // 42 characters in all. For example, "0x" followed by 39 digits fails, and so does a
        // string starting with "0X".
        val ethAddressPattern = Regex("^0x[0-9a-fA-F]{40}\$")
        return ethAddressPattern.matches(address)
    }

    /**
     * Define binding class
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FormFieldBinding {
        return FormFieldBinding.inflate(inflater, container, false)
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager, args: SubmitAddressBottomSheetArgs
        ) {
            SubmitAddressBottomSheet().apply {
                // The sheet is added under a fixed tag, so the fragment manager can find it by
                // that name.
                setArguments(args)
            }.show(fragmentManager, "SubmitAddressBottomSheet")
        }
    }
}
