/*
 * Bottom sheet that asks the user to confirm a wallet address passed in through its arguments. The
 * companion show stores the args under Mavericks.KEY_ARG, and onViewCreated reads them back and
 * puts the address into the message text. The negative button closes the sheet. The positive
 * button opens wallet selection with that address and then closes the sheet. The underlined footer
 * opens the address-editing sheet as a child sheet, and this sheet stays open behind it.
 */
package im.vector.app.features.home

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.Mavericks
import com.calbenex.app.features.walletconnect.SelectWalletActivity
import app.ui.binding.DialogBinding
import com.calbenex.app.R
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment

class NoticeConfirmAddressBottomSheet : VectorBaseBottomSheetDialogFragment<DialogBinding>() {

    override val showExpanded = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            DialogBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        views.footerView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)

        views.negativeButton.debouncedClicks {
            this.dismiss()
        }

        // On API 33 and above the typed getParcelable is used. Older versions use the deprecated
        // untyped call with a safe cast. Missing arguments or a value of the wrong type give null.
        val args: NoticeConfirmAddressBottomSheetArgs? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                        Mavericks.KEY_ARG,
                        NoticeConfirmAddressBottomSheetArgs::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(Mavericks.KEY_ARG) as? NoticeConfirmAddressBottomSheetArgs
            }
        }

        // Without args the address falls back to an empty string instead of null, so the string
        // format call and both intents still receive a non-null String.
        val walletAddress = args?.pubAddress ?: ""
        views.messageView.text = getString(R.string.notice_confirm_address_message, walletAddress)

        views.positiveButton.debouncedClicks {
            startActivity(
                SelectWalletActivity.createIntent(
                    requireContext(),
                    true,
                    walletAddress
                )
            )
            this.dismiss()
        }

        views.footerView.debouncedClicks {

            HomeEditBindAddressBottomSheet.show(childFragmentManager, HomeEditBindAddressBottomSheetArgs(walletAddress))

        }

    }

    companion object {

        fun show(fragmentManager: FragmentManager, args: NoticeConfirmAddressBottomSheetArgs) {
            val sheet = NoticeConfirmAddressBottomSheet()
            sheet.arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) }
            sheet.show(fragmentManager, "NoticeConfirmAddressBottomSheet")
        }

    }

}
